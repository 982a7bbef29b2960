/*
 * Shows one housing project's detail page. initData asks the presenter for the project named by
 * the "project_id" intent extra, and getProjectDetail later fills the text and label views, a
 * horizontal house-type list, the image banner and a map centred on the project. A seven-tab strip
 * and the NestedScrollView are kept in step both ways: choosing a tab scrolls to its section, and
 * touch scrolling moves the tab indicator through scrollRefreshNavigationTag and
 * refreshContent2NavigationFlag, which share tagFlag, lastTagIndex and a lock flag. The search
 * buttons run a nearby POI search around the project, and its listener redraws the markers. The
 * map view, the POI search and the banner follow the activity lifecycle.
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
import com.cloud.homeownership.contract.CommProjectDetailContract;
import com.cloud.homeownership.ety.ProjectEty;
import com.cloud.homeownership.model.CommProjectDetailModel;
import com.cloud.homeownership.presenter.CommProjectDetailPresenter;
import com.cloud.homeownership.ui.HOSScrollView;
import com.cloud.homeownership.utils.AndroidBarUtils;
import com.cloud.homeownership.utils.CommUitls;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.NavigationUtils;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.List;

public class CommProjectDetailActivity extends BaseActivity<CommProjectDetailPresenter> implements CommProjectDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.scrollView)
    HOSScrollView scrollView;

    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.title_shared)
    ImageView titleShared;

    @BindView(R.id.ll_base)
    LinearLayout llBase;

    //banner
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_btm)
    LinearLayout llBtm;
    @BindView(R.id.ll_build)
    LinearLayout llBuild;

    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R.id.ll_analyse)
    LinearLayout llAnalyse;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;

    @BindView(R.id.search_traffic)
    TextView searchTraffic;
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_education)
    TextView searchEducation;

    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    @BindView(R.id.tv_increase_value)
    TextView tvIncreaseValue;
    @BindView(R.id.tv_rim)
    TextView tvRim;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_use_year)
    TextView tvUseYear;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.project_labels)
    LabelsView projectLabels;
    @BindView(R.id.house_labels)
    LabelsView houseLabels;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.tv_open_way)
    TextView tvOpenWay;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_handing_room_time)
    TextView tvHandingRoomTime;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_count_dynamic)
    TextView tvCountDynamic;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.tv_build_more)
    TextView tvBuildMore;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;

    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;
    @BindView(R.id.tv_jion)
    TextView tvJion;


    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.project_address)
    TextView projectAddress;

    //数据
    String phone;
    /**
     * Set only by getProjectDetail. Click handlers that read it return early while it is still
     * null.
     */
    ProjectEty detail;
    /**
     * One third of the screen width in pixels, computed in initData with integer division; e.g. a
     * 1080 px screen gives 360 and a 1000 px screen gives 333. Each house-type item uses it as its
     * width and its image uses it as its height.
     */
    private int itemWidth;
    BaseQuickAdapter<ProjectEty.HouseTypeBean, BaseViewHolder> madapter;
    /**
     * Glide options with default_3 as both placeholder and error image. They are shared by the
     * unit image and every house-type image.
     */
    RequestOptions options;
    String info_id;
    /**
     * Latest POI result list. onGetPoiResult checks whether it is non-empty to decide whether the
     * map must be cleared before new markers are drawn.
     */
    List<PoiInfo> mData;
    /**
     * Icon for POI markers. Each search button sets it just before its search starts, so the
     * markers from a result take the icon of the last button pressed.
     */
    BitmapDescriptor bitmap;
    Marker mMarker;
    /**
     * Icon for the project's own marker, loaded once in initData and reused by every setMarker
     * call.
     */
    BitmapDescriptor bitmapLoa;
    /**
     * Project coordinates. They are null until getProjectDetail runs, and the search and
     * navigation handlers return while they are still null.
     */
    LatLng cenpt;
    BaiduMap map;
    /**
     * Created and given poiListener in initData, and destroyed in onDestroy.
     */
    PoiSearch mPoiSearch;
    /**
     * Set to true when a finger goes down on the scroll view and reset to false whenever a tab is
     * selected. Only scrolls started by touch therefore move the tab indicator, while scrolls
     * started by a tab leave it alone.
     */
    boolean tagFlag = false;
    /**
     * Section index (0 to 6) from the previous scroll event. refreshContent2NavigationFlag
     * compares against it to detect a change of section.
     */
    private int lastTagIndex = 0;
    /**
     * Set after a section has been handled and cleared when the section index changes. This limits
     * the tab update to once per section entered, instead of once on every scroll pixel.
     */
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * Receives the nearby-search results. Only onGetPoiResult changes the map; the detail
     * callbacks log or ignore their results.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onGetPoiResult(PoiResult result) {
            // When getAllPoi returns null, the markers already on the map stay as they are.
            if (result.getAllPoi() != null) {
                // After an earlier search, map.clear removes every overlay, including the project
                // marker. setMarker therefore redraws that marker at cenpt before the new POI
                // markers are added.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    setMarker(cenpt);
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        // Each POI becomes a marker with the current search icon, and its PoiInfo
                        // is stored in the marker's extra Bundle under the key "info".
                        LatLng latLng = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }
                } else {
                    // On the first search, or after an empty list, the project marker is still on
                    // the map, so new markers are only added on top.
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng latLng = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }

                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            // The detail result is only logged under the tag "result".
            Log.e("result", result.toString());
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }

    };

    /**
     * Adds the project marker with bitmapLoa at the given point and keeps it in mMarker. It runs
     * once when the detail arrives and again after each map clear in onGetPoiResult.
     */
    private void setMarker(LatLng cenpt) {
        MarkerOptions option = new MarkerOptions().position(cenpt).icon(bitmapLoa);
        mMarker = (Marker) map.addOverlay(option);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made translucent with dark icons before super.onCreate is called.
        AndroidBarUtils.setTranslucent(this);
        AndroidBarUtils.setBarDarkMode(this, true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding comes first because every later step uses bound views. The detail request is sent
     * before the tabs and listeners are set up, and the page stays mostly unfilled until
     * getProjectDetail is called back.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        //横向户型列表item的宽度为屏宽的三分之一
        int screenWidth = ScreenUtils.getScreenWidth(this);
        itemWidth = screenWidth / 3;
        //图片加载
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        // mapView must already be bound, which is why this follows ButterKnife.bind.
        map = mapView.getMap();
        bitmapLoa = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidulogo);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);

        // The listener is attached here, before any search button can start a search.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // The second argument is passed as null. The result comes back later through
        // getProjectDetail.
        mPresenter.getProjectDetail(getIntent().getStringExtra("project_id"), null);

        // Tab positions 0 to 6 are the section indices used by the onTabSelected switch and by
        // scrollRefreshNavigationTag, so the order of these tabs must match those cases.
        tablayout.addTab(tablayout.newTab().setText("照片"));
        tablayout.addTab(tablayout.newTab().setText("楼盘"));
        tablayout.addTab(tablayout.newTab().setText("动态"));
        tablayout.addTab(tablayout.newTab().setText("楼栋"));
        tablayout.addTab(tablayout.newTab().setText("户型"));
        tablayout.addTab(tablayout.newTab().setText("分析"));
        tablayout.addTab(tablayout.newTab().setText("周边"));

        init();
    }

    private void init() {
        // rate measures how far the app bar has collapsed, from 0 when fully expanded to 1 when
        // fully collapsed. For example, verticalOffset -320 with a total scroll range of 500 gives
        // 0.64, which still takes the else branch because the test is strictly greater.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            float offset = verticalOffset * 1.0f;
            float rate = Math.abs(offset) / appBarLayout.getTotalScrollRange();
            // Past 0.64 the share icon is placed to the right of the back icon; otherwise it is
            // aligned to the parent's right edge. New LayoutParams with zero margins are built on
            // every offset change.
            if (rate > 0.64) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.RIGHT_OF, R.id.title_back);
                params.setMargins(0, 0, 0, 0);
                titleShared.setLayoutParams(params);

            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.setMargins(CommUitls.dip2px(mContext, 0), 0, CommUitls.dip2px(mContext, 0), 0);
                titleShared.setLayoutParams(params);

            }
        });

        tablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Clearing tagFlag keeps the scroll listener from moving the tab while the scroll
                // below runs. The next touch on the scroll view sets it again.
                tagFlag = false;

