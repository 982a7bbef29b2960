/*
 * An Android activity that shows one residential community's detail page: photo banner, labels,
 * prices, dynamics, floor plan, house types, analysis text, a Baidu map with nearby place search,
 * agents and listing counts. initData builds the map, the place search and six tabs, then asks the
 * presenter for the detail. getSHPDetail fills every section once the detail object arrives. Until
 * then `detail` and `cenpt` stay null, so most click handlers return early. The tabs and the
 * scroll view drive each other: a tab jumps to a section, and a finger-driven scroll moves the tab
 * indicator. The `tagFlag` flag and a lock flag stop that loop from feeding back on itself.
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
import com.baidu.mapapi.map.OverlayOptions;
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
import com.cloud.homeownership.common.SimpleDividerDecoration;
import com.cloud.homeownership.contract.SHProjectDetailContract;
import com.cloud.homeownership.ety.ProjectEty;
import com.cloud.homeownership.model.SHProjectDetailModel;
import com.cloud.homeownership.presenter.SHProjectDetailPresenter;
import com.cloud.homeownership.ui.HOSScrollView;
import com.cloud.homeownership.utils.AndroidBarUtils;
import com.cloud.homeownership.utils.CommUitls;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.NavigationUtils;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.adpter.ProjectAgentAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.List;

/**
 * Implements the contract's View callbacks. The presenter comes from createPresenter, the model
 * from createModel and the layout from initView. showTitleBar returns false because the page draws
 * its own collapsing title bar.
 */
