/*
 * Shows the detail screen for one rental community project: initData asks the presenter for the
 * project, and the getRHPDetail callback fills the header, labels, banner, house-type row,
 * analysis texts and Baidu map. A six-tab strip and the scroll view are kept in step both ways.
 * Picking a tab scrolls to its section, and a scroll the user started by touch moves the tab;
 * tagFlag tells the two apart. Subscribing or unsubscribing changes the shown count at once, and
 * the presenter's callbacks undo that change on failure. Category buttons run nearby POI searches
 * around the project's coordinates and put icon markers on the map.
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
import com.cloud.homeownership.contract.RHProjectContract;
import com.cloud.homeownership.ety.ProjectEty;
import com.cloud.homeownership.model.RHProjectModel;
import com.cloud.homeownership.presenter.RHProjectPresenter;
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

import java.util.List;

/**
 * Presenter-backed view for the rental project detail; map, POI search and banner lifecycles are
 * driven from the activity callbacks at the end of the class.
 */
public class RHProjectDetailActivity  extends BaseActivity<RHProjectPresenter> implements RHProjectContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_shared)
    ImageView titleShared;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.project_labels)
    LabelsView projectLabels;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.house_labels)
    LabelsView houseLabels;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_jion)
    TextView tvJion;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.community_clinch)
    TextView communityClinch;
    @BindView(R.id.community_secondhand)
    TextView communitySecondhand;
    @BindView(R.id.community_release)
    TextView communityRelease;
    @BindView(R.id.community_summarize)
    TextView communitySummarize;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_rim)
    TextView tvRim;
    @BindView(R.id.tv_increase_value)
    TextView tvIncreaseValue;
    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    /**
     * Texture-based Baidu map; onResume, onPause and onDestroy below forward to it, and its
     * BaiduMap is fetched once in initData.
     */
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_traffic)
    TextView searchTraffic;
    @BindView(R.id.search_education)
    TextView searchEducation;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    /**
     * Custom scroll view whose ScrollViewListener reports every scroll change, which is how
     * scrolling feeds the tab strip.
     */
    @BindView(R.id.scrollView)
    HOSScrollView scrollView;
    @BindView(R.id.ll_btm)
    LinearLayout llBtm;
    @BindView(R.id.cl)
    CoordinatorLayout cl;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;
    @BindView(R.id.tv_count_dynamic)
    TextView tvCountDynamic;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    /**
     * llBase, llDynamic, llUnit, llHouseType, llAnalyse and llRim are the section containers whose
     * getTop/getHeight serve as scroll targets for tabs and as thresholds for tab highlighting.
     */
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R.id.ll_analyse)
    LinearLayout llAnalyse;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;

    /**
     * Sets up the shared helpers, sends the detail request, then builds the tabs and wires
     * listeners. The Glide options, map, marker icon and itemWidth are assigned before the
     * request, because getRHPDetail reads all of them when the result comes back.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle("租房小区详情");
        // A third of the screen width, e.g. 1080 px gives 360 px; each house-type cell is that
        // wide and its image that tall, so three square images fit across the row.
        itemWidth = ScreenUtils.getScreenWidth(this) / 3;
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        map = mapView.getMap();
        // Icon for the project's own location marker, used by both setMarker methods, including
        // after POI results clear the map.
        bitmapLoa = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidulogo);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        mPoiSearch = PoiSearch.newInstance();
        // The listener has to be attached before any search button calls searchNearby, since
        // results only arrive through it.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // The user id comes from stored preferences and the project id from the launching intent's
        // "project_id" extra.
        mPresenter.getRHPDetail(PreferencesManager.getInstance(this).get("user_id"), getIntent().getStringExtra("project_id"));
        // Tab order is fixed: 0 photos, 1 dynamics, 2 buildings, 3 house types, 4 analysis, 5
        // surroundings. The switch in init and the thresholds in scrollRefreshNavigationTag rely
        // on these same indexes.
        tablayout.addTab(tablayout.newTab().setText("照片"));
        tablayout.addTab(tablayout.newTab().setText("动态"));
        tablayout.addTab(tablayout.newTab().setText("楼栋"));
        tablayout.addTab(tablayout.newTab().setText("户型"));
        tablayout.addTab(tablayout.newTab().setText("分析"));
        tablayout.addTab(tablayout.newTab().setText("周边"));
        init();

    }

    /**
     * Wires three listeners: app bar offset, tab selection, and scroll-view touch and scroll.
     */
    private void init() {
        final RHProjectDetailActivity activity = this;
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //折叠超过一定比例时，分享按钮移到返回按钮右侧，否则靠右对齐
            float collapseRatio = verticalOffset * 1.0f / appBarLayout.getTotalScrollRange();
            // verticalOffset is 0 when fully expanded and reaches minus the total scroll range
            // when collapsed, so the ratio runs from 0 to -1. For example, a range of 500 and an
            // offset of -330 give 0.66, which is past 0.64.
            if (Math.abs(collapseRatio) > 0.64) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.title_back);
                layoutParams.setMargins(0, 0, 0, 0);
                titleShared.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // The margins are zero in both branches, so the two layouts differ only in the
                // alignment rule.
                layoutParams.setMargins(CommUitls.dip2px(activity, 0), 0, CommUitls.dip2px(activity, 0), 0);
                titleShared.setLayoutParams(layoutParams);
            }
        });
        tablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final XTabLayout.Tab tab) {
                // Marks the scroll that follows as tab-driven. scrollRefreshNavigationTag then
                // leaves the tab strip alone until a finger touches the scroll view again.
                tagFlag = false;
                switch (tab.getPosition()) {
                    case 0:
                        // Resets the app bar behavior's offset to 0, which re-expands a collapsed
                        // app bar before scrolling back to the first section.
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // Posting queues the scroll to run after the current tab event is handled,
                        // reading the section's position at that time.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                        break;
                    case 1:
                        // The target is one section-height above the section's top; e.g. top 1200
                        // and height 300 scroll to 900. Tabs 2 and 3 use the same arithmetic.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llDynamic.getTop() - llDynamic.getHeight()));
                        break;
                    case 2:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llUnit.getTop() - llUnit.getHeight()));
                        break;
                    case 3:
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llHouseType.getTop() - llHouseType.getHeight()));
                        break;
                    case 4:
                        // The analysis section is scrolled to its exact top, with no height
                        // subtracted.
                        scrollView.post(() -> scrollView.smoothScrollTo(0, llAnalyse.getTop()));
                        break;
                    case 5:
                        // The last tab scrolls to the end of the content instead of to a computed
                        // offset of llRim.
                        scrollView.fullScroll(HOSScrollView.FOCUS_DOWN);
                        break;
                    default:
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
        // Any finger-down on the content marks later scrolls as user-driven. Returning false
        // leaves the touch to the scroll view, so scrolling still works.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tagFlag = true;
            }
            return false;
        });
        scrollView.setScrollViewListener(new HOSScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView who, int x, int y, int lastX, int lastY) {
                // Only the vertical position matters; every reported change is checked against the
                // section thresholds.
                scrollRefreshNavigationTag(who, y);
            }

            @Override
            public void onScrollStop(boolean toLeft) {
            }
        });
    }

    /**
     * Section index found by the previous scroll check, used to detect when the user crosses into
     * another section.
     */
    private int lastTagIndex = 0;
    private int itemWidth;
    /**
     * True after a touch on the scroll view, false after a tab selection; only true lets scrolling
     * move the tab strip.
     */
    boolean tagFlag = false;
    /**
     * Set once the current section has been handled and cleared when the section changes, so the
     * tab is updated once per section entry rather than on every scroll pixel.
     */
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * Tests sections from the bottom up and the first match wins. Most switch half a
     * section-height before the section's top; e.g. llAnalyse at top 2000 with height 400 takes
     * over once scrollY passes 1800. The surroundings section uses one and a half heights: top
     * 3000 and height 400 give 2400. At or above llBase's top nothing is reported, and the tab
     * stays as it was.
     */
    private void scrollRefreshNavigationTag(final NestedScrollView nestedScrollView, int scrollY) {
        if (nestedScrollView == null) return;
        if (scrollY > llRim.getTop() - llRim.getHeight() - llRim.getHeight() / 2) {
            refreshContent2NavigationFlag(5);
        } else if (scrollY > llAnalyse.getTop() - llAnalyse.getHeight() / 2) {
            refreshContent2NavigationFlag(4);
        } else if (scrollY > llHouseType.getTop() - llHouseType.getHeight() / 2) {
            refreshContent2NavigationFlag(3);
        } else if (scrollY > llUnit.getTop() - llUnit.getHeight() / 2) {
            refreshContent2NavigationFlag(2);
        } else if (scrollY > llDynamic.getTop() - llDynamic.getHeight() / 2) {
            refreshContent2NavigationFlag(1);
        } else if (scrollY > llBase.getTop()) {
            refreshContent2NavigationFlag(0);
        }
    }

    /**
     * A change of index releases the lock, and the first call for a section takes it. Only in that
     * call, and only for a user-driven scroll, does anything move.
     */
    private void refreshContent2NavigationFlag(int tagIndex) {
        if (lastTagIndex != tagIndex) {
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                // Reaching the first section re-expands the app bar and snaps to llBase, as
                // selecting tab 0 does, instead of just moving the tab.
                if (tagIndex == 0) {
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                        if (topAndBottomOffset != 0) {
                            appBarLayoutBehavior.setTopAndBottomOffset(0);
                        }
                    }
                    scrollView.post(() -> scrollView.smoothScrollTo(0, llBase.getTop()));
                } else {
                    // Moves the tab strip to the section's index.
                    tablayout.setScrollPosition(tagIndex, 0, true);
                }
            }
        }
        // Recorded even while the lock is held, so the next call can compare against the latest
        // section.
        lastTagIndex = tagIndex;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RHProjectPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new RHProjectModel();
    }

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

    /**
     * The status bar is made translucent with dark icons before super.onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidBarUtils.setTranslucent(this);
        AndroidBarUtils.setBarDarkMode(this, true);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int initView() {
        return R.layout.activity_rh_project_detail;
    }

    /**
     * Null until getRHPDetail delivers the project; click handlers that read it return early while
     * it is null.
     */
    ProjectEty detail;

    /**
     * Presenter callback with the loaded project. Fills every section, builds the house-type
     * adapter and banner, and centres the map. Setting detail and cenpt here is what enables the
     * click handlers that check them.
     */
    @Override
    public void getRHPDetail(ProjectEty detail) {
        this.detail = detail;
        // Kept for the call button; a null number produces the "invalid number" toast instead of a
        // call.
        phone = this.detail.getButter_tel();
        tvName.setText(this.detail.getProject_basic_info().getProject_name());
        tvState.setText(this.detail.getProject_basic_info().getSale_state());
        projectLabels.setLabels(this.detail.getProject_basic_info().getProject_tags());
        houseLabels.setLabels(this.detail.getProject_basic_info().getProperty_type());
        tvCheck.setText("交房时间：" + this.detail.getBuild_info().getHanding_room_time());
        // Seeds the local count and subscription id from the server. A nonzero is_focus shows the
        // icon as subscribed, and that value is what cancelFocusProject later receives.
        mFocusNum = this.detail.getFocus().getNum();
        mSubId = this.detail.getFocus().getIs_focus();
        ivFocus.setSelected(mSubId != 0);
        tvFocusNum.setText("订阅人数：" + this.detail.getFocus().getNum());
        tvAveragePrice.setText(this.detail.getProject_basic_info().getAverage_price() + "元/㎡");
        projectAddress.setText(this.detail.getProject_basic_info().getAbsolute_address());
        // With no dynamics, the count and content views keep whatever the layout gave them.
        if (this.detail.getDynamic().getCount() > 0) {
            tvCountDynamic.setText("(" + this.detail.getDynamic().getCount() + ")");
            tvDynamicContent.setText(this.detail.getDynamic().getFirst().getAbstractX());
        }
        // Image paths are relative, so the base API URL is prefixed; the default image shows while
        // loading and on error.
        Glide.with(this).load(Constants.BASE_API_URL + this.detail.getProject_basic_info().getTotal_float_url()).apply(options).into(ivUnit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseType.setLayoutManager(linearLayoutManager);
        // Horizontal row of house types built from the project's list. Each cell shows the minimum
        // area, type and name, hides the surplus label, and colours the on-sale text.
        madapter = new BaseQuickAdapter<ProjectEty.HouseTypeBean, BaseViewHolder>(R.layout.listitem_house_type, this.detail.getHouse_type()) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectEty.HouseTypeBean item) {
                helper.setText(R.id.listitem_house_area, item.getProperty_area_min() + "㎡")
                        .setText(R.id.listitem_house_type, item.getHouse_type())
                        .setText(R.id.listitem_house_title, item.getHouse_type_name())
                        .setGone(R.id.listitem_house_surplus, false)
                        .setTextColor(R.id.listitem_house_onsale, ContextCompat.getColor(RHProjectDetailActivity.this, R.color.specialColor));
                ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_img);
                // Forces the cell width and image height to itemWidth, making each image square at
                // one third of the screen.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.width = itemWidth;
                helper.itemView.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                linearLayoutParams.height = itemWidth;
                imageView.setLayoutParams(linearLayoutParams);
                Glide.with(mContext).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(imageView);
            }
        };
        // Opens the rental listing filtered by this project and by the tapped house type's name,
        // looked up by adapter position in the same list the adapter was given.
        madapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, RentHouseOnlineListActivity.class);
            intent.putExtra("project_id", "" + detail.getProject_basic_info().getProject_id())
            .putExtra("house_type_name",RHProjectDetailActivity.this.detail.getHouse_type().get(position).getHouse_type_name());
            startActivity(intent);
        });
        rvHouseType.setAdapter(madapter);
        setBanner(this.detail.getProject_img().getUrl(), detail);
        // TextUtils.isEmpty is true for null and for "", so a missing analysis text shows the
        // no-data placeholder either way.
        tvAdvantage.setText(TextUtils.isEmpty(this.detail.getAnalyse().getAdvantage()) ? "暂无数据" : this.detail.getAnalyse().getAdvantage());
        tvRim.setText(TextUtils.isEmpty(this.detail.getAnalyse().getRim()) ? "暂无数据" : this.detail.getAnalyse().getRim());
        tvIncreaseValue.setText(TextUtils.isEmpty(this.detail.getAnalyse().getIncrease_value()) ? "暂无数据" : this.detail.getAnalyse().getIncrease_value());
        tvFetch.setText(TextUtils.isEmpty(this.detail.getAnalyse().getFetch()) ? "暂无数据" : this.detail.getAnalyse().getFetch());
        // Centres the map on the project at zoom 15 and drops the project marker. cenpt stays
        // non-null from here on, which unlocks the navigation and search buttons.
        cenpt = new LatLng(this.detail.getProject_basic_info().getLatitude(), this.detail.getProject_basic_info().getLongitude());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(15).build());
        map.setMapStatus(mapStatusUpdate);
        setMarker(cenpt);
    }

    BaseQuickAdapter<ProjectEty.HouseTypeBean, BaseViewHolder> madapter;
    /**
     * Count shown next to the subscribe icon. Clicks change it before the server answers, and the
     * presenter callbacks roll it back on failure.
     */
    private int mFocusNum = 0;
    /**
     * Subscription id used to cancel. It comes from the detail, is replaced by focusProjectState,
     * and is set to 0 by cancelFocusProjectState.
     */
    private int mSubId;

    /**
     * Result of a subscribe request. Clicks are re-enabled and the id is stored. On failure the
     * optimistic +1 is undone, never below 0, and the icon is cleared. The message is shown on
     * success and failure alike.
     */
    @Override
    public void focusProjectState(String msg, boolean isSuccess, int subId) {
        tvFocusNum.setClickable(true);
        mSubId = subId;
        if (!isSuccess) {
            if (mFocusNum > 0) {
                mFocusNum--;
            }
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(false);
        }
        showMessage(msg);
    }

    /**
     * Result of an unsubscribe request. Clicks are re-enabled and the id is reset to 0. On failure
     * the optimistic -1 is undone by adding 1 back and the icon is selected again.
     */
    @Override
    public void cancelFocusProjectState(String msg, boolean isSuccess) {
        tvFocusNum.setClickable(true);
        this.mSubId = 0;
        if (!isSuccess) {
            mFocusNum++;
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(true);
        }
        showMessage(msg);
    }

    /**
     * Adds the project location marker and keeps a handle to it in mMarker.
     */
    private void setMarker(LatLng cenpt) {
        MarkerOptions options = new MarkerOptions().position(cenpt).icon(bitmapLoa);
        mMarker = (Marker) map.addOverlay(options);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    BitmapDescriptor bitmapLoa;
    BaiduMap map;
    LatLng cenpt;
    String phone;
    String info_id;
    RequestOptions options;
    Marker mMarker;
    PoiSearch mPoiSearch;
    /**
     * Icon for the category last searched; each search button sets it before searching, so the
     * result markers use that category's icon.
     */
    BitmapDescriptor bitmap;
    /**
     * POIs from the previous search; non-empty means the map holds old POI markers that must be
     * cleared.
     */
    List<PoiInfo> mData;

    /**
     * Receives nearby-search results. A null POI list leaves the map unchanged. If earlier results
     * exist, the whole map is cleared, which also removes the project marker, so that marker is
     * redrawn first. Each new POI then gets a marker whose extra-info Bundle carries its PoiInfo
     * under "info".
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onGetPoiResult(PoiResult result) {
            if (result.getAllPoi() != null) {
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    setMarker(cenpt);
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng point = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions options = new MarkerOptions().position(point).icon(bitmap);
                        //记录遍历到的Marker点信息。
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(options).setExtraInfo(bundle);
                    }
                } else {
                    //获取POI检索结果
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng point = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions options = new MarkerOptions().position(point).icon(bitmap);
                        //记录遍历到的Marker点信息。
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(options).setExtraInfo(bundle);
                    }
                }
            }
        }

        // Same as the activity's setMarker, used to restore the project marker after map.clear().
        private void setMarker(LatLng cenpt) {
            MarkerOptions options = new MarkerOptions().position(cenpt).icon(bitmapLoa);
            mMarker = (Marker) map.addOverlay(options);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        // Detail-search results are only logged.
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            Log.e("result", result.toString());
        }
    };

    /**
     * One dispatcher for every clickable view bound here. Handlers that need the loaded project or
     * its coordinates return early until getRHPDetail has run.
     */
    @OnClick({R.id.tv_call, R.id.community_summarize, R.id.community_secondhand, R.id.community_clinch, R.id.tv_focus_num, R.id.search_eat, R.id.search_shop, R.id.search_hospital, R.id.search_education, R.id.search_traffic, R.id.title_back, R.id.project_address,R.id.tv_dynamic_content,R.id.iv_unit,R.id.tv_dynamic_more, R.id.title_shared, R.id.iv_focus, R.id.tv_reservation, R.id.tv_jion, R.id.community_release})
    public void onClick(View view) {
        RHProjectDetailActivity activity = this;
        switch (view.getId()) {
            case R.id.tv_dynamic_more:
                if(null!=detail)
                    startActivity(new Intent(mContext,DynamicListActivity.class).putExtra("info_id",detail.getProject_basic_info().getInfo_id()));
                break;
            case R.id.tv_dynamic_content:
                // Nothing to open until the detail has loaded, or for a project without dynamics.
                if (null == detail || null == detail.getDynamic().getFirst()) return;
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", detail.getDynamic().getFirst().getUrl()));
                break;
            case R.id.title_back:
                finish();
                break;
            // Toggles the subscription on the client first: icon and count change at once, and the
            // count view is unclickable until the presenter's callback re-enables it, which blocks
            // a second request in flight. Cancelling sends the stored subscription id; subscribing
            // sends the project id with "1".
            case R.id.tv_focus_num:
                if (null != detail) {
                    tvFocusNum.setClickable(false);
                    if (ivFocus.isSelected()) {
                        ivFocus.setSelected(false);
                        if (mFocusNum > 0) {
                            mFocusNum--;
                        }
                        tvFocusNum.setText("订阅人数：" + mFocusNum);
                        mPresenter.cancelFocusProject(mSubId+"");
                    } else {
                        ivFocus.setSelected(true);
                        mFocusNum++;
                        tvFocusNum.setText("订阅人数：" + mFocusNum);
                        mPresenter.focusProject(detail.getProject_basic_info().getProject_id(), "1");
                    }
                }
                break;
            case R.id.tv_call:
                // Asks for CALL_PHONE each time. Granted with a known number dials directly via
                // ACTION_CALL. A denial with rationale means the user can still be asked again;
                // otherwise the toast points to app settings.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                if (phone != null) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + phone));
                                    startActivity(intent);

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
            case R.id.iv_unit:
                if (null == detail) return;
                Intent intent = new Intent(mContext,BuildInfoActivity.class);
                // Without a panorama URL, the phone image URL is sent with isWeb false; otherwise
                // the panorama URL is sent with isWeb true. Both paths add the same tag, name and
                // id extras.
                if (TextUtils.isEmpty(detail.getProject_basic_info().getTotal_float_url_panorama())) {
                    intent.putExtra("isWeb",false);//默认不是网页
                    intent.putExtra("url",detail.getProject_basic_info().getTotal_float_url_phone());
                }else {
                    intent.putExtra("isWeb",true);
                    intent.putExtra("url",detail.getProject_basic_info().getTotal_float_url_panorama());
                }
                intent.putExtra("tag",514);
                intent.putExtra("project_name", detail.getProject_basic_info().getProject_name());
                intent.putExtra("project_id", ""+ detail.getProject_basic_info().getProject_id());
                startActivity(intent);
                break;
            case R.id.community_summarize:
                if (null == detail) return;
                // Overview screen gets the project and info ids as strings plus a tag of 2.
                intent = new Intent(mContext, CommunityOverviewActivity.class);
                intent.putExtra("projectId", "" + detail.getProject_basic_info().getProject_id())
                        .putExtra("info_id", "" + detail.getProject_basic_info().getInfo_id())
                        .putExtra("tag",2);
                startActivity(intent);
                break;
            case R.id.community_clinch:
                if (null == detail) return;
                intent = new Intent(this, DealRecordListActivity.class);
                intent.putExtra("projectId", "" + detail.getProject_basic_info().getProject_id());
                startActivity(intent);
                break;
            case R.id.community_secondhand:
                if (null == detail) return;
                intent = new Intent(mContext, RentHouseOnlineListActivity.class);
                intent.putExtra("project_id", "" + detail.getProject_basic_info().getProject_id());
                startActivity(intent);
                break;
            case R.id.project_address:
                if (null == cenpt) return;
                // Navigation sheet whose item order (Gaode, Baidu, Google) matches the position
                // switch below. Each app gets the project's coordinates and the trimmed address
                // text as the destination name.
                new UIActionSheetDialog.ListSheetBuilder(this)
                        .addItems(new String[]{"高德地图", "百度地图", "谷歌地图"})
                        .setItemsTextColorResource(R.color.specialColor)
                        .setTitle("导航")
                        .setCancel(R.string.cancel)
                        .setItemsMinHeight(ScreenUtils.dp2px(mContext, 40)).setCancelMarginTop(ScreenUtils.dp2px(mContext, 8)).setCancelTextColorResource(R.color.colorActionSheetNormalItemText).setOnItemClickListener((dialog, itemView, position) -> {
                    switch (position) {
                        case 0://高德导航
                            NavigationUtils.gaodeNav(activity.mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                            break;
                        case 1://百度导航
                            NavigationUtils.baiduNav(activity.mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                            break;
                        case 2://谷歌
                            NavigationUtils.googleNav(activity.mContext, cenpt.latitude, cenpt.longitude, projectAddress.getText().toString().trim());
                            break;
                        default:
                            break;
                    }
                }).create().setDimAmount(0.6f).setAlpha(1.0f).show();
                break;
            case R.id.search_eat:
                if (null == cenpt) return;
                // Each category sets its marker icon first, because poiListener reads bitmap when
                // results arrive. The search asks for up to 50 results within radius 10000 of the
                // project, using the button's own text as keyword.
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiducanyin);
                //发起检索请求
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchEat.getText().toString()));
                break;
            case R.id.search_shop:
                if (null == cenpt) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidugouwu);
                //发起检索请求
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchShop.getText().toString()));
                break;
            case R.id.search_hospital:
                if (null == cenpt) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiduyiyuan);
                //发起检索请求
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchHospital.getText().toString()));
                break;
            case R.id.search_education:
                if (null == cenpt) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaoyu);
                //发起检索请求
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchEducation.getText().toString()));
                break;
            case R.id.search_traffic:
                if (null == cenpt) return;
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaotong);
                //发起检索请求
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchTraffic.getText().toString()));
                break;
            default:
                break;
        }

    }


    /**
     * Configures the banner (number indicator, Glide loader, depth-page animation, autoplay every
     * 3500 ms, centred indicator) before start(). A tap on any page opens the album with the
     * project id, the launching intent's info_id and a type of 291.
     */
    private void setBanner(final List<ProjectEty.ProjectImgBean.UrlBean> url, final ProjectEty detail) {
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(url);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        //设置点击事件，下面代码为广告栏点击事件
        banner.setOnBannerListener(pos -> startActivity(new Intent(mContext, AlbumActivity.class)
                .putExtra("projectId", "" + detail.getProject_basic_info().getProject_id())
                .putExtra("info_id", getIntent().getStringExtra("info_id"))
                .putExtra("type", 291)));
    }

    /**
     * Autoplay runs only between onStart and onStop, so the banner does not cycle while the screen
     * is not visible.
     */
    @Override
    public void onStart() {
        //开始轮播
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //结束轮播
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * The map view's resume and pause follow the activity's, as the Baidu map view requires.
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
}