//                AppbarLayout 作用是当滑动了Scroll View之后，ToolBar也跟着滚动
//                CollapsingToolbarLayout 它包含 ToolBar，用于实现折叠伸缩效果
//                CoordinatorLayout 最外层的嵌套，做全局的效果实现
                switch (tab.getPosition()) {
                    // For the first section the app bar is also fully expanded by resetting its
                    // behaviour's offset to 0, and then the view scrolls to the top of llBase.
                    case 0:
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // post queues the scroll on the UI thread, so it runs after this callback
                        // has returned and reads the section's current top.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                        break;
                    case 1:
                        // Cases 1 to 4 stop one section height above the section's top. For
                        // example, a section at top 1200 that is 300 high scrolls to 900.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llBuild.getTop() - llBuild.getHeight()));

                        break;
                    case 2:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llDynamic.getTop() - llDynamic.getHeight()));

                        break;
                    case 3:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llUnit.getTop() - llUnit.getHeight()));

                        break;
                    case 4:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llHouseType.getTop() - llHouseType.getHeight()));

                        break;
                    case 5:
                        // The analysis section scrolls to its own top, with no height subtracted.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llAnalyse.getTop()));

                        break;
                    case 6:
                        // The last section is reached with fullScroll to the bottom of the content
                        // rather than a computed offset.
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting runs the same handler, so tapping the current tab scrolls back to its
            // section.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        // Returns false so the event still reaches the scroll view and scrolls it. ACTION_DOWN
        // marks that the user, not a tab, is driving the scroll.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tagFlag = true;
            }
            return false;
        });
        // Every scroll change passes the new y to scrollRefreshNavigationTag; onScrollStop does
        // nothing.
        scrollView.setScrollViewListener(new HOSScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollRefreshNavigationTag(scrollView, y);
            }

            @Override
            public void onScrollStop(boolean isBottom) {

            }
        });
    }

    /**
     * 滑动监听设置导航标签
     *
     * @param scrollView 滚动的视图
     * @param y          当前纵向滚动位置
     */
    private void scrollRefreshNavigationTag(NestedScrollView scrollView, int y) {
        if (scrollView == null) {
            return;
        }
        // Sections are tested from the last one upward, so the deepest section whose threshold y
        // has passed wins. Each threshold sits half a section height above that section's top, and
        // the llRim threshold sits one and a half heights above. For example, llDynamic at top
        // 1000 and 400 high is chosen for y above 800, until llUnit's threshold is passed.
        if (y > llRim.getTop() - llRim.getHeight() - llRim.getHeight() / 2) {
            refreshContent2NavigationFlag(6);
        } else if (y > llAnalyse.getTop() - llAnalyse.getHeight() / 2) {
            refreshContent2NavigationFlag(5);
        } else if (y > llHouseType.getTop() - llHouseType.getHeight() / 2) {
            refreshContent2NavigationFlag(4);
        } else if (y > llUnit.getTop() - llUnit.getHeight() / 2) {
            refreshContent2NavigationFlag(3);
        } else if (y > llDynamic.getTop() - llDynamic.getHeight() / 2) {
            refreshContent2NavigationFlag(2);
        } else if (y > llBuild.getTop() - llBuild.getHeight() / 2) {
            refreshContent2NavigationFlag(1);
        } else if (y > llBase.getTop()) {
            refreshContent2NavigationFlag(0);
        }
    }

    /**
     * Acts as an edge trigger. A flag different from lastTagIndex releases the lock, the body runs
     * once and locks again, and later calls with the same flag do nothing until the section
     * changes. The body acts only while tagFlag is set, that is, during touch scrolling.
     */
    private void refreshContent2NavigationFlag(int flag) {
        //跨越刷新
        if (lastTagIndex != flag) {
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                // Reaching section 0 by touch expands the app bar and smooth-scrolls to llBase's
                // top, where the other sections only move the tab indicator.
                if (flag == 0) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                        if (topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0);
                        }
                    }
                    scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                } else {
                    // Moves the indicator to tab flag with offset 0 and updates the selected text.
                    // This is not a selectTab call, so the scroll in onTabSelected is not started.
                    tablayout.setScrollPosition(flag, 0, true);
                }
            }
        }
        // Stored after the check, so the next call compares against this section.
        lastTagIndex = flag;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommProjectDetailPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new CommProjectDetailModel();
    }


    /**
     * Contract callback with the loaded project. It reads project_basic_info, build_info, focus,
     * dynamic, analyse and project_img directly, so all of them are expected to be present. cenpt
     * is set and the map centred only at the very end, so the search and navigation clicks have no
     * effect until this method has finished.
     */
    @Override
    public void getProjectDetail(ProjectEty projectEty) {
        detail = projectEty;
        // May be null; the tv_call handler checks for that before dialling.
        phone = detail.getButter_tel();
        tvName.setText(detail.getProject_basic_info().getProject_name());
        tvState.setText(detail.getProject_basic_info().getSale_state());
        projectLabels.setLabels(detail.getProject_basic_info().getProject_tags());
        houseLabels.setLabels(detail.getProject_basic_info().getProperty_type());
        tvCheck.setText("交房时间：" + projectEty.getBuild_info().getHanding_room_time());
        tvFocusNum.setText("关注人数：" + projectEty.getFocus().getNum());
        tvAveragePrice.setText(projectEty.getProject_basic_info().getAverage_price() + "元/㎡");
        tvOpenWay.setText("模式：");
        projectAddress.setText(projectEty.getProject_basic_info().getAbsolute_address());
        tvDeveloper.setText(projectEty.getProject_basic_info().getDeveloper_name());
        tvOpenTime.setText(projectEty.getBuild_info().getOpen_time());
        tvHandingRoomTime.setText(projectEty.getBuild_info().getHanding_room_time());
        //使用年限固定显示为"--"
        tvUseYear.setText("--");
        // With a count of zero, the count and content views keep whatever text the layout gives
        // them.
        if (projectEty.getDynamic().getCount() > 0) {
            tvCountDynamic.setText("(" + projectEty.getDynamic().getCount() + ")");
            tvDynamicContent.setText(projectEty.getDynamic().getFirst().getAbstractX());
        }
        // The returned image path is appended to Constants.BASE_API_URL. The shared options show
        // default_3 while the image loads or if loading fails.
        Glide.with(this).load(Constants.BASE_API_URL + projectEty.getProject_basic_info().getTotal_float_url())
                .apply(options).into(ivUnit);

        // 设置为横向滑动模式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseType.setLayoutManager(layoutManager);
        // The adapter is built on the project's house_type list, so each detail callback replaces
        // both the adapter and its click handler.
        madapter = new BaseQuickAdapter<ProjectEty.HouseTypeBean, BaseViewHolder>(R.layout.listitem_house_type, projectEty.getHouse_type()) {
            @Override
            protected void convert(BaseViewHolder viewHolder, ProjectEty.HouseTypeBean item) {
                // The area field is blanked, and the minimum property area is shown in the type
                // field with a square-metre suffix.
                viewHolder.setText(R.id.listitem_house_area, "")
                        .setText(R.id.listitem_house_type, item.getProperty_area_min() + "㎡")
                        .setText(R.id.listitem_house_title, item.getHouse_type_name())
                        .setText(R.id.listitem_house_onsale, item.getHouse_type())
                        .setText(R.id.listitem_house_surplus, "剩余：" + item.getCurrent_surplus() + "套");
                ImageView imageView = viewHolder.itemView.findViewById(R.id.listitem_house_img);
                //重置item的大小
                RecyclerView.LayoutParams iparams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                // Item width and image height both take itemWidth, so roughly three items span the
                // screen and each image is as tall as its item is wide.
                iparams.width = itemWidth;
                viewHolder.itemView.setLayoutParams(iparams);
                // The cast requires the image's parent in listitem_house_type to be a
                // LinearLayout.
                LinearLayout.LayoutParams iviewparams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                iviewparams.height = itemWidth;
                imageView.setLayoutParams(iviewparams);
                //设置图片
                Glide.with(mContext).load(Constants.BASE_API_URL + item.getImg_url())
                        .apply(options).into(imageView);
            }
        };
        rvHouseType.setAdapter(madapter);
        // The "type" extra is read from the launching intent on every click. 514 opens
        // SecondHandListActivity, and any other value, including the default 0 when the extra is
        // absent, opens RentHouseOnlineListActivity. Both receive project_id as a string and the
        // clicked item's house type name.
        madapter.setOnItemClickListener((adapter, view, position) -> {

            //区分 二手房和在线租房
            int type = getIntent().getIntExtra("type", 0);
            if (type == 514) {
                Intent intent = new Intent(mContext, SecondHandListActivity.class);
                intent.putExtra("project_id", "" + projectEty.getProject_basic_info().getProject_id())
                        .putExtra("house_type_name", projectEty.getHouse_type().get(position).getHouse_type_name());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, RentHouseOnlineListActivity.class);
                intent.putExtra("project_id", "" + projectEty.getProject_basic_info().getProject_id())
                        .putExtra("house_type_name", projectEty.getHouse_type().get(position).getHouse_type_name());
                startActivity(intent);
            }
        });

        // The whole project is passed as well, so the banner's click handler can read its ids.
        setBanner(projectEty.getProject_img().getUrl(), projectEty);

        // Each analysis text falls back to the same placeholder when its field is null or empty,
        // since TextUtils.isEmpty covers both cases.
        tvAdvantage.setText(TextUtils.isEmpty(projectEty.getAnalyse().getAdvantage()) ? "暂无数据" : projectEty.getAnalyse().getAdvantage());
        tvRim.setText(TextUtils.isEmpty(projectEty.getAnalyse().getRim()) ? "暂无数据" : projectEty.getAnalyse().getRim());
        tvIncreaseValue.setText(TextUtils.isEmpty(projectEty.getAnalyse().getIncrease_value()) ? "暂无数据" : projectEty.getAnalyse().getIncrease_value());
        tvFetch.setText(TextUtils.isEmpty(projectEty.getAnalyse().getFetch()) ? "暂无数据" : projectEty.getAnalyse().getFetch());

        // Built from latitude then longitude. Zoom 15 centres the map on the project before its
        // marker is placed.
        cenpt = new LatLng(projectEty.getProject_basic_info().getLatitude(), projectEty.getProject_basic_info().getLongitude());//定义中心点经纬度
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(15).build());//定义地图状态
        map.setMapStatus(mapStatusUpdate);//改变地图状态
        setMarker(cenpt);

    }

    @Override
    public void showLoading() {
        // Opens the shared loading dialog that hideLoading closes through
        // LoadingUtils.closeDialog.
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

    @OnClick({R.id.title_back, R.id.title_shared, R.id.tv_dynamic_content, R.id.iv_focus, R.id.project_address,
            R.id.tv_build_more, R.id.tv_dynamic_more, R.id.iv_unit, R.id.search_hospital, R.id.search_traffic,
            R.id.search_shop, R.id.search_education, R.id.search_eat, R.id.tv_call, R.id.tv_reservation, R.id.tv_jion})
    public void onClick(View view) {
        // One handler for all the listed ids. Cases that need project data return early while
        // detail or cenpt is still null.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_unit:
                if (detail == null) {
                    return;
                }
                //全景
                Intent intent = new Intent(mContext, BuildInfoActivity.class);
                //全景地址
                if (TextUtils.isEmpty(detail.getProject_basic_info().getTotal_float_url_panorama())) {
                    intent.putExtra("isWeb", false);
                    intent.putExtra("url", detail.getProject_basic_info().getTotal_float_url_phone());
                } else {
                    intent.putExtra("isWeb", true);
                    intent.putExtra("url", detail.getProject_basic_info().getTotal_float_url_panorama());
                }
                intent.putExtra("tag", 514);
                intent.putExtra("project_name", detail.getProject_basic_info().getProject_name());
                intent.putExtra("project_id", "" + detail.getProject_basic_info().getProject_id());
                startActivity(intent);
                break;
            //地址
            case R.id.project_address:
                // Positions 0, 1 and 2 map to gaodeNav, baiduNav and googleNav in the listener
                // below, so the order of this array must stay in step with that switch.
                final String[] mapStrings = {"高德地图", "百度地图", "谷歌地图"};
                UIActionSheetDialog alertDialog = new UIActionSheetDialog.ListSheetBuilder(this)
                        .addItems(mapStrings).setItemsTextColorResource(R.color.specialColor)
                        .setTitle("导航")
                        .setCancel(R.string.cancel).setItemsMinHeight(ScreenUtils.dp2px(mContext, 40))
                        .setCancelMarginTop(ScreenUtils.dp2px(mContext, 8))
                        .setCancelTextColorResource(R.color.colorActionSheetNormalItemText).setOnItemClickListener(
                                (dialog, itemView, position) -> {
                                    // The sheet can open before the detail arrives; choosing an
                                    // item at that point does nothing.
                                    if (cenpt == null) {
                                        return;
                                    }
                                    switch (position) {
                                        case 0:
                                            // The destination label is the address text currently
                                            // shown on screen, trimmed.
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
                                }).create();
                alertDialog.setDimAmount(0.6f)
                        .setAlpha(1.0f).show();
                break;
            //打电话
            case R.id.tv_call:
                // requestEachCombined emits one combined result for CALL_PHONE. ACTION_CALL dials
                // without further confirmation, so it runs only when the permission is granted and
                // phone is non-null.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .requestEachCombined(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                if (phone != null) {
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + phone);
                                    callIntent.setData(data);
                                    startActivity(callIntent);
                                } else {
                                    showMessage("无效号码！");
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                showMessage("您拒绝了授权，无法拨打电话！");
                            } else {
                                showMessage("您拒绝了授权，且不再弹出询问框，请前往APP应用设置中打开此权限");
                            }
                        });

                break;
            //交通
            case R.id.search_traffic:
                // The icon is set before the cenpt check, so it changes even when no search runs.
                // The search asks for up to 50 POIs within a 10000 radius of the project, using
                // the button's own text as the keyword.
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaotong);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10000).location(cenpt).keyword(searchTraffic.getText().toString()));
                break;
            //餐饮
            case R.id.search_eat:
                // Follows the same pattern as the traffic case; only the marker icon and the
                // button supplying the keyword differ.
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiducanyin);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10000).location(cenpt).keyword(searchEat.getText().toString()));
                break;
            //购物
            case R.id.search_shop:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidugouwu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10000).location(cenpt).keyword(searchShop.getText().toString()));
                break;
            //医院
            case R.id.search_hospital:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiduyiyuan);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10000).location(cenpt).keyword(searchHospital.getText().toString()));
                break;
            //教育
            case R.id.search_education:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaoyu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10000).location(cenpt).keyword(searchEducation.getText().toString()));
                break;
            //项目动态
            case R.id.tv_dynamic_content:
                // Opens the first dynamic entry's url in WebViewActivity, and returns if the
                // detail or that first entry is missing.
                if (detail == null || detail.getDynamic().getFirst() == null) {
                    return;
                }
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", detail.getDynamic().getFirst().getUrl()));
                break;
            case R.id.tv_dynamic_more:
                //跳转到动态列表
                if (detail != null) {
                    // Passes the project's info_id under the "info_id" key and does nothing before
                    // the detail arrives.
                    startActivity(new Intent(mContext, DynamicListActivity.class).putExtra("info_id", detail.getProject_basic_info().getInfo_id()));
                }
                break;
            case R.id.tv_build_more:
                //跳转到楼盘详情
                if (detail == null) {
                    return;
                }
                // Passes info_id together with a fixed title for the overview screen.
                Intent overviewIntent = new Intent(mContext, CommunityOverviewActivity.class);
                overviewIntent.putExtra("info_id", detail.getProject_basic_info().getInfo_id());
                overviewIntent.putExtra("title", "楼盘详情");
                startActivity(overviewIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Configures and starts the image carousel. Every setter must come before start(). The click
     * handler passes the project's info_id.
     */
    private void setBanner(List<ProjectEty.ProjectImgBean.UrlBean> url, final ProjectEty
            project) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(url);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        //设置图片监听
        banner.setOnBannerListener(position -> {
            //banner点击事件
            startActivity(new Intent(mContext, AlbumActivity.class).putExtra("projectId", project.getProject_basic_info().getProject_id() + "")
                    .putExtra("info_id", project.getProject_basic_info().getInfo_id())
                    .putExtra("type", 291));
        });

    }

    @Override
    public void onStart() {
        // Auto-play runs only while the activity is visible and is stopped again in onStop.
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
        // The map view is resumed and paused together with the activity, after the super calls.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view and the POI search are released before super.onDestroy.
        mapView.onDestroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected int initView() {
        // Layout resource that holds every view bound above.
        return R.layout.activity_comm_project_detail;
    }

    @Override
    public boolean showTitleBar() {
        // Returns false; this layout carries its own rl_title bar with the back and share icons.
        return false;
    }
}
