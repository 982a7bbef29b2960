/*
 * Shows the detail screen for one new-housing project: initData asks the presenter for the project
 * using the saved user id and the "project_id" extra, and the presenter answers through
 * getNewHouseDetail, which fills the header, the house-type list, the banner, the analysis texts
 * and the Baidu map. Until that answer arrives, detail and cenpt are null, so the click handlers
 * and the nearby-search buttons check them first. A seven-tab XTabLayout and the HOSScrollView
 * drive each other: a tapped tab scrolls to its section, and touch scrolling moves the tab
 * indicator. That two-way link depends on the shared flags tagFlag, lastTagIndex and
 * content2NavigateFlagInnerLock. The subscribe count is changed on screen before the presenter
 * answers, and focusProjectState and cancelFocusProjectState undo the change when the request
 * fails.
 */
package com.cloud.homeownership.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.aries.ui.widget.action.sheet.UIActionSheetDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.common.GlideImageLoader;
import com.cloud.homeownership.contract.NhDetailContract;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.model.NhDetailModel;
import com.cloud.homeownership.presenter.NhDetailPresenter;
import com.cloud.homeownership.ui.HOSScrollView;
import com.cloud.homeownership.utils.AndroidBarUtils;
import com.cloud.homeownership.utils.CommUitls;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.NavigationUtils;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.io.Serializable;
import java.util.List;

/**
 * 新房详情页
 **/

