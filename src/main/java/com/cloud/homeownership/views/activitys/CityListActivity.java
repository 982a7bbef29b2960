/*
 * Shows the cities stored by PreferencesManager as an alphabetical list the user can pick from.
 * initData sets the location label from the "city" intent extra and wires the WaveSideBar to jump
 * to a letter. Then setOpenCityAdapter copies each city with its pinyin initial, sorts the copies
 * with PinyinComparator, and hands that one sorted list to both OpenCityAdapter and
 * TitleItemDecoration. Tapping a row returns its name and code to the caller through setResult and
 * closes the screen.
 */
package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.ui.TitleItemDecoration;
import com.cloud.homeownership.ui.WaveSideBar;
import com.cloud.homeownership.utils.PinyinComparator;
import com.cloud.homeownership.utils.PinyinUtils;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.adpter.OpenCityAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市列表
 */
public class CityListActivity extends BaseActivity {

    @BindView(R.id.city_loac_tv)
    TextView cityLoacTv;
    @BindView(R.id.city_loac_recyclerView)
    RecyclerView cityLoacRecyclerView;
    @BindView(R.id.city_loac_sideBar)
    WaveSideBar cityLoacSideBar;

    private TitleItemDecoration titleItemDecoration;
    private LinearLayoutManager manager;
    // 对汉字进行字母排序
    private PinyinComparator pinyinComparator;

    private OpenCityAdapter openCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle("开放城市");

        // An absent or empty "city" extra shows a placeholder saying the location is still being
        // fetched; otherwise the extra is shown after the prefix.
        if (TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            cityLoacTv.setText("当前定位：获取中...");
        } else {
            cityLoacTv.setText("当前定位：" + getIntent().getStringExtra("city"));
        }
        pinyinComparator = new PinyinComparator();
        // The listener reads openCityAdapter and manager only when a letter is touched, so it is
        // fine that both are assigned further down in this method. Position -1 means no city
        // carries that letter, and the list then stays where it is.
        cityLoacSideBar.setOnTouchLetterChangeListener(letter -> {
            // 该字母首次出现的位置
            int position = openCityAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                // Offset 0 puts the first city of that letter at the top of the list.
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
        manager = new LinearLayoutManager(this);

        setOpenCityAdapter(PreferencesManager.getInstance(this).getCityList());
    }

    private void setOpenCityAdapter(List<OpenCity> list) {
        List<OpenCity> sourceDateList = filledData(list);
        // Sorting before the adapter and decoration are built gives both of them the same order,
        // since they receive this same list object.
        Collections.sort(sourceDateList, pinyinComparator);

        openCityAdapter = new OpenCityAdapter(this, sourceDateList);
        openCityAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("cityName", openCityAdapter.getItem(position).getCity_name());
            intent.putExtra("cityCode", openCityAdapter.getItem(position).getCity_code());
            // The caller gets result code 18 with the picked city's cityName and cityCode extras.
            setResult(18, intent);
            finish();
        });
        cityLoacRecyclerView.setLayoutManager(manager);
        cityLoacRecyclerView.setAdapter(openCityAdapter);
        titleItemDecoration = new TitleItemDecoration(this, sourceDateList);
        cityLoacRecyclerView.addItemDecoration(titleItemDecoration);
        cityLoacRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        openCityAdapter.notifyDataSetChanged();
    }

    /**
     * 获取索引列表
     */
    private List<OpenCity> filledData(List<OpenCity> data) {
        // Builds new OpenCity copies holding only the code, the name and the computed letter, and
        // leaves the input list untouched.
        List<OpenCity> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // 汉字转换成拼音
            OpenCity city = new OpenCity();
            city.setCity_code(data.get(i).getCity_code());
            city.setCity_name(data.get(i).getCity_name());
            String pinyin = PinyinUtils.JPinyin(data.get(i).getCity_name());
            // Needs JPinyin to return a non-empty string, because substring(0, 1) throws on an
            // empty one. A pinyin starting with "b" yields "B"; one starting with a digit or
            // symbol fails the [A-Z] test and is filed under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                city.setLetters(sortString.toUpperCase());
            } else {
                city.setLetters("#");
            }
            mSortList.add(city);
        }
        return mSortList;
    }


    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    /**
     * There is no presenter or model, because the city list comes from PreferencesManager rather
     * than from a request.
     */
    @Override
    protected void createPresenter() {
        mPresenter = null;
    }
}