public class SHProjectDetailActivity extends BaseActivity<SHProjectDetailPresenter> implements SHProjectDetailContract.View {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_shared)
    ImageView titleShared;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.project_labels)
    LabelsView projectLabels;
    @BindView(R.id.house_labels)
    LabelsView houseLabels;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.tv_count_dynamic)
    TextView tvCountDynamic;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_btm)
    LinearLayout llBtm;
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_rim)
    TextView tvRim;
    @BindView(R.id.tv_increase_value)
    TextView tvIncreaseValue;
    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    @BindView(R.id.ll_analyse)
    LinearLayout llAnalyse;
    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_education)
    TextView searchEducation;
    @BindView(R.id.search_traffic)
    TextView searchTraffic;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R.id.community_clinch)
    TextView communityClinch;
    @BindView(R.id.community_secondhand)
    TextView communitySecondhand;
    @BindView(R.id.community_release)
    TextView communityRelease;
    @BindView(R.id.community_summarize)
    TextView communitySummarize;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.scrollView)
    HOSScrollView scrollView;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.rv_agent)
    RecyclerView rv_agent;

    @BindView(R.id.tv_house_num)
    TextView tv_house_num;
    @BindView(R.id.tv_shop_num)
    TextView tv_shop_num;
    @BindView(R.id.tv_office_num)
    TextView tv_office_num;

    /**
     * Null until getSHPDetail runs. Handlers that read it check for null first, except the adapter
     * listeners, which only exist after it is set.
     */
    ProjectEty detail;
    /**
     * House-type adapter. Its data list is the same list that the item-click listener indexes by
     * position.
     */
    BaseQuickAdapter<ProjectEty.HouseTypeBean, BaseViewHolder> madapter;
    /**
     * One placeholder/error image used for the floor plan and for each house-type thumbnail.
     */
    RequestOptions options;
    /**
     * One third of the screen width in pixels. It is used as both card width and image height for
     * house-type cards.
     */
    private int itemWidth;
    /**
     * True only after the user touches the scroll view. Tab-driven scrolls clear it, so they do
     * not move the tab indicator.
     */
    boolean tagFlag = false;//是否需要控制滑动
    /**
     * Section index from the previous scroll callback. A change of index reopens the lock in
     * refreshContent2NavigationFlag.
     */
    private int lastTagIndex = 0;
    // 控制滚动的标记
    private boolean content2NavigateFlagInnerLock = false;
    // 百度地图
    BaiduMap map;
    /**
     * Icon for place-search markers. It is set by whichever search button was pressed, and read
     * when results arrive.
     */
    BitmapDescriptor bitmap;
    /**
     * Icon for the project's own location marker, placed by setMarker.
     */
    BitmapDescriptor bitmapLoa;
    /**
     * Project location from the detail. It is null until getSHPDetail runs, so the search and
     * navigation clicks do nothing before then.
     */
    LatLng cenpt;
    /**
     * Created in initData and destroyed in onDestroy.
     */
    PoiSearch mPoiSearch;
    /**
     * Places from the last search. Whether it holds entries decides whether the map is cleared
     * before new markers are drawn.
     */
    List<PoiInfo> mData;
    /**
     * Holds only the most recent project marker added by setMarker.
     */
    Marker mMarker;
    /**
     * Number dialled by the call button. It comes from the detail, so it is null before load, and
     * the call handler checks for that.
     */
    String phone;
    String info_id;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle("二手房小区详情");
        // For example, a 1080 px wide screen gives 360 px cards, so three house types fill one
        // screen width.
        itemWidth = ScreenUtils.getScreenWidth(this) / 3;

        // The same image shows while loading and on failure.
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);

        // The single map instance. Marker and search overlays are drawn on it, and map.clear() in
        // the search listener removes them all.
        map = mapView.getMap();
        bitmapLoa = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidulogo);

        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);

        // The listener is attached before any search can start, because the search buttons only
        // call searchNearby.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // The user id comes from stored preferences and the project id from the launching intent.
        // Both are passed as strings.
        mPresenter.getSHPDetail(PreferencesManager.getInstance(this).get("user_id"), getIntent().getStringExtra("project_id"));
        // Tab order is fixed: indices 0 to 5 must match the cases in onTabSelected and in
        // scrollRefreshNavigationTag, which map sections to these same positions.
        tablayout.addTab(tablayout.newTab().setText("照片"));
        tablayout.addTab(tablayout.newTab().setText("动态"));
        tablayout.addTab(tablayout.newTab().setText("楼栋"));
        tablayout.addTab(tablayout.newTab().setText("户型"));
        tablayout.addTab(tablayout.newTab().setText("分析"));
        tablayout.addTab(tablayout.newTab().setText("周边"));

        // Listeners are attached after the tabs exist, so adding the tabs does not run the scroll
        // logic.
        init();
    }

    private void init() {
        // Moves the share icon by how far the app bar has collapsed. The fraction is |offset| /
        // total range. For example, a range of 500 and an offset of -330 give 0.66, which is above
        // 0.64, so the icon sits right of the back button; less collapse keeps it at the right
        // edge.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if ((Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange() > 0.64)) {
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rl.addRule(RelativeLayout.RIGHT_OF, R.id.title_back);
                rl.setMargins(0, 0, 0, 0);
                titleShared.setLayoutParams(rl);
            } else {
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                rl.setMargins(CommUitls.dip2px(SHProjectDetailActivity.this, 0), 0, CommUitls.dip2px(SHProjectDetailActivity.this, 0), 0);
                titleShared.setLayoutParams(rl);
            }
        });

        // Tab selection scrolls the content to the matching section, by the index order set in
        // initData.
        tablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Cleared so the scroll started here is not treated as a user drag, which would
                // move the indicator again in refreshContent2NavigationFlag.
                tagFlag = false;
                switch (tab.getPosition()) {
                    case 0:
                        // The photo tab first forces the app bar back to offset 0, fully expanded,
                        // and then scrolls to the base section, so the banner is visible again.
                        CoordinatorLayout.Behavior behavior =
                                ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // Posted so the scroll runs after pending layout, when getTop() holds
                        // current positions.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                        break;
                    case 1:
                        // Tabs 1 to 3 land one section-height above the section's top. For
                        // example, a top of 1200 and a height of 300 scroll to 900.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llDynamic.getTop() - llDynamic.getHeight()));
                        break;
                    case 2:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llUnit.getTop() - llUnit.getHeight()));
                        break;
                    case 3:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llHouseType.getTop() - llHouseType.getHeight()));
                        break;
                    case 4:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llAnalyse.getTop()));
                        break;
                    case 5:
                        // The surroundings tab scrolls straight to the bottom instead of a
                        // computed position.
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // Marks the start of a real user gesture. Returning false leaves the touch to the scroll
        // view, so scrolling still works.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                tagFlag = true;
            return false;
        });
        // Every scroll change, from touch or from a tab, is checked against the section positions.
        // tagFlag decides whether it acts.
        scrollView.setScrollViewListener(new HOSScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollRefreshNavigationTag(scrollView, y);
            }

            @Override
            public void onScrollStop(boolean b) {

            }
        });
    }

    /**
     * Finds which section the scroll offset y has reached. It checks the bottom section first, and
     * the first match wins. Each section counts as reached once y passes its top minus half its
     * height; the map section uses top minus 1.5 heights. For example, an analysis section at top
     * 2000 and height 400 is reached above y = 1800. If y is not past the base section's top,
     * nothing is updated.
     */
    private void scrollRefreshNavigationTag(NestedScrollView view, int y) {
        if (view == null) {
            return;
        }
        // The map section's threshold is set earlier than the others, because it is the last block
        // and may not scroll far enough to cross its own top.
        if (y > llRim.getTop() - llRim.getHeight() - llRim.getHeight() / 2) {
            refreshContent2NavigationFlag(5);
        } else if (y > llAnalyse.getTop() - llAnalyse.getHeight() / 2) {
            refreshContent2NavigationFlag(4);
        } else if (y > llHouseType.getTop() - llHouseType.getHeight() / 2) {
            refreshContent2NavigationFlag(3);
        } else if (y > llUnit.getTop() - llUnit.getHeight() / 2) {
            refreshContent2NavigationFlag(2);
        } else if (y > llDynamic.getTop() - llDynamic.getHeight() / 2) {
            refreshContent2NavigationFlag(1);
        } else if (y > llBase.getTop()) {
            refreshContent2NavigationFlag(0);
        }
    }

    /**
     * Updates the tab for a section index at most once per section. The lock opens only when the
     * index differs from the last call, so repeated scroll events within one section do nothing.
     * The update itself happens only while tagFlag marks a user gesture.
     */
    private void refreshContent2NavigationFlag(int index) {
        if (lastTagIndex != index) {
            // 滚动到新位置
            content2NavigateFlagInnerLock = false;
        }
        // The lock closes even when tagFlag is false. A tab-driven scroll therefore uses up the
        // update for that section until the index changes.
        if (content2NavigateFlagInnerLock == false) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                // Reaching the base section expands the app bar and snaps to the section top, the
                // same as choosing the photo tab.
                if (index == 0) {
                    CoordinatorLayout.Behavior behavior =
                            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                        if (topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0);
                        }
                    }
                    scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                } else {
                    // Only the indicator moves. The tab is not selected, so onTabSelected does not
                    // fire and start another scroll.
                    tablayout.setScrollPosition(index, 0, true);
                }
            }
        }
        // Saved after the check, so the next call compares against this index.
        lastTagIndex = index;
    }


    @Override
    protected void createPresenter() {
        mPresenter = new SHProjectDetailPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new SHProjectDetailModel();
    }

    /**
     * Builds the banner from the detail's image list and starts autoplay, showing the page number
     * as the indicator.
     */
    private void setBanner(List<ProjectEty.ProjectImgBean.UrlBean> list, ProjectEty ety) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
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

        // A tap on any page opens the album for this project. The info_id extra is forwarded from
        // this activity's own launching intent, not from the detail.
        banner.setOnBannerListener(position -> startActivity(new Intent(mContext, AlbumActivity.class)
                .putExtra("projectId", "" + ety.getProject_basic_info().getProject_id())
                .putExtra("info_id", getIntent().getStringExtra("info_id"))
                .putExtra("type", 291)));
    }


    /**
     * Autoplay runs only while the activity is visible; onStop stops it.
     */
    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * The map view follows the activity's resume and pause, as the Baidu map view requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The map and the search are released before the base class unbinds the views.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    protected int initView() {
        return R.layout.activity_sh_project_detail;
    }

    @Override
    public void showLoading() {
        // Loading dialog shown and closed through LoadingUtils, on the presenter's calls.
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
    public boolean showTitleBar() {
        return false;
    }

    /**
     * The status bar is made translucent with dark icons before super.onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 透明状态栏
        AndroidBarUtils.setTranslucent(this);
        // 状态栏字体设置为深色
        AndroidBarUtils.setBarDarkMode(this, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Fills the whole page from the loaded detail. It sets the shared fields (detail, phone,
     * cenpt, mFocusNum, mSubId), binds both lists and the banner, centres the map, and places the
     * project marker.
     */
    @Override
    public void getSHPDetail(ProjectEty detail) {
        this.detail = detail;
        // Kept for the call button. A null value there shows an invalid-number message.
        phone = this.detail.getButter_tel();
        tvName.setText(this.detail.getProject_basic_info().getProject_name());
        tvState.setText(this.detail.getProject_basic_info().getSale_state());
        projectLabels.setLabels(this.detail.getProject_basic_info().getProject_tags());
        houseLabels.setLabels(this.detail.getProject_basic_info().getProperty_type());
        tvCheck.setText("交房时间：" + this.detail.getBuild_info().getHanding_room_time());
        // A nonzero is_focus means the user is already subscribed. It is also kept as the id that
        // a later cancel request sends.
        mFocusNum = this.detail.getFocus().getNum();
        mSubId = this.detail.getFocus().getIs_focus();
        ivFocus.setSelected(mSubId != 0);
        tvFocusNum.setText("订阅人数：" + this.detail.getFocus().getNum());
        tvAveragePrice.setText(this.detail.getProject_basic_info().getAverage_price() + "元/㎡");
        projectAddress.setText(this.detail.getProject_basic_info().getAbsolute_address());

        // With no dynamics, the count and content views keep their layout text. With a count of 3,
        // for example, the count reads "(3)" beside the first entry's abstract.
        if (this.detail.getDynamic().getCount() > 0) {
            tvCountDynamic.setText("(" + this.detail.getDynamic().getCount() + ")");
            tvDynamicContent.setText(this.detail.getDynamic().getFirst().getAbstractX());
        }

        // Image paths from the detail are relative and get the API base URL prepended; the same is
        // done for house-type images.
        Glide.with(this).load(Constants.BASE_API_URL + this.detail.getProject_basic_info().getTotal_float_url()).apply(options).into(ivUnit);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvHouseType.setLayoutManager(layoutManager);
        // Horizontal list of house-type cards, one per entry in the detail's house-type list.
        rvHouseType.setAdapter(madapter = new BaseQuickAdapter<ProjectEty.HouseTypeBean, BaseViewHolder>(R.layout.listitem_house_type, this.detail.getHouse_type()) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectEty.HouseTypeBean item) {
                // The surplus label is always hidden, and the on-sale label uses the accent
                // colour.
                helper.setText(R.id.listitem_house_area, item.getProperty_area_min() + "㎡")
                        .setText(R.id.listitem_house_type, item.getHouse_type())
                        .setText(R.id.listitem_house_title, item.getHouse_type_name())
                        .setGone(R.id.listitem_house_surplus, false)
                        .setTextColor(R.id.listitem_house_onsale, ContextCompat.getColor(SHProjectDetailActivity.this, R.color.specialColor));
                ImageView img = helper.itemView.findViewById(R.id.listitem_house_img);

                // Card width and image height are both forced to itemWidth, so the cards are square
                // thumbnails whatever the item layout declares.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                lp.width = itemWidth;
                helper.itemView.setLayoutParams(lp);
                LinearLayout.LayoutParams imageLp = (LinearLayout.LayoutParams) img.getLayoutParams();
                imageLp.height = itemWidth;
                img.setLayoutParams(imageLp);

                Glide.with(mContext).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(img);
            }
        });

        // Opens second-hand listings filtered by this project and the tapped house type name. The
        // name is read from the same list the adapter shows.
        madapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, SecondHandListActivity.class);
            intent.putExtra("project_id", "" + SHProjectDetailActivity.this.detail.getProject_basic_info().getProject_id())
                    .putExtra("house_type_name", SHProjectDetailActivity.this.detail.getHouse_type().get(position).getHouse_type_name());
            startActivity(intent);
        });

        // The banner is built only after the detail exists, because its click handler reads the
        // project id.
        setBanner(this.detail.getProject_img().getUrl(), detail);

        // TextUtils.isEmpty covers both null and "", so any missing analysis field shows the
        // no-data text instead.
        tvAdvantage.setText(TextUtils.isEmpty(this.detail.getAnalyse().getAdvantage()) ? "暂无数据" : this.detail.getAnalyse().getAdvantage());
        tvRim.setText(TextUtils.isEmpty(this.detail.getAnalyse().getRim()) ? "暂无数据" : this.detail.getAnalyse().getRim());
        tvIncreaseValue.setText(TextUtils.isEmpty(this.detail.getAnalyse().getIncrease_value()) ? "暂无数据" : this.detail.getAnalyse().getIncrease_value());
        tvFetch.setText(TextUtils.isEmpty(this.detail.getAnalyse().getFetch()) ? "暂无数据" : this.detail.getAnalyse().getFetch());

        // 定位百度地图中心点
        cenpt = new LatLng(this.detail.getProject_basic_info().getLatitude(),
                this.detail.getProject_basic_info().getLongitude());
        // Centres the map on the project at zoom level 15 before adding the project marker.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(15).build());
        map.setMapStatus(mapStatusUpdate);
        setMarker(cenpt);

        // The agent heading is only ever made visible here, and only when the agent list is not
        // empty.
        if (this.detail.getAgent_info().size() > 0) {
            tv_agent.setVisibility(View.VISIBLE);
        }

        ProjectAgentAdapter agentAdapter = new ProjectAgentAdapter(R.layout.item_agent_info, this.detail.getAgent_info());
        rv_agent.setLayoutManager(new LinearLayoutManager(this));
        rv_agent.addItemDecoration(new SimpleDividerDecoration(this));
        rv_agent.setAdapter(agentAdapter);
        // A child click dials that agent's number with ACTION_DIAL. This opens the dialer and
        // needs no call permission, unlike the call button.
        agentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + SHProjectDetailActivity.this.detail.getAgent_info().get(position).getTel()));
                startActivity(intent);
            }
        });

        // Shows the on-sale counts for houses, shops and offices.
        tv_house_num.setText("在售：" + detail.getProperty_count_list().getHouse_num());
        tv_shop_num.setText("在售：" + detail.getProperty_count_list().getShop_num());
        tv_office_num.setText("在售：" + detail.getProperty_count_list().getOffice_num());
    }

    /**
     * Result of a subscribe request. It re-enables the count view disabled in onClick and stores
     * the returned subscription id. When status is false, the optimistic +1 and selection from
     * onClick are undone. For example, 13 goes back to 12.
     */
    @Override
    public void focusProjectState(String msg, boolean status, int subId) {
        tvFocusNum.setClickable(true);
        mSubId = subId;
        if (!status) {
            // The count never drops below 0.
            if (mFocusNum > 0) mFocusNum -= 1;
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(false);
        }
        showMessage(msg);
    }

    /**
     * Result of a cancel request. The subscription id is reset to 0. When status is false, the
     * optimistic -1 is undone and the icon is selected again.
     */
    @Override
    public void cancelFocusProjectState(String msg, boolean status) {
        tvFocusNum.setClickable(true);
        mSubId = 0;
        if (!status) {
            mFocusNum += 1;
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(true);
        }
        showMessage(msg);
    }

    /**
     * Draws nearby-search results as markers using the current `bitmap` icon. A result with a null
     * place list changes nothing, so the previous markers stay.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult.getAllPoi() != null) {
                // When earlier places exist, map.clear() also removes the project marker. It is
                // re-added before the new markers, so the project point stays visible.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    setMarker(cenpt);
                    mData = poiResult.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng point = new LatLng(info.location.latitude, info.location.longitude);
                        OverlayOptions options = new MarkerOptions().position(point).icon(bitmap);
                        Bundle bundle = new Bundle();
                        // Each marker carries its PoiInfo in the extra-info Bundle under the key
                        // "info".
                        bundle.putParcelable("info", info);
                        map.addOverlay(options).setExtraInfo(bundle);
                    }
                } else {
                    // With no earlier places, the map is not cleared and markers are added on top
                    // of what is shown.
                    mData = poiResult.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng point = new LatLng(info.location.latitude, info.location.longitude);
                        OverlayOptions options = new MarkerOptions().position(point).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(options).setExtraInfo(bundle);
                    }
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            // Detail results are only logged.
            Log.e("result", poiDetailSearchResult.toString());
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Adds the project marker with its own icon and keeps that marker in mMarker.
     */
    private void setMarker(LatLng point) {
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmapLoa);
        mMarker = (Marker) map.addOverlay(option);
    }


    /**
     * Subscriber count shown on screen. It is changed locally on tap and corrected by the result
     * callbacks.
     */
    private int mFocusNum = 0;
    private int mSubId;// 通过此id来mPresenter.cancelFocusProject取消订阅


    /**
     * One handler for all bound clicks. Most branches return early until the detail, or the map
     * point it gives, is loaded.
     */
    @OnClick({R.id.community_clinch, R.id.community_secondhand, R.id.community_release, R.id.community_summarize, R.id.iv_unit, R.id.iv_focus, R.id.project_address,
            R.id.search_hospital, R.id.search_education, R.id.search_traffic, R.id.search_shop, R.id.search_eat, R.id.title_back, R.id.title_shared,
            R.id.tv_dynamic_more, R.id.tv_call, R.id.tv_dynamic_content, R.id.tv_focus_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_focus_num:
                if (detail == null) return;
                // Disabled until focusProjectState or cancelFocusProjectState re-enables it, so a
                // second tap cannot start another request while one is pending.
                tvFocusNum.setClickable(false);
                //订阅人数-点击订阅。此处调用订阅人数接口
                if (ivFocus.isSelected()) {
                    // The icon and count change before the request returns. A failed result
                    // reverts them in the callbacks.
                    ivFocus.setSelected(false);
                    if (mFocusNum > 0) mFocusNum -= 1;
                    tvFocusNum.setText("订阅人数：" + mFocusNum);
                    // Cancels using the id kept from the detail or from the last subscribe result.
                    mPresenter.cancelFocusProject("" + mSubId);
                } else {
                    ivFocus.setSelected(true);
                    mFocusNum += 1;
                    tvFocusNum.setText("订阅人数：" + mFocusNum);
                    // Subscribes by project id.
                    mPresenter.focusProject(detail.getProject_basic_info().getProject_id(), "1");
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_call:
                // ACTION_CALL places the call directly and needs CALL_PHONE, so the call only
                // starts once that permission is granted.
                new RxPermissions(this).requestEachCombined(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> {
                            // There are three outcomes: granted calls the stored number or shows
                            // an invalid-number message if it is null; denied shows a refusal
                            // message; permanently denied tells the user to enable the permission
                            // in settings.
                            if (permission.granted) {
                                if (phone != null) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                } else {
                                    showMessage("无效号码！");
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                showMessage("您拒绝了授权，无法拨打电话！");
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                showMessage("您拒绝了授权，且不再弹出询问框，请前往APP应用设置中打开此权限");
                            }
                        });
                break;
            case R.id.tv_dynamic_more:
                // Opens the dynamics list by the project's info id from the detail.
                if (detail != null)
                    startActivity(new Intent(mContext, DynamicListActivity.class).putExtra("info_id", detail.getProject_basic_info().getInfo_id()));
                break;
            case R.id.tv_dynamic_content:
                // Ignored until the detail has loaded, and for a project without dynamics.
                if (detail == null || detail.getDynamic().getFirst() == null) return;
                // Opens the first dynamic's URL in the in-app web view.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", detail.getDynamic().getFirst().getUrl()));
                break;
            case R.id.search_hospital:
                // Each search button sets its own marker icon, then searches up to 50 places
                // within radius 10000 around the project. The button's own label is the keyword.
                if (cenpt == null) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiduyiyuan);
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchHospital.getText().toString()));
                break;
            case R.id.search_education:
                if (cenpt == null) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaoyu);
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchEducation.getText().toString()));
                break;
            case R.id.search_traffic:
                if (cenpt == null) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaotong);
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchTraffic.getText().toString()));
                break;
            case R.id.search_shop:
                if (cenpt == null) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidugouwu);
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchShop.getText().toString()));
                break;
            case R.id.search_eat:
                if (cenpt == null) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiducanyin);
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchEat.getText().toString()));
                break;
            case R.id.project_address:
                // Ignored until the detail has given the project's point.
                if (cenpt == null) return;
                // Action sheet offering three map apps to navigate to the project point. The
                // trimmed address text is passed as the destination name.
                UIActionSheetDialog.ListSheetBuilder builder = new UIActionSheetDialog.ListSheetBuilder(SHProjectDetailActivity.this);
                builder.addItems(new String[]{"高德地图", "百度地图", "谷歌地图"})
                        .setItemsTextColorResource(R.color.specialColor)
                        .setTitle("导航")
                        .setCancel(R.string.cancel)
                        .setItemsMinHeight(ScreenUtils.dp2px(mContext, 40))
                        .setCancelMarginTop(ScreenUtils.dp2px(mContext, 8))
                        .setCancelTextColorResource(R.color.colorActionSheetNormalItemText)
                        .setOnItemClickListener((dialog, itemView, which) -> {
                            // `which` is the item index in the order added: 0, 1 and 2 match the
                            // three names in the array above.
                            switch (which) {
                                case 0:
                                    NavigationUtils.gaodeNav(mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                                    break;
                                case 1:
                                    NavigationUtils.baiduNav(mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                                    break;
                                case 2:
                                    NavigationUtils.googleNav(mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                                    break;
                            }

                        })
                        .create().setDimAmount(0.6f)
                        .setAlpha(1f)
                        .show();
                break;
            case R.id.community_secondhand:
                // Opens second-hand listings for the whole project, with no house-type filter.
                if (detail == null) return;
                Intent intent = new Intent(mContext, SecondHandListActivity.class);
                intent.putExtra("project_id", "" + detail.getProject_basic_info().getProject_id());
                startActivity(intent);
                break;
            case R.id.community_clinch:
                if (detail == null) return;
                Intent dealRecordIntent = new Intent(this, DealRecordListActivity.class);
                dealRecordIntent.putExtra("projectId", "" + detail.getProject_basic_info().getProject_id());
                startActivity(dealRecordIntent);
                break;
            case R.id.community_summarize:
                if (detail == null) return;
                Intent overviewIntent = new Intent(mContext, CommunityOverviewActivity.class);
                overviewIntent.putExtra("projectId", "" + detail.getProject_basic_info().getProject_id());
                overviewIntent.putExtra("info_id", "" + detail.getProject_basic_info().getInfo_id());
                overviewIntent.putExtra("tag", 2);
                startActivity(overviewIntent);
                break;
            case R.id.iv_unit:
                if (detail == null) return;
                Intent buildInfoIntent = new Intent(mContext, BuildInfoActivity.class);
                // A non-empty panorama URL wins and is opened as a web page. Otherwise the phone
                // floor-plan URL is passed with isWeb false.
                if (TextUtils.isEmpty(detail.getProject_basic_info().getTotal_float_url_panorama())) {
                    buildInfoIntent.putExtra("isWeb", false);
                    buildInfoIntent.putExtra("url", detail.getProject_basic_info().getTotal_float_url_phone());
                } else {
                    buildInfoIntent.putExtra("isWeb", true);
                    buildInfoIntent.putExtra("url", detail.getProject_basic_info().getTotal_float_url_panorama());
                }
                buildInfoIntent.putExtra("tag", 514);
                buildInfoIntent.putExtra("project_name", detail.getProject_basic_info().getProject_name());
                buildInfoIntent.putExtra("project_id", "" + detail.getProject_basic_info().getProject_id());
                startActivity(buildInfoIntent);
                break;
        }
    }
}
