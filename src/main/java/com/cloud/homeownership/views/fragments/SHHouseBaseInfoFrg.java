/*
 * Displays one property listing and lets the user follow it, browse its photos, see nearby places
 * on a map and jump to related listings. initData prepares the map, marker icons and POI search,
 * then asks the presenter for the listing. The presenter answers through getHouseDetail, which
 * fills every view, builds the grouped photo banner, centres the map on the listing and shows the
 * residential, shop or office panel. The follow button updates the count and label before the
 * presenter replies; focussState and cancelFocussState then settle or roll back that change.
 * Nearby searches and all photo and label navigation need getHouseDetail to have run first, since
 * they read cenpt, images and lables.
 */
package com.cloud.homeownership.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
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
import com.cloud.homeownership.base.BaseFragment;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.common.GlideImageLoader;
import com.cloud.homeownership.contract.SHHouseBaseInfoContract;
import com.cloud.homeownership.ety.HouseBaseInfoEty;
import com.cloud.homeownership.model.SHHouseBaseInfoModel;
import com.cloud.homeownership.presenter.SHHouseBaseInfoPresenter;
import com.cloud.homeownership.ui.Banner;
import com.cloud.homeownership.ui.DrawableCenterTextView;
import com.cloud.homeownership.utils.CacheUtils;
import com.cloud.homeownership.utils.ImageLoader;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.AlbumActivity;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;
import com.cloud.homeownership.views.activitys.SHProjectDetailActivity;
import com.cloud.homeownership.views.activitys.WebViewActivity;
import com.donkingliang.labels.LabelsView;
import com.youth.banner.Transformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's view for the presenter, the banner's page listener and the photo-group
 * label listener, so one instance keeps the banner page, its group tag and the selected label in
 * step.
 */
public class SHHouseBaseInfoFrg extends BaseFragment<SHHouseBaseInfoPresenter> implements SHHouseBaseInfoContract.View, ViewPager.OnPageChangeListener, LabelsView.OnLabelClickListener {

    @BindView(R.id.permit_date)
    TextView permit_date;
    @BindView(R.id.community_bmapView)
    TextureMapView communityBmapView;
    /**
     * Glide options with the same placeholder and error image, shared by the project image, the
     * related-listing pictures and the facility icons.
     */
    private RequestOptions options;
    /**
     * Listing coordinates; null until getHouseDetail runs, which is why every nearby-search tap
     * checks it before searching.
     */
    private LatLng cenpt;
    /**
     * Horizontal layout manager built once in initData and attached only to the related-listings
     * list in getHouseDetail.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Filled from the arguments in onCreate; house_id and type go into the detail request and
     * info_id is forwarded to the activities opened from here.
     */
    private String house_id, type, info_id, agent_id;


    /**
     * Map controller taken from the map view in initData; it holds the house marker and the POI
     * markers.
     */
    private BaiduMap map;

    private String houseId;

    /**
     * Created in initData and destroyed in onDestroyView; its results arrive in poiListener.
     */
    private PoiSearch mPoiSearch;
    /**
     * Results of the last nearby search. Whether it is empty decides if poiListener clears the map
     * before drawing new markers.
     */
    private List<PoiInfo> mData;
    /**
     * Adapter for the horizontal related-listings list, rebuilt on each getHouseDetail call.
     */
    private BaseQuickAdapter<HouseBaseInfoEty.OtherBean, BaseViewHolder> madapter;

