/*
 * Picks the city whose listings are shown, then builds one child page per chosen channel in a
 * tabbed pager. On start it asks for location permissions: when granted, location() makes a
 * one-shot lookup and matches the reported city against the stored open-city list; when refused or
 * failing, it writes a default city only if no city code is stored yet. Every path ends in init(),
 * which creates the channel helper, the pages, the adapter and the tabs. Channel edits and a city
 * picked in CityListActivity later rebuild the pages through loadTags(), which depends on what
 * init() created.
 */
package com.cloud.homeownership.views.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseFragment;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.HouseContract;
import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.model.HouseEntity;
import com.cloud.homeownership.model.HouseModel;
import com.cloud.homeownership.presenter.HousePresenter;
import com.cloud.homeownership.utils.CommUitls;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.NetworkUtil;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.CityListActivity;
import com.cloud.homeownership.views.adpter.HousePagerAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.channellib.channel.channel.helper.ChannelDataHelepr;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainHouseFragment extends BaseFragment<HousePresenter> implements HouseContract.View, ChannelDataHelepr.ChannelDataRefreshListenter {

    @BindView(R.id.line)
    View line;
    /**
     * Filled from the "text" argument that newInstance stores.
     */
    String text;
    @BindView(R.id.house_address_tv)
    TextView houseAddressTv;
    @BindView(R.id.house_search_tv)
    TextView houseSearchTv;
    @BindView(R.id.house_choose_iv)
    ImageView houseChooseIv;
    @BindView(R.id.house_xtablayout)
    XTabLayout houseXtablayout;
    @BindView(R.id.house_viewpager)
    ViewPager houseViewpager;
    /**
     * Set from the location result, the default fallback or the picker result; onActivityResult
     * compares it with the stored yunCityCode to decide whether to reload.
     */
    private String cityCodeTemp;//市区code
    //数据助手
    private ChannelDataHelepr<HouseEntity> dataHelepr;

    private LocationClientOption option;
    /**
     * Request code for CityListActivity; onActivityResult acts only when this and result code 18
     * both match.
     */
    private int REQUESTCODE = 1006;

    /**
     * Channels currently shown. Each channel whose param is one of the known kinds gets one page
     * in fragmentList, in the same order. Both lists are cleared and refilled in place, and these
     * same list objects go to the adapter.
     */
    private List<HouseEntity> houseEntityList = new ArrayList<>();
    private HousePagerAdapter housePagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * -1 means no pending tab. A tab selection or a channel picked in edit mode stores a position
     * here; loadTags jumps to it after rebuilding and resets it to -1.
     */
    private int needShowPosition = -1;

    /**
     * Stays null unless location() ran while online, which is why onDestroyView checks it.
     */
    private LocationClient mLocationClient = null;

    public MainHouseFragment() {
    }

    /**
     * onCreate reads "text" back with getArguments(), so this factory is the way to create the
     * fragment; with the bare constructor there are no arguments.
     */
    public static MainHouseFragment newInstance(String text) {
        MainHouseFragment fragment = new MainHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = getArguments().getString("text");
    }

    @Nullable
    @Override
    protected View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.frg_house, viewGroup, false);
    }

    @Override
    protected void initData(@Nullable Bundle bundle) {
        // requestEachCombined emits one result for both permissions: granted only if both are
        // granted, and shouldShowRequestPermissionRationale if a denied one may still be asked
        // again. Both refusal branches do the same work.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        location();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // The default is written only when no city code is stored, so a city
                        // chosen earlier survives a refusal. Province, name and code go to three
                        // separate keys.
                        if (TextUtils.isEmpty(PreferencesManager.getInstance(mContext).get("yunCityCode"))) {
                            showMessage("您拒绝了获取位置信息授权，默认为您切换到成都市！");
                            houseAddressTv.setText("成都市");
                            PreferencesManager.getInstance(getActivity()).put("yunProvinceName", "四川省");
                            PreferencesManager.getInstance(getActivity()).put("yunCityName", "成都市");
                            PreferencesManager.getInstance(getActivity()).put("yunCityCode", "510100");
                        }
                        // Runs whether or not the default was written, so pages are built from
                        // whichever city code is stored.
                        init();
                    } else {
                        if (TextUtils.isEmpty(PreferencesManager.getInstance(mContext).get("yunCityCode"))) {
                            showMessage("您拒绝了获取位置信息授权，默认为您切换到成都市！");
                            houseAddressTv.setText("成都市");
                            PreferencesManager.getInstance(getActivity()).put("yunProvinceName", "四川省");
                            PreferencesManager.getInstance(getActivity()).put("yunCityName", "成都市");
                            PreferencesManager.getInstance(getActivity()).put("yunCityCode", "510100");
                        }
                        init();
                    }
                });
    }

    /**
     * Shows the loading dialog, which the location callback closes. When offline it skips location,
     * closes the dialog and builds pages from the stored city.
     */
    private void location() {
        showLoading();
        // Offline, no location client is created and mLocationClient stays null.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            mLocationClient = new LocationClient(getActivity().getApplicationContext());     //声明LocationClient类
            option = new LocationClientOption();
            option.setIsNeedAddress(true);
            // setIsNeedAddress(true) asks the location SDK for address fields; without them
            // getProvince() and getCity() come back null and the callback takes the failure
            // branch.
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    if (bdLocation.getProvince() != null) {
                        // The reported province name is stored under provinceNo.
                        PreferencesManager.getInstance(mContext).put("provinceNo", bdLocation.getProvince());
                    }
                    if (bdLocation.getCity() != null) {
                        Log.e(TAG, "onReceiveLocation: " + bdLocation.getCity());
                        // When the reported city equals the stored name, the open-city search is
                        // skipped and only the label is refreshed before init().
                        if (!bdLocation.getCity().equals(PreferencesManager.getInstance(getActivity()).get("yunCityName"))) {
                            showMessage("切换城市");
                            List<OpenCity> cityModelList = PreferencesManager.getInstance(mContext).getCityList();
                            boolean isOpenCity = false;
                            // Linear search by exact name; the first match wins, and that entry's
                            // stored name and code become the current city, while cityCodeTemp
                            // takes the code from the location result.
                            for (int i = 0; i < cityModelList.size(); i++) {//判断用户所在地是否为开放城市
                                if (!cityModelList.get(i).getCity_name().equals(bdLocation.getCity())) {
                                    continue;
                                }
                                houseAddressTv.setText(bdLocation.getCity());
                                PreferencesManager.getInstance(getActivity()).put("yunProvinceName", bdLocation.getProvince());
                                PreferencesManager.getInstance(getActivity()).put("yunCityName", cityModelList.get(i).getCity_name());
                                PreferencesManager.getInstance(getActivity()).put("yunCityCode", cityModelList.get(i).getCity_code());
                                cityCodeTemp = bdLocation.getCityCode();
                                isOpenCity = true;
                                break;
                            }
                            if (isOpenCity) {
                                init();
                            } else {
                                // City not open: the default is written only if no city is stored
                                // at all; otherwise the previous city is kept and its name shown
                                // below.
                                if (TextUtils.isEmpty(PreferencesManager.getInstance(mContext).get("yunCityCode"))) {
                                    showMessage("当前城市尚未开放，已为您切换到成都市！");
                                    houseAddressTv.setText("成都市");
                                    PreferencesManager.getInstance(getActivity()).put("yunProvinceName", "四川省");
                                    PreferencesManager.getInstance(getActivity()).put("yunCityName", "成都市");
                                    PreferencesManager.getInstance(getActivity()).put("yunCityCode", "510100");
                                    cityCodeTemp = "510100";
                                }
                                if (!TextUtils.isEmpty(PreferencesManager.getInstance(mContext).get("yunCityName"))) {
                                    houseAddressTv.setText(PreferencesManager.getInstance(mContext).get("yunCityName"));
                                }
                                init();
                            }
                        } else {
                            houseAddressTv.setText(PreferencesManager.getInstance(mContext).get("yunCityName"));
                            init();
                        }
                    } else {
                        // A null city counts as a failed lookup and gets the same conditional
                        // default.
                        if (TextUtils.isEmpty(PreferencesManager.getInstance(mContext).get("yunCityCode"))) {
                            showMessage("获取定位信息失败，默认为您切换到成都市！");
                            houseAddressTv.setText("成都市");
                            PreferencesManager.getInstance(getActivity()).put("yunProvinceName", "四川省");
                            PreferencesManager.getInstance(getActivity()).put("yunCityName", "成都市");
                            PreferencesManager.getInstance(getActivity()).put("yunCityCode", "510100");
                            cityCodeTemp = "510100";
                        }
                        init();
                    }
                    // Stopping after the first callback makes this a one-shot lookup; by now
                    // init() has run in every branch, and hideLoading closes the dialog that
                    // location() opened.
                    mLocationClient.stop();
                    hideLoading();
                }
            });
            // The result arrives later in onReceiveLocation, so the loading dialog stays up until
            // then.
            mLocationClient.start();
        } else {
            hideLoading();
            init();
        }
    }

    private void init() {
        // This fragment is the helper's listener, so updateData and onChannelSeleted are called
        // back on it; houseChooseIv is handed over as the switch view.
        dataHelepr = new ChannelDataHelepr<>(getActivity(), this, line);
        dataHelepr.setSwitchView(houseChooseIv);
        // Scrollable tabs; reflex() then sizes each tab to its text width.
        houseXtablayout.setTabMode(XTabLayout.MODE_SCROLLABLE);

        // Same page-building steps as loadTags(), except that a new adapter is created here
        // instead of refreshing the existing one.
        List<HouseEntity> entityList = dataHelepr.getShowChannels(PreferencesManager.getInstance(mContext).getDataList("tagList"));
        houseEntityList.clear();
        houseEntityList.addAll(entityList);
        fragmentList.clear();
        for (int j = 0; j < houseEntityList.size(); j++) {
            // The param picks the page type; every page but focus gets the stored yunCityCode and
            // the channel's type_id as a string. A param matching none of these adds no page.
            if (houseEntityList.get(j).getParam().equals("houseProject")) {//楼盘
                fragmentList.add(SecondProjectListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("house")) {//二手房
                fragmentList.add(SecondHouseFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("project")) {//新房
                fragmentList.add(NewHouseListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("focus")) {//关注
                fragmentList.add(FocusFragment.newInstance());
            } else if (houseEntityList.get(j).getParam().equals("rent")) {//租房
                fragmentList.add(RentHouseListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("rentProject")) {//租楼盘
                fragmentList.add(RentProjectListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            }
        }
        // The child manager holds the pages, so they live and go with this fragment's view.
        housePagerAdapter = new HousePagerAdapter(getChildFragmentManager(), mContext, houseEntityList, fragmentList);
        houseViewpager.setAdapter(housePagerAdapter);
        // setupWithViewPager builds its tabs from the adapter, so it has to come after setAdapter.
        houseXtablayout.setupWithViewPager(houseViewpager);

        houseXtablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Remembered so that a later loadTags can return to this tab after rebuilding.
                needShowPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Runs after setupWithViewPager, since the tab views it resizes are created there.
        reflex(houseXtablayout);
    }

    @Override
    public void onDestroyView() {
        // A location still under way would report to views that are gone.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroyView();
    }

    @Override
    protected BaseModel createModel() {
        return new HouseModel();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HousePresenter();
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any data reaching the view is shown as a short toast of its toString().
        showMessage(data.toString());
    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(getActivity()).showShortToast(message);
    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    /**
     * tabhost子项的宽度自适应
     */
    private void reflex(final XTabLayout tabLayout) {
        //反射修改TabLayout的宽度
        tabLayout.post(() -> {
            // Posted so it runs after layout, when tab text widths are usually known. Example:
            // with text 60 px wide and dp10 at 30 px, each tab becomes 60 px wide with 30 px on
            // each side, so neighbouring texts sit 60 px apart.
            try {
                //拿到tabLayout的mTabStrip属性
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                int dp10 = CommUitls.dip2px(tabLayout.getContext(), 10);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);

                    //拿到tabView的mTextView属性
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView = (TextView) mTextViewField.get(tabView);

                    tabView.setPadding(0, 0, 0, 0);

                    //获取文字宽度
                    int width = mTextView.getWidth();
                    // Width is 0 before the text is laid out; measure(0, 0) passes UNSPECIFIED
                    // specs, so the measured width is the text's natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }

                    //设置tab左右间距为10dp
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // The tab's padding was cleared above, so it is exactly as wide as its text.
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    @OnClick({R.id.house_address_tv, R.id.house_search_tv})
    public void onClick(View view) {
        // Only the address label opens the city picker, passing the shown city name under "city";
        // the search label reaches this handler but matches no branch.
        if (view.getId() == R.id.house_address_tv) {
            startActivityForResult(new Intent(getActivity(), CityListActivity.class).putExtra("city", houseAddressTv.getText().toString()), REQUESTCODE);
        }
    }

    /**
     * Rebuilds both lists from the stored tagList and the current yunCityCode and swaps them into
     * the existing adapter. Needs init() to have run first, since it uses dataHelepr and
     * housePagerAdapter.
     */
    private void loadTags() {
        //从本地获取用户选择列表，再和所有列表做对比，获取已选中的列表
        List<HouseEntity> entityList = dataHelepr.getShowChannels(PreferencesManager.getInstance(mContext).getDataList("tagList"));
        houseEntityList.clear();
        houseEntityList.addAll(entityList);
        //加载页面
        fragmentList.clear();
        for (int j = 0; j < houseEntityList.size(); j++) {
            if (houseEntityList.get(j).getParam().equals("houseProject")) {//楼盘
                fragmentList.add(SecondProjectListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("house")) {//二手房
                fragmentList.add(SecondHouseFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("project")) {//新房
                fragmentList.add(NewHouseListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("focus")) {//关注
                fragmentList.add(FocusFragment.newInstance());
            } else if (houseEntityList.get(j).getParam().equals("rent")) {//租房
                fragmentList.add(RentHouseListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            } else if (houseEntityList.get(j).getParam().equals("rentProject")) {//租楼盘
                fragmentList.add(RentProjectListFragment.newInstance(PreferencesManager.getInstance(getActivity()).get("yunCityCode"), houseEntityList.get(j).getType_id() + ""));
            }
        }
        // The adapter gets the same list objects this fragment keeps; notifyDataSetChanged then
        // makes the pager reload its pages.
        housePagerAdapter.setNewFragments(fragmentList, houseEntityList);
        housePagerAdapter.notifyDataSetChanged();
        // The pending position is applied only after the adapter has its new pages, and then
        // cleared so the next rebuild does not jump again.
        if (needShowPosition != -1) {
            houseViewpager.setCurrentItem(needShowPosition);
            needShowPosition = -1;
        }
    }

    /**
     * 频道代理接口回调，在此处初始化频道列表
     */
    @Override
    public void updateData() {
        loadTags();
    }

    @Override
    public void onChannelSeleted(boolean isEdit, int position) {
        // Outside edit mode the pager jumps at once; in edit mode the pages may be rebuilt, so the
        // position waits for loadTags.
        if (!isEdit) {
            houseViewpager.setCurrentItem(position);
        } else {
            needShowPosition = position;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 18 marks a city picked in CityListActivity; the intent carries cityCode and
        // cityName.
        if (resultCode == 18) {
            if (requestCode == REQUESTCODE) {
                cityCodeTemp = data.getStringExtra("cityCode");
                houseAddressTv.setText(data.getStringExtra("cityName"));
                // Picking the current city again changes only the label. A different code is saved
                // with its name before loadTags, so the rebuilt pages read the new code; the
                // stored province is left unchanged.
                if (!cityCodeTemp.equals(PreferencesManager.getInstance(getActivity()).get("yunCityCode"))) {
                    PreferencesManager.getInstance(getActivity()).put("yunCityName", data.getStringExtra("cityName"));
                    PreferencesManager.getInstance(getActivity()).put("yunCityCode", data.getStringExtra("cityCode"));
                    loadTags();
                }
            }
        }
    }
}
