/*
 * Shows the detail page of one new-housing project. initData sets up the map, the POI search and
 * the tabs, then asks the presenter for the project; the presenter answers through
 * getNewHouseDetail, which fills the sections and keeps the result in detail for later clicks. A
 * scroll listener and the tab listener keep the sticky title bar and the nine tabs in step with
 * the scroll position, and both measure each section from its Y minus the title bar height. The
 * nearby-place buttons run POI searches around cenpt and draw one marker per hit. Subscribe taps
 * change the count at once and are reconciled when the presenter calls back.
 */
package com.cloud.homeownership.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Placeholder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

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
import com.cloud.homeownership.contract.NhDetailContract;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.model.NhDetailModel;
import com.cloud.homeownership.presenter.NhDetailPresenter;
import com.cloud.homeownership.ui.HOSScrollView;
import com.cloud.homeownership.utils.ImageLoader;
import com.cloud.homeownership.utils.NavigationUtils;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.views.adpter.HouseTypeAdapter;
import com.donkingliang.labels.LabelsView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The presenter comes from createPresenter and the model from createModel. Server results arrive
 * through the NhDetailContract.View callbacks getNewHouseDetail, focusProjectState and
 * cancelFocusProjectState.
 */
public class NewHouseDetailActivity extends BaseActivity<NhDetailPresenter> implements NhDetailContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.place_reset_shared)
    Placeholder placeResetShared;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.title_shared)
    ImageView titleShared;
    @BindView(R.id.place_share)
    Placeholder placeShare;
    @BindView(R.id.rl_title)
    ConstraintLayout rlTitle;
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
    @BindView(R.id.tv_average_price)
    TextView tvAveragePrice;
    @BindView(R.id.tv_open_way)
    TextView tvOpenWay;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.iv_unit)
    ImageView ivUnit;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_handing_room_time)
    TextView tvHandingRoomTime;
    @BindView(R.id.tv_use_year)
    TextView tvUseYear;
    @BindView(R.id.tv_build_more)
    TextView tvBuildMore;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_rim)
    TextView tvRim;
    @BindView(R.id.tv_increase_value)
    TextView tvIncreaseValue;
    @BindView(R.id.tv_fetch)
    TextView tvFetch;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_traffic)
    TextView searchTraffic;
    @BindView(R.id.search_education)
    TextView searchEducation;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R.id.ll_analyse)
    LinearLayout llAnalyse;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;
    @BindView(R.id.iv_agent1)
    ImageView iv_agent1;
    @BindView(R.id.tv_agent1)
    TextView tv_agent1;
    @BindView(R.id.tv_agent_call1)
    TextView tv_agent_call1;
    @BindView(R.id.iv_agent2)
    ImageView iv_agent2;
    @BindView(R.id.tv_agent2)
    TextView tv_agent2;
    @BindView(R.id.tv_agent_call2)
    TextView tv_agent_call2;
    @BindView(R.id.iv_agent3)
    ImageView iv_agent3;
    @BindView(R.id.tv_agent3)
    TextView tv_agent3;
    @BindView(R.id.tv_agent_call3)
    TextView tv_agent_call3;
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.ll_agent1)
    LinearLayout ll_agent1;
    @BindView(R.id.ll_agent2)
    LinearLayout ll_agent2;
    @BindView(R.id.ll_agent3)
    LinearLayout ll_agent3;
    @BindView(R.id.iv_resident1)
    ImageView iv_resident1;
    @BindView(R.id.tv_resident1)
    TextView tv_resident1;
    @BindView(R.id.tv_resident_call1)
    TextView tv_resident_call1;
    @BindView(R.id.iv_resident2)
    ImageView iv_resident2;
    @BindView(R.id.tv_resident2)
    TextView tv_resident2;
    @BindView(R.id.tv_resident_call2)
    TextView tv_resident_call2;
    @BindView(R.id.iv_resident3)
    ImageView iv_resident3;
    @BindView(R.id.tv_resident3)
    TextView tv_resident3;
    @BindView(R.id.tv_resident_call3)
    TextView tv_resident_call3;
    @BindView(R.id.ll_resident1)
    LinearLayout ll_resident1;
    @BindView(R.id.ll_resident2)
    LinearLayout ll_resident2;
    @BindView(R.id.ll_resident3)
    LinearLayout ll_resident3;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.tv_activity_tag)
    TextView tv_activity_tag;
    @BindView(R.id.tv_activity_abstract)
    TextView tv_activity_abstract;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Taken from mapView in initData. It draws the project marker and the POI markers, and it is
     * cleared between POI searches.
     */
    BaiduMap map;
    @BindView(R.id.tv_zhuchang)
    TextView tv_zhuchang;
    @BindView(R.id.scrollView)
    HOSScrollView scrollView;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.ll_build)
    LinearLayout llBuild;
    @BindView(R.id.tv_dynamic_content)
    TextView tvDynamicContent;
    @BindView(R.id.tv_count_dynamic)
    TextView tvCountDynamic;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.ll_btm)
    LinearLayout llBtm;
    @BindView(R.id.tv_reservation)
    TextView tvReservation;
    @BindView(R.id.tv_jion)
    TextView tvJion;

    /**
     * One third of the screen width in pixels, so a 1080-pixel-wide screen gives 360.
     */
    private int itemWidth;
    /**
     * Becomes true once the page has scrolled past the banner and the title bar has switched to
     * its docked layout. The scroll listener compares against it, so each switch runs only once
     * per crossing and not on every scroll event.
     */
    private boolean isLeft;
    /**
     * Glide options for the building-plan image: the same default picture is shown while it loads
     * and if it fails.
     */
    RequestOptions options;
    /**
     * Created in initData with poiListener attached, so nearby results arrive asynchronously in
     * that listener. It is destroyed in onDestroy.
     */
    PoiSearch mPoiSearch;
    /**
     * Holds the POI hits from the last search. onGetPoiResult checks it to decide whether old
     * markers must be cleared first.
     */
    List<PoiInfo> mData;
    /**
     * Null until getNewHouseDetail runs. Click handlers that read project data check it first and
     * do nothing while it is null.
     */
    NewHouseDetailEty detail;
    /**
     * The number dialled by tv_call. It is set from the detail response, so before that the
     * handler reports an invalid number.
     */
    String phone;
    /**
     * Marker icon for the current POI category. Each search button sets it before searching, so
     * onGetPoiResult draws the new hits with that category's icon.
     */
    BitmapDescriptor bitmap;
    /**
     * Icon of the project's own marker. setMarker uses it, both on first load and after each POI
     * search clears the map.
     */
    BitmapDescriptor bitmapLoa;
    /**
     * The project's latitude and longitude. It is the map centre, the centre of every nearby
     * search and the navigation target. Handlers that need it return early while it is null.
     */
    LatLng cenpt;
    /**
     * The value sent to cancelFocusProject. It starts as the server's is_focus value, is replaced
     * by the id from focusProjectState and is reset to 0 on cancel. Zero means not subscribed when
     * the page first loads.
     */
    private int mIs_focus;
    /**
     * Local copy of the subscriber count. It is shown immediately on each tap, before the server
     * has answered.
     */
    private int mFocusNum;
    /**
     * Horizontal list adapter for the house types. It is created anew each time getNewHouseDetail
     * runs.
     */
    BaseQuickAdapter<NewHouseDetailEty.HouseTypeBean, BaseViewHolder> madapter;

    @Override
    protected int initView() {
        // Layout that BaseActivity inflates for this screen. The title bar lives inside it as
        // rlTitle, because showTitleBar returns false.
        return R.layout.activity_new_house_detail;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Screen width divided by 3 with integer division, so a width of 1000 gives 333.
        itemWidth = ScreenUtils.getScreenWidth(this) / 3;
        options = new RequestOptions();
        // The same default image is used as the placeholder and as the error image.
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        map = mapView.getMap();
        // Built once here and reused by setMarker each time the project marker is redrawn.
        bitmapLoa = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_baidulogo);
        mPoiSearch = PoiSearch.newInstance();
        // The listener must be attached before any searchNearby call, because results come back
        // only through poiListener.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // The user id comes from stored preferences and the project id from the launching intent.
        // The reply comes back later in getNewHouseDetail, so detail-dependent fields stay null
        // until then.
        mPresenter.getNewHouseDetail(PreferencesManager.getInstance(this).get("user_id"), getIntent().getStringExtra("project_id"));
        // Tabs are added before the scroll listener is installed, because that listener moves the
        // indicator to tab positions 1 through 8.
        initTab();
        initScroll();
    }

    /**
     * The title bar docks or undocks as the page scrolls, and the tab indicator follows the
     * section currently under the bar.
     */
    private void initScroll() {
        // Both sets are clones of rlTitle's constraints taken before any change. Each switch
        // therefore starts from the original layout and only re-links the left or right edge of
        // ll_tab.
        ConstraintSet applySet = new ConstraintSet();
        ConstraintSet resetSet = new ConstraintSet();
        applySet.clone(rlTitle);
        resetSet.clone(rlTitle);
        scrollView.setScrollViewListener(new HOSScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                int scrollY = scrollView.getScrollY();
                // Switches once the banner has scrolled up under the title bar. For example, a 600
                // px banner under a 150 px bar switches at scrollY 450.
                if (scrollY >= banner.getHeight() - rlTitle.getHeight()) {
                    if (!isLeft) {
                        isLeft = true;
                        // The transition must start before the constraints change, so that
                        // ChangeBounds animates the move to the new positions.
                        TransitionManager.beginDelayedTransition(rlTitle, new ChangeBounds());
                        // Placeholders show the view whose id they hold. Giving title_shared to
                        // placeShare and -1 to placeResetShared moves the share icon from the
                        // reset spot to the docked spot.
                        placeShare.setContentId(R.id.title_shared);
                        placeResetShared.setContentId(-1);
                        rlTitle.setBackground(new ColorDrawable(ContextCompat.getColor(getBaseContext(), R.color.white)));
                        applySet.connect(R.id.ll_tab, ConstraintSet.LEFT, R.id.place_share, ConstraintSet.RIGHT);
                        // Docked layout: ll_tab stretches from the share placeholder to the
                        // parent's right edge.
                        applySet.connect(R.id.ll_tab, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                        applySet.applyTo(rlTitle);
                    }
                } else {
                    // Undocking mirrors the branch above. The icon goes back to placeResetShared,
                    // the background is removed and ll_tab is tied to the reset placeholder.
                    if (isLeft) {
                        isLeft = false;
                        TransitionManager.beginDelayedTransition(rlTitle, new ChangeBounds());
                        placeResetShared.setContentId(R.id.title_shared);
                        placeShare.setContentId(-1);
                        rlTitle.setBackground(null);
                        resetSet.connect(R.id.ll_tab, ConstraintSet.LEFT, R.id.place_reset_shared, ConstraintSet.RIGHT);
                        resetSet.applyTo(rlTitle);
                    }
                }

                // The checks start from the lowest section and move up, so the first threshold
                // passed names the section under the title bar. Each threshold is the same value
                // the matching tab scrolls to, so a section at Y 1200 under a 150 px bar maps to
                // scrollY 1050 either way.
                if (scrollY >= (tv_zhuchang.getY() - rlTitle.getHeight())) {
                    // setScrollPosition with false as the last argument moves the indicator
                    // without selecting the tab, so scrolling does not start the tab listener's
                    // own scroll.
                    tablayout.setScrollPosition(8, 0, false);
                } else if (scrollY >= (ll_agent.getY() - rlTitle.getHeight())) {
                    tablayout.setScrollPosition(7, 0, false);
                } else if (scrollY >= (llRim.getY() - rlTitle.getHeight())) {
                    tablayout.setScrollPosition(6, 0, false);
                } else if (scrollY >= (llAnalyse.getY() - rlTitle.getHeight())) {
                    tablayout.setScrollPosition(5, 0, false);
                } else if (scrollY >= (llHouseType.getY() - rlTitle.getHeight())) {
                    tablayout.setScrollPosition(4, 0, false);
                } else if (scrollY >= (llUnit.getY() - rlTitle.getHeight())) {
                    tablayout.setScrollPosition(3, 0, false);
                } else if (scrollY >= (llDynamic.getY() - rlTitle.getHeight())) {
                    tablayout.setScrollPosition(2, 0, false);
                } else if (scrollY >= (llBuild.getY() - rlTitle.getHeight())) {
                    // No branch here sets position 0. Tab 0 becomes current only when it is
                    // selected.
                    tablayout.setScrollPosition(1, 0, false);
                }

            }

            @Override
            public void onScrollStop(boolean clampedY) {

            }
        });
    }

    /**
     * Adds nine tabs, in the same order as the sections on the page, and scrolls to a section when
     * its tab is chosen.
     */
    private void initTab() {
        tablayout.addTab(tablayout.newTab().setText("照片"));
        tablayout.addTab(tablayout.newTab().setText("楼盘"));
        tablayout.addTab(tablayout.newTab().setText("动态"));
        tablayout.addTab(tablayout.newTab().setText("楼栋"));
        tablayout.addTab(tablayout.newTab().setText("户型"));
        tablayout.addTab(tablayout.newTab().setText("分析"));
        tablayout.addTab(tablayout.newTab().setText("周边"));
        tablayout.addTab(tablayout.newTab().setText("顾问"));
        tablayout.addTab(tablayout.newTab().setText("驻场"));
        // Tab position n scrolls to the section the scroll listener marks as position n. Keep the
        // two lists in the same order when adding or moving sections.
        tablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Each scroll is posted, so it runs after pending layout and reads section
                        // Y values that are current. The tab for position 0 goes back to the top.
                        scrollView.post(() -> scrollView.scrollTo(0, 0));
                        break;
                    case 1:
                        // The target is the section's top minus the title bar height, so the
                        // section starts just under the docked bar. For example, Y 1200 with a 150
                        // px bar gives 1050.
                        scrollView.post(() -> scrollView.scrollTo(0, (int)(llBuild.getY()-rlTitle.getHeight())));
                        break;
                    case 2:
                        scrollView.post(() -> scrollView.scrollTo(0, (int)(llDynamic.getY()-rlTitle.getHeight())));
                        break;
                    case 3:
                        scrollView.post(() -> scrollView.scrollTo(0, (int)(llUnit.getY()-rlTitle.getHeight())));
                        break;
                    case 4:
                        scrollView.post(() -> scrollView.scrollTo(0, (int)(llHouseType.getY()-rlTitle.getHeight())));
                        break;
                    case 5:
                        scrollView.post(() -> scrollView.scrollTo(0, (int)(llAnalyse.getY()-rlTitle.getHeight())));
                        break;
                    case 6:
                        scrollView.post(() -> scrollView.scrollTo(0, (int) (llRim.getY()-rlTitle.getHeight())));
                        break;
                    case 7:
                        scrollView.post(() -> scrollView.scrollTo(0, (int) (ll_agent.getY()-rlTitle.getHeight())));
                        break;
                    case 8:
                        scrollView.post(() -> scrollView.scrollTo(0, (int) (tv_zhuchang.getY()-rlTitle.getHeight())));
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                // Tapping the tab that is already selected scrolls to its section again.
                onTabSelected(tab);
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new NhDetailPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new NhDetailModel();
    }

    @Override
    public void getNewHouseDetail(NewHouseDetailEty detail) {
        // Saved before anything else so the click handlers and the house-type click listener can
        // read it later.
        this.detail = detail;
        // The number used by tv_call.
        phone = detail.getButter_tel();
        tvName.setText(detail.getProject_basic_info().getProject_name());
        tvState.setText(detail.getProject_basic_info().getSale_state());
        projectLabels.setLabels(detail.getProject_basic_info().getProject_tags());
        houseLabels.setLabels(detail.getProject_basic_info().getProperty_type());
        tvCheck.setText("交房时间：" + detail.getBuild_info().getHanding_room_time());
        // Seeds the optimistic subscriber count and the id that the subscribe toggle in onClick
        // uses.
        mFocusNum = detail.getFocus().getNum();
        mIs_focus = detail.getFocus().getIs_focus();
        // Any non-zero is_focus shows as subscribed.
        ivFocus.setSelected(mIs_focus != 0);
        tvFocusNum.setText("订阅人数：" + detail.getFocus().getNum());
        tvAveragePrice.setText(detail.getProject_basic_info().getAverage_price() + "元/㎡");
        tvOpenWay.setText("模式：");
        projectAddress.setText(detail.getProject_basic_info().getAbsolute_address());
        tvDeveloper.setText(detail.getProject_basic_info().getDeveloper_name());
        tvOpenTime.setText(detail.getBuild_info().getOpen_time());
        tvHandingRoomTime.setText(detail.getBuild_info().getHanding_room_time());
        // Both texts are fixed here and are not filled from the response.
        tvUseYear.setText("--");
        // The count and the first item's abstract are shown only when the count is above zero. For
        // example, 3 is shown as "(3)". With zero the views keep their layout defaults.
        if (detail.getDynamic().getCount() > 0) {
            tvCountDynamic.setText("(" + detail.getDynamic().getCount() + ")");
            tvDynamicContent.setText(detail.getDynamic().getFirst().getAbstractX());
        }

        // The image path is relative and is prefixed with the API base URL. The field options
        // supplies the default image.
        Glide.with(this).load(Constants.BASE_API_URL + detail.getProject_basic_info().getTotal_float_url())
                .apply(options)
                .into(ivUnit);

        // House types are shown in one horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvHouseType.setLayoutManager(manager);
        madapter = new HouseTypeAdapter(R.layout.listitem_house_type, detail.getHouse_type());
        rvHouseType.setAdapter(madapter);
        // The whole house-type list is passed as a Serializable extra, together with the tapped
        // item's image, id and the project id and name, so the next screen has every type and
        // knows which one was chosen.
        madapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mContext, HouseTypeDetailActivity.class).putExtra("bean", (Serializable) detail.getHouse_type()).putExtra("img", detail.getHouse_type().get(position).getImg_url())
                        .putExtra("project_id", detail.getProject_basic_info().getProject_id() + "")
                        .putExtra("project_name", detail.getProject_basic_info().getProject_name())
                        .putExtra("id", detail.getHouse_type().get(position).getId() + "")));

        // The banner's OnBannerListener needs detail.
        setBanner(detail.getProject_img().getUrl(), detail);
        // TextUtils.isEmpty is true for both null and "", so a missing analysis field shows the
        // fixed fallback text in either case.
        tvAdvantage.setText(TextUtils.isEmpty(detail.getAnalyse().getAdvantage()) ? "暂无数据" : detail.getAnalyse().getAdvantage());
        tvRim.setText(TextUtils.isEmpty(detail.getAnalyse().getRim()) ? "暂无数据" : detail.getAnalyse().getRim());
        tvIncreaseValue.setText(TextUtils.isEmpty(detail.getAnalyse().getIncrease_value()) ? "暂无数据" : detail.getAnalyse().getIncrease_value());
        tvFetch.setText(TextUtils.isEmpty(detail.getAnalyse().getFetch()) ? "暂无数据" : detail.getAnalyse().getFetch());

        // LatLng takes latitude first, then longitude.
        cenpt = new LatLng(detail.getProject_basic_info().getLatitude(), detail.getProject_basic_info().getLongitude());

        // 定义地图状态
        MapStatus mapStatus = new MapStatus.Builder().target(cenpt).zoom(15).build();
        // Centres the map on the project at zoom level 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mapStatus);

        map.setMapStatus(mapStatusUpdate);
        // Drawn once here. onGetPoiResult draws it again after clearing the map.
        setMarker(cenpt);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.def_head);
        options.error(R.mipmap.def_head);
        // Shows up to three agents from the top of the list. Each row is made visible only when
        // the list holds that many entries, so with two agents the third row is left as the layout
        // has it. The nested checks keep get(1) and get(2) inside the list.
        if (detail.getAgent_rank_list().size() > 0) {
            ll_agent1.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayCircleImage(detail.getAgent_rank_list().get(0).getHead_img(), iv_agent1, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
            tv_agent1.setText(detail.getAgent_rank_list().get(0).getName());
            tv_agent_call1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialler with the number filled in and does not place
                    // the call, so no call permission is needed here, unlike tv_call.
                    intent.setData(Uri.parse("tel:" + detail.getAgent_rank_list().get(0).getTel()));
                    startActivity(intent);
                }
            });
            if (detail.getAgent_rank_list().size() > 1) {
                ll_agent2.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayCircleImage(detail.getAgent_rank_list().get(1).getHead_img(), iv_agent2, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
                tv_agent2.setText(detail.getAgent_rank_list().get(1).getName());
                tv_agent_call2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + detail.getAgent_rank_list().get(1).getTel()));
                        startActivity(intent);
                    }
                });
                if (detail.getAgent_rank_list().size() > 2) {
                    ll_agent3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayCircleImage(detail.getAgent_rank_list().get(2).getHead_img(), iv_agent3, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
                    tv_agent3.setText(detail.getAgent_rank_list().get(2).getName());
                    tv_agent_call3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + detail.getAgent_rank_list().get(2).getTel()));
                            startActivity(intent);
                        }
                    });
                }
            }

        }
        // Resident agents follow the same pattern as the agents above: up to three rows, each
        // shown only when the list is long enough.
        if (detail.getResident_agent_list().size() > 0) {
            ll_resident1.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayCircleImage(detail.getResident_agent_list().get(0).getHead_img(), iv_resident1, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
            tv_resident1.setText(detail.getResident_agent_list().get(0).getName());
            tv_resident_call1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + detail.getResident_agent_list().get(0).getTel()));
                    startActivity(intent);
                }
            });
            if (detail.getResident_agent_list().size() > 1) {
                ll_resident2.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayCircleImage(detail.getResident_agent_list().get(1).getHead_img(), iv_resident2, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
                tv_resident2.setText(detail.getResident_agent_list().get(1).getName());
                tv_resident_call2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + detail.getResident_agent_list().get(1).getTel()));
                        startActivity(intent);
                    }
                });
                if (detail.getResident_agent_list().size() > 2) {
                    ll_resident3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayCircleImage(detail.getResident_agent_list().get(2).getHead_img(), iv_resident3, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
                    tv_resident3.setText(detail.getResident_agent_list().get(2).getName());
                    tv_resident_call3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + detail.getResident_agent_list().get(2).getTel()));
                            startActivity(intent);
                        }
                    });
                }
            }

        }
        // The activity block is filled and made clickable only when the response has an activity.
        if (detail.getProject_active() != null) {
            ll_activity.setVisibility(View.VISIBLE);
            tv_activity_tag.setText(detail.getProject_active().getActive_tags());
            tv_activity_abstract.setText(detail.getProject_active().getActive_name());
            ll_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the activity screen with the activity's id.
                    startActivity(new Intent(NewHouseDetailActivity.this, ActivityActivity.class).putExtra("active_id", detail.getProject_active().getActive_id()));
                }
            });
        }
    }

    @Override
    public void focusProjectState(String msg, boolean isSuccess, int focusId) {
        // Tapping the count was disabled in onClick until this reply arrived.
        tvFocusNum.setClickable(true);
        // The returned id is kept so that a later cancel can send it.
        mIs_focus = focusId;
        if (!isSuccess) {
            // On failure the optimistic change is undone. For example, 11 goes back to 10 and the
            // icon is cleared. The count never goes below 0.
            if (mFocusNum > 0) mFocusNum--;
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(false);
        }
        showMessage(msg);
    }

    @Override
    public void cancelFocusProjectState(String msg, boolean isSuccess) {
        tvFocusNum.setClickable(true);
        // Cleared to 0 on success and on failure alike.
        mIs_focus = 0;
        if (!isSuccess) {
            // On failure the count the tap lowered is raised again and the icon is set back to
            // subscribed.
            mFocusNum++;
            tvFocusNum.setText("订阅人数：" + mFocusNum);
            ivFocus.setSelected(true);
        }
        showMessage(msg);
    }

    /**
     * Configures the banner with a number indicator, images loaded by GlideImageLoader, a
     * depth-page transition and autoplay every 3500 ms. start() comes after every setting so the
     * banner starts with that configuration.
     */
    private void setBanner(List<NewHouseDetailEty.ProjectImgBean.UrlBean> data, NewHouseDetailEty detail) {
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(data);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        // Any image opens the album with the project and info ids and type 291. The tapped
        // position is not used.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                startActivity(new Intent(mContext, AlbumActivity.class).putExtra("projectId", detail.getProject_basic_info().getProject_id() + "")
                        .putExtra("info_id", detail.getProject_basic_info().getInfo_id() + "")
                        .putExtra("type", 291));
            }
        });
    }

    /**
     * Receives the results of the nearby searches started in onClick and draws one marker per
     * place.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public void onGetPoiResult(PoiResult result) {
            // A null place list changes nothing, so the markers from the previous search stay on
            // the map.
            if (result.getAllPoi() != null) {
                // When an earlier search left results, the map is cleared first. Clearing also
                // removes the project marker, so setMarker draws it again before the new markers
                // are added.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    setMarker(cenpt);
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng latLng = new LatLng(info.location.latitude, info.location.longitude);
                        OverlayOptions option = new MarkerOptions()
                                .position(latLng)
                                .icon(bitmap);
                        Bundle bundle = new Bundle();
                        // Each marker carries its PoiInfo in a Bundle under "info", so marker
                        // handlers can read the place back.
                        bundle.putParcelable("info", info);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }
                } else {
                    // First search: there is nothing to clear, so the markers are added straight
                    // onto the map.
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng latLng = new LatLng(info.location.latitude, info.location.longitude);
                        OverlayOptions option = new MarkerOptions()
                                .position(latLng)
                                .icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            Log.e("result", result.toString());
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {

        }
    };

    /**
     * One handler for every bound clickable view, chosen by view id.
     */
    @OnClick({R.id.title_back, R.id.tv_focus_num, R.id.title_shared, R.id.tv_build_more,
            R.id.tv_dynamic_more, R.id.tv_dynamic_content, R.id.iv_unit, R.id.search_traffic, R.id.search_shop
            , R.id.search_hospital, R.id.search_eat, R.id.search_education, R.id.tv_call, R.id.project_address
            , R.id.iv_focus, R.id.tv_jion, R.id.tv_reservation
    })
    public void onClick(View view) {
        // The project-data cases check detail first, because taps can come before
        // getNewHouseDetail has run.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_focus_num:
                // Optimistic toggle. For example, 10 unsubscribed becomes 11 subscribed and
                // focusProject is sent. The count view cannot be tapped again until the presenter
                // calls back, so there is only one request at a time.
                if (detail != null) {
                    tvFocusNum.setClickable(false);
                    if (ivFocus.isSelected()) {
                        ivFocus.setSelected(false);
                        if (mFocusNum > 0) mFocusNum--;
                        tvFocusNum.setText("订阅人数：" + mFocusNum);
                        // Cancelling sends the stored id as text. The id is the one from the last
                        // successful subscribe, or the server's is_focus value.
                        mPresenter.cancelFocusProject(mIs_focus + "");
                    } else {
                        ivFocus.setSelected(true);
                        mFocusNum++;
                        tvFocusNum.setText("订阅人数：" + mFocusNum);
                        // Subscribes with the project id and "0" as the second argument.
                        mPresenter.focusProject(detail.getProject_basic_info().getProject_id(), "0");
                    }
                }
                break;

            case R.id.tv_build_more:
                if (detail == null) {
                    // return and break have the same effect here, because nothing follows the
                    // switch.
                    return;
                }
                Intent intent = new Intent(mContext, CommunityOverviewActivity.class);
                intent.putExtra("info_id", detail.getProject_basic_info().getInfo_id());
                intent.putExtra("title", "楼盘详情");
                startActivity(intent);
                break;
            case R.id.tv_dynamic_more:
                if(detail!= null){
                    startActivity(new Intent(mContext, DynamicListActivity.class)
                            .putExtra("info_id", detail.getProject_basic_info().getInfo_id()));
                }
                break;
            case R.id.iv_unit:
                if (detail == null) {
                    return;
                }
                Intent intentUnit = new Intent(mContext, BuildInfoActivity.class);
                // An empty or null panorama URL sends the plain image URL with isWeb false.
                // Otherwise the panorama URL is sent with isWeb true. Tag 513 and the project name
                // and id go with either one.
                if (TextUtils.isEmpty(detail.getProject_basic_info().getTotal_float_url_panorama())) {
                    intentUnit.putExtra("isWeb", false);
                    intentUnit.putExtra("url", detail.getProject_basic_info().getTotal_float_url_phone());
                } else {
                    intentUnit.putExtra("isWeb", true);
                    intentUnit.putExtra("url", detail.getProject_basic_info().getTotal_float_url_panorama());
                }
                intentUnit.putExtra("tag", 513);
                intentUnit.putExtra("project_name", detail.getProject_basic_info().getProject_name());
                intentUnit.putExtra("project_id", detail.getProject_basic_info().getProject_id() + "");
                startActivity(intentUnit);
                break;
            case R.id.project_address:
                // Offers three navigation apps. The chosen position selects the matching
                // NavigationUtils call, with the project point and the address text.
                new UIActionSheetDialog.ListSheetBuilder(NewHouseDetailActivity.this)
                        .addItems(new String[]{"高德地图", "百度地图", "谷歌地图"})
                        .setItemsTextColorResource(R.color.specialColor)
                        .setTitle("导航")
                        .setCancel(R.string.cancel)
                        .setItemsMinHeight(ScreenUtils.dp2px(mContext, 40))
                        .setCancelMarginTop(ScreenUtils.dp2px(mContext, 8))
                        .setCancelTextColorResource(R.color.colorActionSheetNormalItemText)
                        .setOnItemClickListener((dialog, itemView, position) -> {
                            // Before the detail arrives there is no destination, so choosing an
                            // app does nothing.
                            if (cenpt == null) {
                                return;
                            }
                            switch (position) {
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
                        .create()
                        .setDimAmount(0.6f)
                        .setAlpha(1.0f)
                        .show();
                break;

            case R.id.search_traffic:
                // The icon is set before the null check and before the search, so the results
                // handler draws this category's icon.
                bitmap = BitmapDescriptorFactory.fromResource((R.mipmap.ic_baidujiaotong));
                if (cenpt == null) {
                    return;
                }
                // Asynchronous nearby search for up to 50 places within radius 10000 of the
                // project, using the button's own text as the keyword. Results arrive in
                // poiListener. The other four categories work the same way with their own icons.
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchTraffic.getText().toString()));
                break;
            case R.id.search_shop:
                bitmap = BitmapDescriptorFactory.fromResource((R.mipmap.ic_baidugouwu));
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchShop.getText().toString()));
                break;
            case R.id.search_hospital:
                bitmap = BitmapDescriptorFactory.fromResource((R.mipmap.ic_baiduyiyuan));
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchHospital.getText().toString()));
                break;
            case R.id.search_eat:
                bitmap = BitmapDescriptorFactory.fromResource((R.mipmap.ic_baiducanyin));
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchEat.getText().toString()));
                break;
            case R.id.search_education:
                bitmap = BitmapDescriptorFactory.fromResource((R.mipmap.ic_baidujiaoyu));
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .pageCapacity(50)
                        .radius(10000)
                        .location(cenpt)
                        .keyword(searchEducation.getText().toString()));
                break;
            case R.id.tv_call:
                // requestEachCombined asks for CALL_PHONE and reports one combined Permission to
                // the consumer.
                RxPermissions rxPermissions = new RxPermissions(NewHouseDetailActivity.this);
                rxPermissions.requestEachCombined(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                // With permission granted, ACTION_CALL dials phone straight away.
                                // The other two branches tell apart a denial that can be asked
                                // again from one the user blocked for good.
                                if (permission.granted) {
                                    if (phone != null) {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    } else
                                        showMessage("无效号码！");
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showMessage("您拒绝了授权，无法拨打电话！");
                                } else {
                                    showMessage("您拒绝了授权，且不再弹出询问框，请前往APP应用设置中打开此权限");
                                }
                            }
                        });
                break;
            case R.id.tv_dynamic_content:
                // Needs both the detail and a first dynamic item, because the web page opened is
                // that item's URL.
                if (detail == null || detail.getDynamic().getFirst() == null) {
                    return;
                }
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", detail.getDynamic().getFirst().getUrl()));
                break;
        }
    }

    /**
     * Adds the project marker at the given point, using the icon built in initData.
     */
    private void setMarker(LatLng cenpt) {
        map.addOverlay(new MarkerOptions().position(cenpt).icon(bitmapLoa));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onStart() {
        //开启图文轮播
        super.onStart();
        // Autoplay runs only while the screen is visible. onStop stops it again.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        //停止轮播图
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume, onPause and onDestroy are passed on to the map view so it follows this
        // activity's lifecycle.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, so the @BindView fields and the @OnClick handler bind to the
        // views that exist at that point.
        ButterKnife.bind(this);
    }
}