public class NhDetailActivity extends BaseActivity<NhDetailPresenter> implements NhDetailContract.View {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_build)
    LinearLayout llBuild;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R.id.ll_analyse)
    LinearLayout llAnalyse;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_build_more)
    TextView tvBuildMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_shared)
    ImageView titleShared;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_btm)
    LinearLayout llBtm;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    /**
     * Scroll container that holds every section; its top positions are the targets for tab taps,
     * and its scroll callbacks drive the tab sync.
     */
    @BindView(R.id.scrollView)
    HOSScrollView scrollView;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_jion)
    TextView tvJion;
    /**
     * Map view that gets the project marker and nearby-search markers; the lifecycle overrides
     * below forward onResume, onPause and onDestroy to it.
     */
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.search_traffic)
    TextView searchTraffic;
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.search_education)
    TextView searchEducation;
    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_shop)
    TextView searchShop;

    @BindView(R.id.tv_handing_room_time)
    TextView tvHandingRoomTime;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.tv_use_year)
    TextView tvUseYear;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_increase_value)
    TextView tvIncreaseValue;
    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_open_way)
    TextView tvOpenWay;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.house_labels)
    LabelsView houseLabels;
    @BindView(R.id.project_labels)
    LabelsView projectLabels;

    /**
     * 楼盘地址
     **/
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * 销售状态
     **/
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_rim)
    TextView tvRim;
    @BindView(R.id.tv_count_dynamic)
    TextView tvCountDynamic;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    /**
     * One third of the screen width, set in initData and used as the width of each house-type item
     * and the height of its image (for example 1080 / 3 = 360 px, so the images are 360 x 360).
     */
    private int itemWidth;
    RequestOptions options;
    /**
     * Nearby-search client created in initData, queried by the five category buttons, and
     * destroyed in onDestroy.
     */
    PoiSearch mPoiSearch;
    BaiduMap map;
    /**
     * Subscriber count shown on screen, changed when the user taps and restored when the presenter
     * reports a failure.
     */
    private int mFocusNum;
    /**
     * 0 when the user is not subscribed; otherwise the id returned by focusProjectState, which is
     * later sent to cancelFocusProject.
     */
    private int mIs_focus;
    /**
     * Developer phone number from the loaded detail; it stays null until the detail arrives, and
     * tv_call reports an invalid number in that case.
     */
    String phone;
    /**
     * Project coordinate used to center the map, as the nearby-search origin and as the navigation
     * target; null until getNewHouseDetail runs, so the map-related handlers return early.
     */
    LatLng cenpt;

    /**
     * Result list of the last nearby search; poiListener treats a non-empty list as a sign that
     * category markers are already on the map.
     */
    List<PoiInfo> mData;
    String info_id;
    /**
     * Loaded project detail; the click handlers that open other screens check it for null because
     * they can be tapped before the request returns.
     */
    NewHouseDetailEty detail;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Binding has to come first, because every line below uses injected views such as mapView
        // and tablayout.
        ButterKnife.bind(this);
        // Integer division drops the remainder, so the three items can be up to two pixels
        // narrower than the screen in total.
        itemWidth = (ScreenUtils.getScreenWidth(this) / 3);

        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);

        map = mapView.getMap();
        // Icon for the project's own marker; setMarker uses it both on the first load and when POI
        // results redraw the map.
        bitmapLoa = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidulogo);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        mPoiSearch = PoiSearch.newInstance();
        // Results of every searchNearby call arrive in poiListener, so it must be registered
        // before any category button can be tapped.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // The request runs asynchronously; its result arrives in getNewHouseDetail, and the tabs
        // and listeners below are set up while it is pending.
        mPresenter.getNewHouseDetail(PreferencesManager.getInstance(this).get("user_id"), getIntent().getStringExtra("project_id"));
        // The tab order 0 to 6 has to match the cases in onTabSelected and the indexes chosen in
        // scrollRefreshNavigationTag.
        tablayout.addTab(tablayout.newTab().setText("照片"));
        tablayout.addTab(tablayout.newTab().setText("楼盘"));
        tablayout.addTab(tablayout.newTab().setText("动态"));
        tablayout.addTab(tablayout.newTab().setText("楼栋"));
        tablayout.addTab(tablayout.newTab().setText("户型"));
        tablayout.addTab(tablayout.newTab().setText("分析"));
        tablayout.addTab(tablayout.newTab().setText("周边"));
        // Called after the tabs exist, so the tab listener it registers covers all seven.
        init();  // 设置 tab 控制器
    }


    /**
     * Horizontal house-type adapter built in getNewHouseDetail from the loaded list.
     */
    BaseQuickAdapter<NewHouseDetailEty.HouseTypeBean, BaseViewHolder> madapter;
    /**
     * 地图覆盖物
     **/
    BitmapDescriptor bitmap;
    /**
     * Category icon for the current nearby search, set by each search button just before the query
     * and read by poiListener when it builds the result markers.
     */
    BitmapDescriptor bitmapLoa;
    Marker mMarker;

    /**
     * Wires three things: the share icon's position to how far the app bar has collapsed, tab taps
     * to scroll targets, and scroll changes back to the selected tab.
     */
    private void init() {
        final NhDetailActivity activity = this;
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 (expanded) down to minus the total scroll range, so the
            // ratio runs from 0 to 1; for example, -350 over a range of 500 gives 0.7, which moves
            // the share icon next to the back button.
            float collapseRatio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            if (collapseRatio > 0.64) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.title_back);
                lp.setMargins(0, 0, 0, 0);
                activity.titleShared.setLayoutParams(lp);
            } else {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // With 0.64 or less collapsed, the share icon goes back to the right edge; both
                // margins come out as 0 px.
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.setMargins(CommUitls.dip2px(activity, 0), 0, CommUitls.dip2px(activity, 0), 0);
                activity.titleShared.setLayoutParams(lp);
            }});

        tablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tab tap clears the touch flag, so the programmatic scroll that follows does
                // not move the tab indicator through the tabs in between.
                activity.tagFlag = false;
                switch (tab.getPosition()) {
                    case 0:
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activity.appBarLayout.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = params.getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            // Resets a collapsed app bar to fully expanded so the photo banner is
                            // visible again before scrolling to the base section.
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // Posted so the scroll runs after pending layout, which gives getTop a
                        // value for the laid-out section.
                        activity.scrollView.post(() -> activity.scrollView.smoothScrollTo(0, activity.llBase.getTop()));
                        break;
                    case 1:
                        // Stops one section height above the target, so the section sits below the
                        // pinned header and tabs instead of under them.
                        activity.scrollView.post(() -> activity.scrollView.smoothScrollTo(0, activity.llBuild.getTop() - activity.llBuild.getHeight()));
                        break;
                    case 2:
                        activity.scrollView.post(() -> activity.scrollView.smoothScrollTo(0, activity.llDynamic.getTop() - activity.llDynamic.getHeight()));
                        break;
                    case 3:
                        activity.scrollView.post(() -> activity.scrollView.smoothScrollTo(0, activity.llUnit.getTop() - activity.llUnit.getHeight()));
                        break;
                    case 4:
                        activity.scrollView.post(() -> activity.scrollView.smoothScrollTo(0, activity.llHouseType.getTop() - activity.llHouseType.getHeight()));
                        break;
                    case 5:
                        activity.scrollView.post(() -> activity.scrollView.smoothScrollTo(0, activity.llAnalyse.getTop()));
                        break;
                    case 6:
                        // The surroundings section is last, so scrolling to the bottom brings it
                        // into view without a measured offset.
                        activity.scrollView.fullScroll(View.FOCUS_DOWN);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to its section, for example after the
                // user has scrolled away.
                onTabSelected(tab);
            }
        });

        activity.scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Only a real touch turns the scroll-to-tab sync on; it stays on until the next
                // tab tap clears it.
                activity.tagFlag = true;
            }
            // Returning false lets the scroll view still handle the touch itself.
            return false;
        });

        activity.scrollView.setScrollViewListener(new HOSScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollRefreshNavigationTag(scrollView, y);
            }

            @Override
            public void onScrollStop(boolean isStop) {
            }
        });
    }

    // 标记是否为点击抖动
    boolean tagFlag =false;
    /**
     * Section index seen on the previous scroll event; used to detect when the visible section
     * changes.
     */
    private int lastTagIndex = 0;
    /**
     * Set once a section index has been handled, so further scroll events inside the same section
     * do nothing until the index changes.
     */
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * Maps the scroll offset to a section index by checking thresholds from the bottom section up,
     * so the lowest section already passed wins.
     */
    private void scrollRefreshNavigationTag(NestedScrollView scrollView, int position) {
        if (scrollView == null) {
            return;
        }
        // The surroundings section switches earlier, one and a half heights above its top; for
        // example, top 3000 and height 400 give a threshold of 3000 - 400 - 200 = 2400.
        if (position > llRim.getTop() - llRim.getHeight() - llRim.getHeight() / 2) {
            refreshContent2NavigationFlag(6);
        }else if (position > llAnalyse.getTop() - llAnalyse.getHeight() / 2) {
            refreshContent2NavigationFlag(5);
        } else if (position > llHouseType.getTop() - llHouseType.getHeight() / 2) {
            refreshContent2NavigationFlag(4);
        } else if (position > llUnit.getTop() - llUnit.getHeight() / 2) {
            refreshContent2NavigationFlag(3);
        } else if (position > llDynamic.getTop() - llDynamic.getHeight() / 2) {
            refreshContent2NavigationFlag(2);
        } else if (position > llBuild.getTop() - llBuild.getHeight() / 2) {
            refreshContent2NavigationFlag(1);
        } else if (position > llBase.getTop()) {
            refreshContent2NavigationFlag(0);
        }
    }

    /**
     * Acts on an index once per change of section, and only while a touch scroll is in progress.
     */
    private void refreshContent2NavigationFlag(int index) {
        if (lastTagIndex != index) {
            // A new index unlocks handling; repeated events with the same index stay blocked by
            // the lock.
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            // When the scroll came from a tab tap, the lock is still taken but the tabs are left
            // alone, so the tapped tab stays selected.
            if(tagFlag) {
                // Index 0 does not set a tab position; it expands the app bar and scrolls to the
                // base section instead.
                if (index == 0) {
                    CoordinatorLayout.LayoutParams params =
                            (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                        if (topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0);
                        }
                    }
                    scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                } else {
                    // Moves the indicator and selects the tab without firing a scroll, because the
                    // position offset is 0.
                    tablayout.setScrollPosition(index, 0f, true);
                }
            }
        }
        // Updated on every call, including locked ones, so the next change of section is detected.
        lastTagIndex = index;
    }


    @Override
    protected int initView() {
        // Layout that supplies every view bound by ButterKnife in initData.
        return R.layout.activity_nh_detail;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NhDetailPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new NhDetailModel();
    }

    /**
     * Presenter callback with the loaded project; it fills the views, builds the house-type list
     * and the banner, and centers the map, in that order.
     */
    @Override
    public void getNewHouseDetail(NewHouseDetailEty detail) {
        this.detail = detail;
        // Stored for tv_call, which reads it later when the call permission is granted.
        phone = detail.getButter_tel();
        tvName.setText(detail.getProject_basic_info().getProject_name());
        tvState.setText(detail.getProject_basic_info().getSale_state());
        projectLabels.setLabels(detail.getProject_basic_info().getProject_tags());
        houseLabels.setLabels(detail.getProject_basic_info().getProperty_type());
        tvCheck.setText("交房时间：" + detail.getBuild_info().getHanding_room_time());
        // Both values seed the local subscribe state that the tv_focus_num handler changes on
        // screen.
        mFocusNum = detail.getFocus().getNum();
        mIs_focus = detail.getFocus().getIs_focus();
        // Any non-zero focus id counts as subscribed.
        if (mIs_focus == 0) {
            ivFocus.setSelected(false);
        } else {
            ivFocus.setSelected(true);
        }
        tvFocusNum.setText("订阅人数：" + detail.getFocus().getNum());
        tvAveragePrice.setText(detail.getProject_basic_info().getAverage_price() + "元/㎡");
        // Only the label is shown; no sale mode from the detail is filled in.
        tvOpenWay.setText("模式：");
        projectAddress.setText(detail.getProject_basic_info().getAbsolute_address());
        tvDeveloper.setText(detail.getProject_basic_info().getDeveloper_name());
        tvOpenTime.setText(detail.getBuild_info().getOpen_time());
        tvHandingRoomTime.setText(detail.getBuild_info().getHanding_room_time());
        tvUseYear.setText("--");
        // The dynamic count and the first entry are shown only when there is at least one entry;
        // otherwise the layout text stays as it is.
        if (detail.getDynamic().getCount() > 0) {
            tvCountDynamic.setText("(" + detail.getDynamic().getCount() + ")");
            tvDynamicContent.setText(detail.getDynamic().getFirst().getAbstractX());
        }

        // The image path from the detail is joined to the base API URL; the placeholder shows
        // while loading and the error image shows on failure.
        Glide.with(this).load(Constants.BASE_API_URL + detail.getProject_basic_info().getTotal_float_url()).apply(options).into(ivUnit);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseType.setLayoutManager(manager);
        // The adapter reads the list from detail directly, so items appear in the order the server
        // returned them.
        madapter = new BaseQuickAdapter<NewHouseDetailEty.HouseTypeBean, BaseViewHolder>(R.layout.listitem_house_type, detail.getHouse_type()) {
            @Override
            protected void convert(BaseViewHolder helper, NewHouseDetailEty.HouseTypeBean item) {
                helper.setText(R.id.listitem_house_area, item.getProperty_area_min() + "㎡")
                        .setText(R.id.listitem_house_type, item.getHouse_type())
                        .setText(R.id.listitem_house_title, item.getHouse_type_name())
                        .setText(R.id.listitem_house_onsale, item.getSale_state())
                        .setGone(R.id.listitem_house_surplus, false)
                        .setTextColor(R.id.listitem_house_onsale, ContextCompat.getColor(NhDetailActivity.this, R.color.specialColor));
                final ImageView iv = helper.itemView.findViewById(R.id.listitem_house_img);
                // Each bound item gets the same width as its square image, so a screen shows three
                // items across.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                params.width = itemWidth;
                helper.itemView.setLayoutParams(params);
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
                imageParams.height = itemWidth;
                iv.setLayoutParams(imageParams);
                Glide.with(mContext).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(iv);
            }
        };
        // The whole house-type list goes to the next screen, together with the tapped item's image
        // and id, so that screen knows which entry was chosen.
        madapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mContext, HouseTypeDetailActivity.class)
                .putExtra("bean", (Serializable) detail.getHouse_type())
                .putExtra("img", detail.getHouse_type().get(position).getImg_url())
                .putExtra("project_id", detail.getProject_basic_info().getProject_id() + "")
                .putExtra("project_name", detail.getProject_basic_info().getProject_name())
                .putExtra("id", "" + detail.getHouse_type().get(position).getId()))
        );
        rvHouseType.setAdapter(madapter);
        // 设置banner轮播
        setBanner(detail.getProject_img().getUrl(),detail);
        // TextUtils.isEmpty is true for both null and "", so a missing analysis field shows the
        // no-data text.
        tvAdvantage.setText(TextUtils.isEmpty(detail.getAnalyse().getAdvantage()) ? "暂无数据" : detail.getAnalyse().getAdvantage());
        tvRim.setText(TextUtils.isEmpty(detail.getAnalyse().getRim()) ? "暂无数据" : detail.getAnalyse().getRim());
        tvIncreaseValue.setText(TextUtils.isEmpty(detail.getAnalyse().getIncrease_value()) ? "暂无数据" : detail.getAnalyse().getIncrease_value());
        tvFetch.setText(TextUtils.isEmpty(detail.getAnalyse().getFetch()) ? "暂无数据" : detail.getAnalyse().getFetch());

        //楼盘地址，坐标点
        cenpt = new LatLng(detail.getProject_basic_info().getLatitude(), detail.getProject_basic_info().getLongitude());
        // Zoom level 15 centers on the project at street scale.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(15).build());
        map.setMapStatus(mapStatusUpdate);
        setMarker(cenpt);
    }

    /**
     * 设置地图标记 mark
     */
    private void setMarker(LatLng latLng) {
        // Adds the project pin with the project icon; it is called on the first load and again
        // after a map clear in poiListener, so the pin stays visible.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapLoa);
        mMarker = (Marker) map.addOverlay(markerOptions);
    }

    @Override
    public void focusProjectState(String result, boolean isSuccess, int focusID) {
        // Re-enables the button that the tap disabled, so only one request is pending at a time.
        tvFocusNum.setClickable(true);
        // Stored even on failure; on success it is the id later sent to cancelFocusProject.
        mIs_focus = focusID;
        if (!isSuccess) {
            // The guard keeps the count at zero or more when the undo runs.
            if (mFocusNum > 0) {
                mFocusNum--;
            }
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(false);
        }
        showMessage(result);
    }

    @Override
    public void cancelFocusProjectState(String result, boolean isSuccess) {
        tvFocusNum.setClickable(true);
        // Cleared whatever the outcome, so the next tap sends a new subscribe request.
        mIs_focus = 0;
        if (!isSuccess) {
            mFocusNum++;
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(true);
        }
        showMessage(result);
    }


    /**
     * Sets up the image carousel; all the setters must run before start, which begins playback
     * with this configuration.
     */
    private void setBanner(List<NewHouseDetailEty.ProjectImgBean.UrlBean> list, NewHouseDetailEty detail) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合, 需要显示的图片列表
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间, 间隔时间
        banner.setDelayTime(3500);
        //设置指示器位置（当banner模式中有指示器时）, 指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕后最后调用, 开始轮播
        banner.start();
        // Any banner position opens the full album for the project with the same fixed type value,
        // not the tapped image.
        banner.setOnBannerListener(position -> startActivity(new Intent(mContext, AlbumActivity.class).
                putExtra("projectId", detail.getProject_basic_info().getProject_id() + "")
                .putExtra("info_id", (detail.getProject_basic_info().getInfo_id() + ""))
                .putExtra("type", 291)));
    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs the host's lifecycle forwarded to it; onPause and onDestroy below
        // do the same.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map and the search client are released before the base class finishes destroying the
        // activity.
        mapView.onDestroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    //-------------------------------------------------------base-------------------------------------------------------------
    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent with dark icons before super.onCreate runs.
        AndroidBarUtils.setTranslucent(this);
        AndroidBarUtils.setBarDarkMode(this, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean showTitleBar() {
        // This screen draws its own header through rl_title and the toolbar, so the base title bar
        // is turned off.
        return false;
    }


    /**
     * One handler for every listed view; tv_jion and any listed id without a case of its own fall
     * through to a break and do nothing.
     */
    @OnClick({R.id.iv_unit, R.id.project_address, R.id.search_eat, R.id.search_education, R.id.search_hospital, R.id.search_shop, R.id.search_traffic, R.id.title_back, R.id.tv_dynamic_more, R.id.tv_dynamic_content,  R.id.tv_call, R.id.tv_build_more, R.id.tv_focus_num, R.id.iv_focus, R.id.title_shared, R.id.tv_jion, R.id.tv_reservation})
    public void onClick(View view) {
        switch (view.getId()) {
            //动态详情
            case R.id.tv_dynamic_content:
                // Both the detail and its first dynamic entry may be missing; either case returns
                // without opening the web page.
                if (detail == null || detail.getDynamic().getFirst() == null) {
                    return;
                }
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", detail.getDynamic().getFirst().getUrl()));
                break;
            //动态更多
            case R.id.tv_dynamic_more:
                if (detail != null) {
                    startActivity(new Intent(mContext, DynamicListActivity.class).putExtra("info_id", detail.getProject_basic_info().getInfo_id()));
                }
                break;

            case R.id.title_back:
                finish();
                break;
            //导航
            case R.id.project_address:
                // Action sheet whose item positions 0, 1 and 2 map to the three navigation apps in
                // the order listed.
                UIActionSheetDialog.ListSheetBuilder builder = new UIActionSheetDialog
                        .ListSheetBuilder(NhDetailActivity.this);
                builder
                        .addItems(new String[]{"高德地图", "百度地图", "谷歌地图"})
                        .setItemsTextColorResource(R.color.specialColor)
                        .setTitle("导航")
                        .setCancel(R.string.cancel)
                        .setItemsMinHeight(ScreenUtils.dp2px(mContext, 40))
                        .setCancelMarginTop(ScreenUtils.dp2px(mContext, 8))
                        .setCancelTextColorResource(R.color.colorActionSheetNormalItemText)
                        .setOnItemClickListener((dialog, itemView, position) -> {
                            // The sheet can be open before the detail loads; with no coordinate,
                            // the choice is ignored.
                            if (cenpt == null) {
                                return;
                            }
                            switch (position) {
                                case 0:
                                    // The destination name is the address text shown on screen,
                                    // trimmed.
                                    NavigationUtils.gaodeNav(mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                                    break;
                                case 1:
                                    NavigationUtils.baiduNav(mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                                    break;
                                case 2:
                                    NavigationUtils.googleNav(mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                                    break;
                                default:
                                    break;
                            }
                        })
                        .create()
                        .setDimAmount(0.6f)
                        .setAlpha(1)
                        .show();
                break;
            //详情
            case R.id.iv_unit:
                if (detail == null) {
                    return;
                }
                Intent intent = new Intent(mContext, BuildInfoActivity.class);
                // Prefers the panorama link opened as a web page; when it is empty, the phone
                // image link is passed with isWeb false.
                if (TextUtils.isEmpty(detail.getProject_basic_info().getTotal_float_url_panorama())) {
                    intent.putExtra("isWeb", false);
                    intent.putExtra("url", detail.getProject_basic_info().getTotal_float_url_phone());
                } else {
                    intent.putExtra("isWeb", true);
                    intent.putExtra("url", detail.getProject_basic_info().getTotal_float_url_panorama());
                }
                // Fixed tag value that BuildInfoActivity receives along with the project name and
                // id.
                intent.putExtra("tag", 513);
                intent.putExtra("project_name", detail.getProject_basic_info().getProject_name());
                intent.putExtra("project_id", detail.getProject_basic_info().getProject_id() + "");
                startActivity(intent);
                break;
            //地铁
            case R.id.search_traffic:
                // The icon is set before the coordinate check, so poiListener draws results with
                // this category's icon.
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaotong);
                if (cenpt == null) {
                    return;
                }
                // Nearby search within 10000 meters of the project, up to 50 results, using the
                // button's visible text as the keyword; results arrive in poiListener.
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(this.cenpt).keyword(searchTraffic.getText().toString()));
                break;
            //餐饮
            case R.id.search_eat:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiducanyin);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(this.cenpt).keyword(searchEat.getText().toString()));
                break;
            //教育
            case R.id.search_education:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaoyu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(this.cenpt).keyword(searchEducation.getText().toString()));
                break;
            //医院
            case R.id.search_hospital:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiduyiyuan);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(this.cenpt).keyword(searchHospital.getText().toString()));
                break;
            //购物
            case R.id.search_shop:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidugouwu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(this.cenpt).keyword(searchShop.getText().toString()));
                break;
            //楼栋详情
            case R.id.tv_build_more:
                if (detail == null) {
                    return;
                }
                Intent overviewIntent = new Intent(mContext, CommunityOverviewActivity.class);
                overviewIntent.putExtra("info_id", detail.getProject_basic_info().getInfo_id());
                overviewIntent.putExtra("title", "楼盘详情");
                startActivity(overviewIntent);
                break;
            //关注（订阅）
            case R.id.tv_focus_num:
                if (detail != null) {
                    // Disabled until the presenter callback re-enables it, so rapid taps cannot
                    // send overlapping requests.
                    tvFocusNum.setClickable(false);
                    //如果处于关注状态
                    if (ivFocus.isSelected()) {
                        ivFocus.setSelected(false);
                        if (mFocusNum > 0) {
                            mFocusNum--;
                        }
                        tvFocusNum.setText("订阅人数：" + mFocusNum);
                        // Sends the focus id from the last subscribe or from the loaded detail.
                        mPresenter.cancelFocusProject(mIs_focus + "");
                    } else {
                        ivFocus.setSelected(true);
                        mFocusNum++;
                        tvFocusNum.setText("订阅人数：" + mFocusNum);
                        // The count and the icon change at once; focusProjectState undoes them if
                        // the request fails.
                        mPresenter.focusProject(detail.getProject_basic_info().getProject_id(), 0 + "");
                    }
                }
                break;
            //拨打电话
            case R.id.tv_call:
                // Requests the call permission on each tap; the combined result says whether it
                // was granted or whether the user can be asked again.
                new RxPermissions(this)
                        .requestEachCombined(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                //判断是否传入了有效号码，没有则直接吐丝提示
                                if (phone != null) {
                                    // ACTION_CALL dials directly rather than opening the dialer,
                                    // which is why the permission is required first.
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    callIntent.setData(Uri.parse("tel:" + phone));
                                    startActivity(callIntent);
                                } else {
                                    showMessage("无效号码！");
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                showMessage("您拒绝了授权，无法拨打电话！");
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                // 请跳转到设置中打开相应权限
                                showMessage("您拒绝了授权，且不再弹出询问框，请前往APP应用设置中打开此权限");
                            }
                        });

                break;
            case R.id.tv_jion:
                break;

            default:
                break;
        }
    }

    /**
     * Receives the nearby-search results; only the general POI result draws markers, using the
     * category icon chosen by the last search button.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public void onGetPoiResult(PoiResult result) {
            //获取POI检索结果
            if (result.getAllPoi() == null) {
            } else {
                // A non-empty previous result means category markers are on the map: the map is
                // cleared, the project pin is redrawn, and then the new results are drawn.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    setMarker(cenpt);
                    // Replaces the list with the new result before iterating, so mData always
                    // holds the most recent search.
                    mData = result.getAllPoi();
                    for (PoiInfo item : mData) {
                        LatLng point = new LatLng(item.location.latitude, item.location.longitude);
                        //构建MarkerOption，用于在地图上添加Marker
                        MarkerOptions option = new MarkerOptions()
                                .position(point)
                                .icon(bitmap);
                        //在地图上添加Marker，并显示
                        //设置Marker附加信息
                        Bundle bundle = new Bundle();
                        // Each marker carries its PoiInfo in a bundle, so a marker listener can
                        // read it back.
                        bundle.putParcelable("info", item);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }
                } else {
                    // First search, or a previous one with no results: markers are added without
                    // clearing the map.
                    mData = result.getAllPoi();
                    for (PoiInfo item : mData) {
                        LatLng point = new LatLng(item.location.latitude, item.location.longitude);
                        //构建MarkerOption，用于在地图上添加Marker
                        MarkerOptions option = new MarkerOptions()
                                .position(point)
                                .icon(bitmap);
                        //在地图上添加Marker，并显示

                        //设置Marker附加信息
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", item);
                        map.addOverlay(option).setExtraInfo(bundle);

                    }
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            // Detail results are only logged; no marker or view uses them.
            Log.e("result", result.toString());
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {
        }
    };

}