    /**
     * Icon for the POI category last tapped; onClick sets it before starting a search so that
     * poiListener draws the results with it.
     */
    private BitmapDescriptor bitmap;
    /**
     * Icon for the house's own marker, loaded in initData and used by setMarker.
     */
    private BitmapDescriptor bitmapLoa;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.house_base_labels)
    LabelsView houseBaseLabels;


    @BindView(R.id.house_base_bottom)
    FrameLayout houseBaseBottom;
    @BindView(R.id.house_title)
    TextView houseTitle;
    @BindView(R.id.house_tag)
    TextView houseTag;
    @BindView(R.id.house_base_sale)
    TextView houseBaseSale;
    @BindView(R.id.house_mark)
    DrawableCenterTextView houseMark;
    @BindView(R.id.house_mark_num)
    TextView houseMarkNum;
    @BindView(R.id.take_lately)
    TextView takeLately;
    @BindView(R.id.take_price)
    TextView takePrice;
    @BindView(R.id.take_total)
    TextView takeTotal;
    @BindView(R.id.house_base_info)
    TextView houseBaseInfo;
    @BindView(R.id.house_house_labels)
    LabelsView houseHouseLabels;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_more)
    TextView tvProjectMore;
    @BindView(R.id.house_project_labels)
    LabelsView houseProjectLabels;
    @BindView(R.id.community_img)
    ImageView communityImg;
    @BindView(R.id.community_unit)
    TextView communityUnit;
    @BindView(R.id.community_biuldNum)
    TextView communityBiuldNum;
    @BindView(R.id.community_floorNum)
    TextView communityFloorNum;
    @BindView(R.id.tv_other_house)
    TextView tvOtherHouse;
    @BindView(R.id.ohter_rv)
    RecyclerView ohterRv;

    @BindView(R.id.house_code_time)
    TextView houseCodeTime;//拿证时间
    @BindView(R.id.house_base_model)
    TextView houseBaseModel;
    @BindView(R.id.house_base_area)
    TextView houseBaseArea;//建筑面积
    @BindView(R.id.house_level)
    TextView houseLevel;  //房源等级
    @BindView(R.id.house_unit)
    TextView houseUnit; //单价
    @BindView(R.id.house_decoration)
    TextView houseDecoration; //装修情况
    @BindView(R.id.house_floor)
    TextView houseFloor;   //楼层
    @BindView(R.id.house_chek_way)
    TextView houseChekWay;  //看房方式
    @BindView(R.id.house_pay_way)
    TextView housePayWay;  //付款方式
    @BindView(R.id.house_property_year)
    TextView housePropertyYear;//产权年限
    @BindView(R.id.house_intent)
    TextView houseIntent; //卖房意向
    @BindView(R.id.house_urgency)
    TextView houseUrgency; //卖房紧迫度
    @BindView(R.id.house_chek_time)
    TextView houseChekTime; //可入住时间
    @BindView(R.id.house_other_need)
    TextView houseOtherNeed; //其他要求

    @BindView(R.id.type_tag)
    TextView typeTag;
    @BindView(R.id.shop_format_tags)
    TextView shopFormatTags; //商铺适合业态
    @BindView(R.id.shop_level)
    TextView shopLevel; //房源等级
    @BindView(R.id.shop_unit)
    TextView shopUnit;//单价
    @BindView(R.id.shop_buid_time)
    TextView shopBuidTime;//建成时间
    @BindView(R.id.shop_property_year)
    TextView shopPropertyYear; //产权年限
    @BindView(R.id.shop_chek_way)
    TextView shopChekWay; //看房方式
    @BindView(R.id.shop_pay_way)
    TextView shopPayWay; //付款方式
    @BindView(R.id.shop_intent)
    TextView shopIntent;//卖房意向
    @BindView(R.id.shop_urgency)
    TextView shopUrgency; //卖房紧迫度
    @BindView(R.id.shop_code_time)
    TextView shopCodeTime; //拿证时间
    @BindView(R.id.shop_other_need)
    TextView shopOtherNeed;  //其他要求
    @BindView(R.id.shop_rent_money)
    TextView shopRentMoney;  //当前租金
    @BindView(R.id.shop_rent_over_time)
    TextView shopRentOverTime; //租约结束时间
    @BindView(R.id.shop_left)
    TextView shopLeft;  //商铺左邻
    @BindView(R.id.shop_right)
    TextView shopRight;//  商铺右邻
    @BindView(R.id.shop_width)
    TextView shopWidth;  //商铺面宽
    @BindView(R.id.shop_height)
    TextView shopHeight; //商铺层高
    @BindView(R.id.shop_match)
    RecyclerView shopMatch; //商铺配套设施
    @BindView(R.id.ll_shop)
    LinearLayout llShop;


    @BindView(R.id.office_level)
    TextView officeLevel; //房源等级

    @BindView(R.id.office_unit)
    TextView officeUnit; //单价

    @BindView(R.id.office_format_tags)
    TextView officeFormatTags; //适合业态

    @BindView(R.id.office_buid_time)
    TextView officeBuidTime;//建成时间

    @BindView(R.id.office_property_year)
    TextView officePropertyYear; //产权年限

    @BindView(R.id.office_chek_way)
    TextView officeChekWay; //看房方式

    @BindView(R.id.office_pay_way)
    TextView officePayWay; //付款方式

    @BindView(R.id.office_intent)
    TextView officeIntent;//卖房意向

    @BindView(R.id.office_urgency)
    TextView officeUrgency; //卖房紧迫度

    @BindView(R.id.office_code_time)
    TextView officeCodeTime; //拿证时间

    @BindView(R.id.office_other_need)
    TextView officeOtherNeed;  //其他要求

    @BindView(R.id.office_shop_rent)
    LinearLayout officeShopRent;//商铺是否出租
    @BindView(R.id.office_rent_money)
    TextView officeRentMoney;  //当前租金

    @BindView(R.id.office_rent_over_time)
    TextView officeRentOverTime; //租约结束时间

    @BindView(R.id.office_left)
    TextView officeLeft;  //商铺左邻

    @BindView(R.id.office_right)
    TextView officeRight;//  商铺右邻

    @BindView(R.id.office_width)
    TextView officeWidth;  //商铺面宽
    @BindView(R.id.office_height)
    TextView officeHeight; //商铺层高
    @BindView(R.id.office_match)
    RecyclerView officeMatch; //商铺配套设施
    @BindView(R.id.ll_office)
    LinearLayout llOffice;

    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.search_education)
    TextView searchEducation;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_traffic)
    TextView searchTraffic;

    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.house_ismark)
    ImageView houseIsmark;

    @BindView(R.id.ll_base)
    LinearLayout llBase;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.house_reservation)
    TextView houseReservation;
    @BindView(R.id.house_reviw)
    TextView houseReviw;

    @BindView(R.id.floor_width)
    TextView floorWidth;
    @BindView(R.id.rl_shop_match)
    RelativeLayout rlShopMatch;
    @BindView(R.id.rl_office_match)
    RelativeLayout rlOfficeMatch;
    @BindView(R.id.ll_shop_rent)
    LinearLayout llShopRent;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;
    @BindView(R.id.ll_agent)
    LinearLayout ll_agent;
    @BindView(R.id.iv_agent)
    ImageView iv_agent;
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.tv_agent_company)
    TextView tv_agent_company;
    @BindView(R.id.iv_agent_call)
    ImageView iv_agent_call;

    /**
     * mFocusNum is the follower count shown next to the button. When mIs_focus is 0 the listing is
     * not followed. Any other value is sent back to the presenter as the argument of
     * cancelFocusHouse.
     */
    private int mFocusNum, mIs_focus;
    private Marker mMarker;


    /**
     * A third of the screen width in pixels, used as both width and image height of each
     * related-listing item.
     */
    private int w;
    /**
     * Index of the banner page last selected; passed to the album screen so it opens at the same
     * picture.
     */
    private int page = 0;

    /**
     * Photo-group names in the order they appear, one per image group, used as the labels above
     * the banner.
     */
    private List<String> lables = new ArrayList<String>();
    /**
     * All pictures of all groups flattened into one list, in group order; onPageSelected and
     * onLabelClick index into it.
     */
    private List<HouseBaseInfoEty.ImgBean.ListBean> images = new ArrayList<HouseBaseInfoEty.ImgBean.ListBean>();
    /**
     * Group name of the picture now shown; onPageSelected uses it to select the matching label.
     */
    private String tag;
    /**
     * Last listing received; null until the first response, and onClick tests for that before
     * using it.
     */
    private HouseBaseInfoEty detail;
    private String focus_id;

    /**
     * Creates the fragment with its four values stored as arguments. onCreate reads them back from
     * the arguments, so the fragment must be built here for those reads to find a bundle.
     */
    public static SHHouseBaseInfoFrg newInstance(String houseId, String agentId, String houseDetailType, String info_id) {

        SHHouseBaseInfoFrg fragment = new SHHouseBaseInfoFrg();

        Bundle bundle = new Bundle();
        bundle.putString("house_id", houseId);
        bundle.putString("info_id", info_id);
        bundle.putString("agent_id", agentId);
        bundle.putString("type", houseDetailType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These reads assume the bundle set in newInstance; the stored values are strings, and a
        // missing key gives null.
        house_id = getArguments().getString("house_id");
        type = getArguments().getString("type");
        agent_id = getArguments().getString("agent_id");
        info_id = getArguments().getString("info_id");


    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_shhouse_baseinfo, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Example: on a 1080-pixel-wide screen w is 360, so each related item is 360 wide with a
        // 360-high picture, about three per screen.
        w = ScreenUtils.getScreenWidth(getActivity()) / 3;
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Both placeholder and error show the same default image, so a slow load and a failed load
        // look alike.
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        //-----------------百度地图+周边信息-----------
        map = communityBmapView.getMap();
        // Sets the bottom bar background to an alpha of 140 out of 255, about 55% opaque, over the
        // banner.
        houseBaseBottom.getBackground().setAlpha(140);
        bitmapLoa = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_baidulogo);
        // The listener must be set before any search starts, since results come back only through
        // poiListener.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        // The agent id sent here comes from the cache under "agentId", not from the agent_id
        // argument. The reply lands in getHouseDetail.
        mPresenter.getHouseDetail(house_id, CacheUtils.get(getActivity()).getAsString("agentId"), type);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view keeps its own rendering lifecycle, so each fragment lifecycle step is
        // passed on to it.
        communityBmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        communityBmapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the map view and the POI search created in initData; after this neither may be
        // used.
        communityBmapView.onDestroy();
        mPoiSearch.destroy();
        super.onDestroyView();
    }

    @Override
    protected BaseModel createModel() {
        return new SHHouseBaseInfoModel();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SHHouseBaseInfoPresenter();
    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    /**
     * Loading dialog shown and hidden on the presenter's request around network calls.
     */
    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(mContext).showShortToast(message);
    }

    /**
     * Receives nearby-search results and draws one marker per place, each carrying its PoiInfo
     * under "info" in the overlay's extra bundle. A result with no place list changes nothing on
     * the map.
     */
    private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public void onGetPoiResult(PoiResult result) {
            if (result.getAllPoi() != null) {
                // A non-empty earlier result means markers from that search are on the map. They
                // are removed by clearing the whole map, after which the house marker is put back.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    // map.clear removes every overlay, including the house marker, so it is drawn
                    // again at cenpt before the new places.
                    setMarker(cenpt);
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng latLng = new LatLng(info.location.latitude, info.location.longitude);
                        // Uses the category icon chosen in onClick just before the search was
                        // started.
                        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        Overlay overlay = map.addOverlay(options);
                        // Stores the place on the overlay so code handling a marker can recover
                        // its details.
                        overlay.setExtraInfo(bundle);
                    }

                } else {
                    // With no earlier places, markers are added without clearing, so the house
                    // marker from getHouseDetail stays on the map.
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng latLng = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        Overlay overlay = map.addOverlay(options);
                        overlay.setExtraInfo(bundle);
                    }

                }

            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            Log.e("result", result.toString());
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {

        }
    };

    /**
     * Adds the house marker at the given point with the icon from initData and keeps a reference
     * to it in mMarker. It needs map and bitmapLoa, so it can only run after initData.
     */
    private void setMarker(LatLng cenpt) {
        MarkerOptions options = new MarkerOptions().position(cenpt).icon(bitmapLoa);
        mMarker = (Marker) map.addOverlay(options);
    }

    /**
     * One handler for the follow button, the five nearby-search buttons and the project link; each
     * case does nothing until getHouseDetail has filled the state it needs.
     */
    @OnClick({R.id.house_mark, R.id.search_eat, R.id.search_education, R.id.search_hospital, R.id.search_traffic, R.id.search_shop, R.id.tv_project_more, R.id.tv_dynamic_more, R.id.house_reviw, R.id.house_reservation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house_mark://收藏
                if (detail != null) {
                    // The button stays unclickable until focussState or cancelFocussState
                    // re-enables it, so a second tap cannot start a second request while one is
                    // pending.
                    houseMark.setClickable(false);
                    // The count, selection and label change at once, before the server answers; a
                    // failed request is undone in the callbacks.
                    if (mIs_focus == 0) {
                        mFocusNum++;
                        houseMarkNum.setText("关注：" + mFocusNum);
                        houseMark.setSelected(true);
                        houseMark.setText("取消关注");
                        // The follow request sends the listing's house id and "1".
                        mPresenter.focusHouse(detail.getBasic_info().getHouse_id() + "", "1");

                    } else {
                        // The count never goes below zero. Example: a count of 0 with mIs_focus
                        // set stays 0 after cancelling.
                        if (mFocusNum > 0) mFocusNum--;
                        houseMarkNum.setText("关注：" + mFocusNum);
                        houseMark.setSelected(false);
                        houseMark.setText("关注");
                        // The cancel request sends the value held in mIs_focus, not the house id,
                        // so it must be the nonzero value from getHouseDetail or focussState.
                        mPresenter.cancelFocusHouse(mIs_focus + "");

                    }
                }
                break;

            case R.id.search_hospital:
                // The icon is chosen before the cenpt check, so a tap before the detail arrives
                // still changes the icon used by the next search.
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiduyiyuan);
                if (cenpt == null) {
                    return;
                }
                // Searches for up to 50 places within 10 * 1000 metres of the listing, using the
                // button's own text as the keyword; results reach poiListener.
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10 * 1000).location(cenpt).keyword(searchHospital.getText().toString()));
                break;
            case R.id.search_eat:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baiducanyin);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10 * 1000).location(cenpt).keyword(searchEat.getText().toString()));
                break;
            case R.id.search_education:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaoyu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10 * 1000).location(cenpt).keyword(searchEducation.getText().toString()));
                break;
            case R.id.search_shop:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidugouwu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10 * 1000).location(cenpt).keyword(searchShop.getText().toString()));
                break;
            case R.id.search_traffic:
                bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_baidujiaotong);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby((new PoiNearbySearchOption()).pageCapacity(50).radius(10 * 1000).location(cenpt).keyword(searchTraffic.getText().toString()));
                break;
            case R.id.tv_project_more://更多
                // Like the follow case, a tap before the detail arrives does nothing.
                if (detail != null) {
                    // The project id is turned into a string by concatenation, so the activity
                    // receives it as a string extra.
                    startActivity(new Intent(getActivity(), SHProjectDetailActivity.class).putExtra("info_id", info_id).putExtra("project_id", detail.getBasic_info().getProject_id() + ""));
                }
                break;
        }
    }

    /**
     * Formats a price for the reference-price field. Zero or negative gives "--". Below 10000 the
     * double is printed as is, so 8500 gives "8500.0".
     */
    private String intChange2Str(double val) {
        if (val <= 0) {
            return "--";
        } else {
            // At 10000 or more the value is divided by 10000 and rounded half up to one decimal.
            // Example: 1234567 becomes 123.4567 and then "123.5"; 99999 becomes "10.0".
            return val < 10000 ? val + "" : "" + new BigDecimal(val / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    /**
     * Unit that goes with intChange2Str: "元" below 10000 and "万" from 10000 up. Zero or negative
     * also gives "万", although intChange2Str shows "--" then.
     */
    private String unitChange2Str(double val) {
        if (val <= 0) {
            return "万";
        } else {
            return val < 10000 ? "元" : "万";
        }
    }


    @Override
    public void getHouseDetail(HouseBaseInfoEty detail) {
        this.detail = detail;

        // Example: a suggested price of 8500 gives a heading with "元" and a value of "8500.0",
        // while 1234567 gives "万" and "123.5".
        tvPrice.setText("参考价格(" + unitChange2Str(detail.getTake_info().getSuggest_price()) + ")");
        // A zero count is shown as "--" rather than 0.
        takeLately.setText(detail.getTake_info().getRange_take() == 0 ? "--" : detail.getTake_info().getRange_take() + "");
        takeTotal.setText(detail.getTake_info().getTotal_take() == 0 ? "--" : detail.getTake_info().getTotal_take() + "");
        takePrice.setText(detail.getTake_info().getSuggest_price() == 0 ? "--" : intChange2Str(detail.getTake_info().getSuggest_price()));


        //关注结构
        mFocusNum = detail.getFocus().getNum();
        // Starts the local follow state from the server; from here on the click handler and the
        // two callbacks keep these two fields and the button in step.
        mIs_focus = detail.getFocus().getIs_focus();
        if (mIs_focus == 0) {
            houseMark.setSelected(false);
            houseMark.setText("关注");
        } else {
            houseMark.setSelected(true);
            houseMark.setText("取消关注");
        }
        houseMarkNum.setText("关注：" + mFocusNum);
        houseTitle.setText(detail.getBasic_info().getTitle());
        // Removes the substring "参数" from the property type before showing it as the tag.
        houseTag.setText(detail.getBasic_info().getProperty_type().replace("参数", ""));
        houseBaseSale.setText("￥" + detail.getBasic_info().getPrice() + "万");
        houseBaseInfo.setText("房源信息" + "(" + detail.getBasic_info().getHouse_code() + ")");
        // Each label view is hidden when its tag list is null or empty, and is still given the
        // list.
        houseHouseLabels.setVisibility(detail.getBasic_info().getHouse_tags() != null
                && detail.getBasic_info().getHouse_tags().size() > 0 ? View.VISIBLE : View.GONE);
        houseHouseLabels.setLabels(detail.getBasic_info().getHouse_tags());
        houseProjectLabels.setVisibility(detail.getBasic_info().getProject_tags() != null &&
                detail.getBasic_info().getProject_tags().size() > 0 ? View.VISIBLE : View.GONE);
        houseProjectLabels.setLabels(detail.getBasic_info().getProject_tags());
        tvProjectName.setText(detail.getBasic_info().getProject_name());
        // An empty average price shows "暂无数据"; otherwise the value gets the "元/㎡" suffix.
        communityUnit.setText("参考均价：" + (TextUtils.isEmpty(detail.getBasic_info().getProject_average_price()) ? "暂无数据" : (detail.getBasic_info().getProject_average_price() + "元/㎡")));
        communityBiuldNum.setText("楼栋总数：" + (TextUtils.isEmpty(detail.getBasic_info().getProject_total_build()) ? "暂无数据" : (detail.getBasic_info().getProject_total_build())));
        communityFloorNum.setText("房间总数：" + "--");


        // Image paths in the listing are relative and are prefixed with Constants.BASE_API_URL
        // before loading.
        Glide.with(getActivity()).load(Constants.BASE_API_URL + detail.getBasic_info().getProject_img_url()).apply(options).into(communityImg);
        //-----------------轮播图-------------------

        if (detail.getImg().size() > 0) {
            // Flattens the photo groups. Example: groups A with 3 pictures and B with 2 give
            // lables [A, B] and five images whose sorts are 1, 2, 3, 1, 2.
            for (int i = 0; i < detail.getImg().size(); i++) {
                //banner
                if (detail.getImg().size() > 0) {
                    // lables and images are appended to and never cleared here, so their contents
                    // build up across calls.
                    lables.add(detail.getImg().get(i).getType());
                }
                //轮播图bannner
                for (int j = 0; j < detail.getImg().get(i).getList().size(); j++) {
                    HouseBaseInfoEty.ImgBean.ListBean listBean = detail.getImg().get(i).getList().get(j);
                    // Each picture gets its group name as tag and a 1-based position within its
                    // group, which the page and label handlers match against.
                    listBean.setTag(detail.getImg().get(i).getType());
                    listBean.setSort(j + 1);
                    images.add(listBean);
                }
            }
        }

        // Selects the first label only when there is at least one group; otherwise no label is
        // selected.
        if (lables.size() > 0) {
            houseBaseLabels.setLabels(lables);
            houseBaseLabels.setSelects(0);
        }
        setBanner(images);

        //周边信息
        cenpt = new LatLng(detail.getBasic_info().getLatitude(), detail.getBasic_info().getLongitude());
        // Centres the map on the listing at zoom level 15, then adds the house marker that later
        // searches keep or redraw.
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(15).build());
        map.setMapStatus(status);
        setMarker(cenpt);
        ohterRv.setLayoutManager(layoutManager);
        // The related-listings adapter reads detail.getOther() directly; each item shows area,
        // title and price in 万, and its surplus field is hidden.
        madapter = new BaseQuickAdapter<HouseBaseInfoEty.OtherBean, BaseViewHolder>(R.layout.listitem_house_type, detail.getOther()) {
            @Override
            protected void convert(BaseViewHolder helper, HouseBaseInfoEty.OtherBean item) {
                helper.setText(R.id.listitem_house_area, "")
                        .setText(R.id.listitem_house_type, item.getBuild_area() + "㎡")
                        .setText(R.id.listitem_house_title, item.getTitle())
                        .setText(R.id.listitem_house_onsale, item.getPrice() + "万")
                        .setVisible(R.id.listitem_house_surplus, false);

                ImageView listitem_house_img = helper.itemView.findViewById(R.id.listitem_house_img);
                //相关房源图片自适应
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                // Sets the item width to w and the picture height to w, making square pictures
                // about a third of the screen wide.
                layoutParams.width = w;
                helper.itemView.setLayoutParams(layoutParams);
                //相关房源图片的图片
                LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) listitem_house_img.getLayoutParams();
                imgLayoutParams.height = w;
                listitem_house_img.setLayoutParams(imgLayoutParams);
                Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(listitem_house_img);
            }
        };
        // Opening a related listing starts a new detail screen for it with the same info_id, then
        // finishes the current activity, so Back does not return to this listing.
        madapter.setOnItemClickListener((adapter, view, position) -> {
            //相关列表的item点击
                startActivity(new Intent(getActivity(), SHHouseDetailActivity.class)
                        .putExtra("project_id",detail.getBasic_info().getProject_id()+"")
                        .putExtra("info_id",info_id)
                        .putExtra("house_id", detail.getOther().get(position).getHouse_id()+"")
                        .putExtra("type", detail.getOther().get(position).getType()+""));
                getActivity().finish();
        });
        ohterRv.setAdapter(madapter);

        // The three panels are chosen by substrings of the property type. The checks are separate
        // ifs, so a type containing several keywords ends with the last matching panel visible,
        // and a type matching none keeps the layout's defaults.
        if (detail.getBasic_info().getProperty_type().indexOf("住宅") != -1) {

            llHouse.setVisibility(View.VISIBLE);
            llShop.setVisibility(View.GONE);
            llOffice.setVisibility(View.GONE);
            houseBaseModel.setText(detail.getBasic_info().getHouse_type());
            houseCodeTime.setText("拿证时间：" + detail.getBasic_info().getPermit_time());
            houseBaseArea.setText(detail.getBasic_info().getBuild_area() + "㎡");
            permit_date.setText("上架时间：" + detail.getBasic_info().getPermit_time());

            houseLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            houseUnit.setText("单价：" + detail.getBasic_info().getUnit_price() + "元/㎡");
            houseDecoration.setText("装修：" + detail.getBasic_info().getDecoration());
            houseFloor.setText("楼层：" + detail.getBasic_info().getFloor_type());
            houseChekWay.setText("看房方式：" + detail.getBasic_info().getCheck_way());
            // Payment methods are joined with commas by dataToString; an empty or null list shows
            // nothing after the label.
            housePayWay.setText("付款方式：" + dataToString(detail.getBasic_info().getPay_way()));
            houseLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            // An empty property term shows "60年"; otherwise the value is followed by "年".
            housePropertyYear.setText("产权年限：" + (TextUtils.isEmpty(detail.getBasic_info().getProperty_limit()) ? "60年" : detail.getBasic_info().getProperty_limit() + "年"));
            houseIntent.setText("卖房意愿度：" + detail.getBasic_info().getIntent());
            houseUrgency.setText("卖房紧迫度：" + detail.getBasic_info().getUrgency());
            // The check-in time shows "随时入住" both when it is empty and when it contains "0000";
            // any other value is shown as is.
            if (!TextUtils.isEmpty(detail.getBasic_info().getCheck_in_time())) {
                if (detail.getBasic_info().getCheck_in_time().indexOf("0000") != -1) {
                    houseChekTime.setText("可入住时间：随时入住");
                } else {
                    houseChekTime.setText("可入住时间：" + (TextUtils.isEmpty(detail.getBasic_info().getCheck_in_time()) ? "暂无数据" : detail.getBasic_info().getCheck_in_time()));
                }
            } else {
                houseChekTime.setText("可入住时间：随时入住");
            }
            houseOtherNeed.setText("其他要求：" + detail.getBasic_info().getComment());
        }

        // Shop panel: the model field shows the shop type and the type label reads "类型".
        if (detail.getBasic_info().getProperty_type().indexOf("商铺") != -1) {
            llShop.setVisibility(View.VISIBLE);
            llHouse.setVisibility(View.GONE);
            llOffice.setVisibility(View.GONE);
            typeTag.setText("类型");
            houseBaseModel.setText(detail.getBasic_info().getShop_type());
            houseBaseArea.setText(detail.getBasic_info().getBuild_area() + "㎡");
            shopLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            shopUnit.setText("单价：" + detail.getBasic_info().getUnit_price() + "元/㎡");
            shopFormatTags.setText("适合业态：" + (TextUtils.isEmpty(detail.getBasic_info().getFormat_tags()) ? "暂无数据" : detail.getBasic_info().getFormat_tags()));
            shopBuidTime.setText("--");
            shopPropertyYear.setText("产权年限：" + (TextUtils.isEmpty(detail.getBasic_info().getProperty_limit()) ? "60年" : detail.getBasic_info().getProperty_limit() + "年"));
            shopChekWay.setText("看房方式：" + detail.getBasic_info().getCheck_way());
            shopPayWay.setText("付款方式：" + dataToString(detail.getBasic_info().getPay_way()));
            shopIntent.setText("卖房意愿度：" + detail.getBasic_info().getIntent());
            shopUrgency.setText("卖房紧迫度：" + detail.getBasic_info().getUrgency());
            shopCodeTime.setText("拿证时间：" + detail.getBasic_info().getPermit_time());
            shopOtherNeed.setText("其他要求：" + detail.getBasic_info().getComment());
            // The rent row is visible only when is_rent is 1, but rent and lease end are filled
            // either way.
            llShopRent.setVisibility(detail.getBasic_info().getIs_rent() == 1 ? View.VISIBLE : View.GONE);
            shopRentMoney.setText("当前租金：" + detail.getBasic_info().getRent_money() + "元/月");
            shopRentOverTime.setText("租约结束时间：" + detail.getBasic_info().getRent_over_time());
            shopRight.setText(TextUtils.isEmpty(detail.getBasic_info().getRight_shop()) ? "--" : detail.getBasic_info().getRight_shop());
            shopLeft.setText(TextUtils.isEmpty(detail.getBasic_info().getLeft_shop()) ? "--" : detail.getBasic_info().getLeft_shop());
            // A zero width or height shows "--"; otherwise the number gets an "m" suffix.
            shopWidth.setText(detail.getBasic_info().getShop_width() == 0 ? "--" : detail.getBasic_info().getShop_width() + "m");
            shopHeight.setText(detail.getBasic_info().getShop_height() == 0 ? "--" : detail.getBasic_info().getShop_height() + "m");
            // The facility list gets its own horizontal layout manager because the shared one is
            // already attached to the related list.
            if (detail.getBasic_info().getMatch_tags() != null && detail.getBasic_info().getMatch_tags().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                shopMatch.setLayoutManager(manager);
                shopMatch.setAdapter(new BaseQuickAdapter<HouseBaseInfoEty.BasicInfoBean.MatchTagsBean, BaseViewHolder>(R.layout.listitem_match, detail.getBasic_info().getMatch_tags()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HouseBaseInfoEty.BasicInfoBean.MatchTagsBean item) {
                        helper.setText(R.id.listitem_tv, item.getName());
                        ImageView listitem_img = helper.itemView.findViewById(R.id.listitem_img);
                        Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getUrl()).apply(options).into(listitem_img);
                    }
                });
            } else {
                //隐藏配套设施
                rlShopMatch.setVisibility(View.GONE);
            }
        }

        // Office panel: the model field shows the grade and the type label reads "级别".
        if (detail.getBasic_info().getProperty_type().indexOf("写字楼") != -1) {
            llOffice.setVisibility(View.VISIBLE);
            llHouse.setVisibility(View.GONE);
            llShop.setVisibility(View.GONE);
            typeTag.setText("级别");
            houseBaseModel.setText(detail.getBasic_info().getGrade()); //写字楼类型
            houseBaseArea.setText(detail.getBasic_info().getBuild_area() + "㎡");
            officeLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            officeUnit.setText("单价：" + detail.getBasic_info().getUnit_price() + "元/㎡");
            officeFormatTags.setText("适合业态：" + (TextUtils.isEmpty(detail.getBasic_info().getFormat_tags()) ? "暂无数据" : detail.getBasic_info().getFormat_tags()));
            officeBuidTime.setText("--");
            officePropertyYear.setText("产权年限：" + (TextUtils.isEmpty(detail.getBasic_info().getProperty_limit()) ? "60年" : detail.getBasic_info().getProperty_limit() + "年"));
            officeChekWay.setText("看房方式：" + detail.getBasic_info().getCheck_way());
            officePayWay.setText("付款方式：" + dataToString(detail.getBasic_info().getPay_way()));
            officeIntent.setText("卖房意愿度：" + detail.getBasic_info().getIntent());
            officeUrgency.setText("卖房紧迫度：" + detail.getBasic_info().getUrgency());
            officeCodeTime.setText("拿证时间：" + detail.getBasic_info().getPermit_time());
            officeOtherNeed.setText("其他要求：" + detail.getBasic_info().getComment());
            // Same rule as the shop panel: the rent block shows only when is_rent is 1.
            officeShopRent.setVisibility(detail.getBasic_info().getIs_rent() == 1 ? View.VISIBLE : View.GONE);
            officeRentMoney.setText("当前租金：" + detail.getBasic_info().getRent_money() + "元/月");
            officeRentOverTime.setText("租约结束时间：" + detail.getBasic_info().getRent_over_time());
            officeRight.setText(TextUtils.isEmpty(detail.getBasic_info().getRight_office()) ? "--" : detail.getBasic_info().getRight_office());
            officeLeft.setText(TextUtils.isEmpty(detail.getBasic_info().getLeft_office()) ? "--" : detail.getBasic_info().getLeft_office());
            officeWidth.setText(detail.getBasic_info().getOffice_width() == 0 ? "--" : detail.getBasic_info().getOffice_width() + "m");
            officeHeight.setText(detail.getBasic_info().getOffice_height() == 0 ? "--" : detail.getBasic_info().getOffice_height() + "m");


            if (detail.getBasic_info().getMatch_tags() != null && detail.getBasic_info().getMatch_tags().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                officeMatch.setLayoutManager(manager);
                officeMatch.setAdapter(new BaseQuickAdapter<HouseBaseInfoEty.BasicInfoBean.MatchTagsBean, BaseViewHolder>(R.layout.listitem_match, detail.getBasic_info().getMatch_tags()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HouseBaseInfoEty.BasicInfoBean.MatchTagsBean item) {
                        helper.setText(R.id.listitem_tv, item.getName());
                        ImageView listitem_img = helper.itemView.findViewById(R.id.listitem_img);
                        Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getUrl()).apply(options).into(listitem_img);
                    }
                });
            } else {
                //隐藏配套设施
                rlOfficeMatch.setVisibility(View.GONE);
            }
        }
        // The agent card appears only when the listing includes agent information; otherwise it
        // keeps the layout's visibility.
        if (detail.getAgent_info() != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.def_head);
            options.error(R.mipmap.def_head);
            ll_agent.setVisibility(View.VISIBLE);
            // The head image is shown cropped to a circle, with the default head drawable used
            // while loading.
            ImageLoader.getInstance().displayCircleImage(detail.getAgent_info().getHead_img(), iv_agent,
                    ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
            tv_agent.setText(detail.getAgent_info().getAgent_name());
            tv_agent_company.setText(detail.getAgent_info().getCompany_name());
            iv_agent_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tel = detail.getAgent_info().getTel();
                    // ACTION_DIAL opens the dialer with the number filled in, leaving the user to
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tel));
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void focussState(String msg, boolean isSuccess, int isFocus) {
        // Re-enables the button disabled in onClick, whatever the outcome.
        houseMark.setClickable(true);
        mIs_focus = isFocus;
        showMessage(msg);
        if (!isSuccess) {
            // Undoes the increment from onClick. Example: 5 went to 6 on the tap and a failure
            // brings it back to 5.
            if (mFocusNum > 0) mFocusNum--;
            houseMarkNum.setText("关注：" + mFocusNum);
            houseMark.setSelected(false);
            houseMark.setText("关注");
        }

    }

    @Override
    public void cancelFocussState(boolean isSuccess, String msg) {
        houseMark.setClickable(true);
        mIs_focus = 0;
        if (!isSuccess) {
            // On failure the decrement from onClick is undone and the button shows followed again.
            mFocusNum++;
            houseMarkNum.setText("关注：" + mFocusNum);
            houseMark.setSelected(true);
            houseMark.setText("取消关注");
        }
    }


    /**
     * Sets up the banner with the flattened picture list, shows the first picture's counter, group
     * and 3D play icon, and wires the page, click and label listeners. The setters must come
     * before banner.start, as the existing comment says.
     */
    private void setBanner(List<HouseBaseInfoEty.ImgBean.ListBean> list) {
        //设置banner样式
        banner.setBannerStyle(0);
        //设置图片加载器（Glide）
        banner.setImageLoader(new GlideImageLoader());
        //设置图片资源集合
        banner.setImages(list);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播
        banner.isAutoPlay(false);
        //banner设置方法全部调用完毕后最后调用
        banner.start();
        if (list.size() > 0) {
            // The counter starts at the first picture. Example: five pictures give "1/5".
            imgNum.setText("1" + "/" + list.size());
            tag = list.get(0).getTag();
            // The play icon appears only when the picture has a 3D address.
            if (TextUtils.isEmpty(list.get(0).getImg_url_3d())) {
                banner.palyIconShow(false);
            } else {
                banner.palyIconShow(true);
            }

        }
        // Registers this fragment so that onPageSelected keeps page, tag, the label and the
        // counter in step with the banner.
        banner.setOnPageChangeListener(this);
        //设置3D图片的点击监听事件
        banner.setOnBannerListener((position) -> {
            // The banner hands over the picture's own index into list.
            if (!TextUtils.isEmpty(list.get(position).getImg_url_3d())) {
                // A picture with a 3D address opens that address in the web view; any other
                // picture opens the album with the whole listing and the current page.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", list.get(position).getImg_url_3d()));
            } else {
                startActivity(new Intent(getActivity(), AlbumActivity.class).putExtra("type", 293).putExtra("detail", detail).putExtra("page", page));
            }
        });

        // Label taps are handled in onLabelClick, which moves the banner to the first picture of
        // the tapped group.
        houseBaseLabels.setOnLabelClickListener(this);

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored so a banner click opens the album at this picture.
        page = position;
        // The position is used directly as an index into images. The banner reports positions
        // already mapped to list indices, as it does to the click callback.
        if (TextUtils.isEmpty(images.get(position).getImg_url_3d())) {
            banner.palyIconShow(false);
        } else {
            banner.palyIconShow(true);
        }
        // Selects the label whose name equals the picture's group. Example: with groups A (3
        // pictures) and B (2), position 3 has tag B, so label 1 is selected and the counter reads
        // "4/5".
        tag = images.get(position).getTag();
        // Group names are not checked for uniqueness; if two labels had the same name, the last
        // match would end up selected.
        for (int i = 0; i < lables.size(); i++) {
            if (tag.equals(lables.get(i))) {
                houseBaseLabels.setSelects(i);
            }
        }
        imgNum.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Joins a list with commas and no spaces. Example: ["a", "b", "c"] gives "a,b,c"; null or
     * empty gives "".
     */
    private String dataToString(List<String> data) {
        StringBuilder sb = new StringBuilder();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // The comma goes in before each entry except the first, so the result has no
                // trailing comma.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(data.get(i));
            }
        }
        return sb.toString();
    }


    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        if (tag != data.toString()) {
            // Scans images in order and stops at the first picture whose tag equals the label
            // text, so it goes to the start of the group.
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getTag().equals(data.toString())) {
                    // The index is shifted by one because the banner's item positions are offset
                    // from the list index. Example: the first image of the second group at list
                    // index 3 is set as item 4.
                    banner.setCurrentItem(i+1);
                    // Returning at the first match keeps later pictures of the same group from
                    // moving the banner again.
                    return;
                }
            }
        }

    }

}
