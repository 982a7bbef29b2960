/*
 * Keeps a ViewPager of fragments in step with a list of house tabs whose order and contents can
 * change at runtime. getCount and the page titles come from houseEntityList, while the fragments
 * come from a separate fragmentList. The two lists must stay the same length and in the same
 * order. setNewFragments removes every fragment this adapter has added, swaps both lists and then
 * notifies. getItemPosition compares each fragment's title with the titles recorded at the
 * previous notify, so it can keep, move or drop that fragment.
 */
package com.cloud.homeownership.views.adpter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.homeownership.base.LazyBaseFragment;
import com.cloud.homeownership.model.HouseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//动态的viewpager+fragment
public class HousePagerAdapter extends FragmentPagerAdapter {
    /**
     * The same manager given to super, used here to show, hide and remove the pager's fragments
     * directly.
     */
    FragmentManager fragmentManager;
    Context context;
    List<HouseEntity> houseEntityList;
    List<Fragment> fragmentList;
    /**
     * Fragment tags recorded by instantiateItem, so setNewFragments can find those fragments again
     * and remove them.
     */
    private List<String> tags;

    public HousePagerAdapter(FragmentManager fm, Context context, @NonNull List<HouseEntity> houseEntityList, List<Fragment> lf) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.houseEntityList = houseEntityList;
        this.fragmentList = lf;
        this.tags = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return houseEntityList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return houseEntityList.get(position).getTag();//显示viewpager的标题。
    }

    /**
     * Builds the same tag format that FragmentPagerAdapter uses when it adds a page, so
     * findFragmentByTag can locate it.
     */
    private static String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * Gives each tag string a number from the id counter the first time the tag is seen in
     * notifyDataSetChanged.
     */
    Map<String, Integer> IdsMap = new HashMap<>();

    //动态处理viewpager加载不更新的问题
    @Override
    public int getItemPosition(Object o) {
        // 1. 得到ViewPager中显示的当前页, 以及它的标题
        LazyBaseFragment baseFragment = (LazyBaseFragment) o;
        String current = baseFragment.getTitle();
        // preIds still holds the titles from before this notify, so old is the fragment's previous
        // index, or -1 if it is new.
        int old = preIds.indexOf(baseFragment.getTitle());
        // 2. 遍历所有现在显示的标题, 位置未变返回POSITION_UNCHANGED, 位置变了返回新位置, 找不到返回POSITION_NONE
        int n = -1;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            if (getPageTitle(i).equals(current)) {
                n = i;
                break;
            }
        }
        // Example: titles were [A,B,C] and are now [A,C]. A gives n=0 and old=0, so it is
        // unchanged. C gives n=1 and old=2, so 1 is returned and the page moves. B gives n=-1, so
        // it returns POSITION_NONE and is destroyed.
        if (n != -1 && n == old) {
            return POSITION_UNCHANGED;
        }
        if (n != -1) {
            return n;
        }
        return POSITION_NONE;
    }


    /**
     * Titles as they were after the last notifyDataSetChanged, which getItemPosition reads as the
     * old order.
     */
    List<String> preIds = new ArrayList<>();

    /**
     * Next number handed out to a tag not yet in IdsMap, starting at 1.
     */
    int id = 1;

    @Override
    public void notifyDataSetChanged() {
        for (HouseEntity houseEntity : houseEntityList) {
            if (!IdsMap.containsKey(houseEntity.getTag())) {
                IdsMap.put(houseEntity.getTag(), id++);
            }
        }

        // super triggers getItemPosition for each live page, so preIds must still hold the old
        // titles here and is only rebuilt afterwards.
        super.notifyDataSetChanged();

        preIds.clear();
        int len = getCount();
        for (int j = 0; j < len; j++) {
            preIds.add((String) getPageTitle(j));
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewId = container.getId();
        // getItemId defaults to the position in FragmentPagerAdapter, so the name matches the tag
        // the base class gives the fragment.
        long id = getItemId(position);
        String name = makeFragmentName(viewId, id);
        tags.add(name);
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Pages are hidden rather than detached in destroyItem, so a reused fragment has to be
        // shown again here.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Hides the fragment rather than calling super, so it stays in the manager. The bound
        // check covers a list that has shrunk since the page was created.
        if (position < fragmentList.size()) {
            Fragment removeFragment = fragmentList.get(position);
            fragmentManager.beginTransaction().hide(removeFragment).commitAllowingStateLoss();
        }
    }

    public void setNewFragments(List<Fragment> fl, List<HouseEntity> hl) {
        if (tags != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            for (int i = 0; i < tags.size(); i++) {
                Fragment frg = fragmentManager.findFragmentByTag(tags.get(i));
                beginTransaction.remove(frg);
            }
            // executePendingTransactions runs the removals at once, before the lists are swapped,
            // so the base class cannot find old fragments under the same tags.
            beginTransaction.commit();
            fragmentManager.executePendingTransactions();
            tags.clear();
        }

        this.fragmentList = fl;
        this.houseEntityList = hl;

        notifyDataSetChanged();
    }
}
