/*
 * Fills a rental listing's detail page from the RentHouseDetailEty that RHHouseBaseInfoPresenter
 * delivers. It also runs a follow button, a picture banner, a Baidu map with a nearby-place search
 * and a strip of other listings. initData prepares the map, the marker icon and the PoiSearch,
 * then asks the presenter for the detail. The answer arrives in getHouseDetail, which stores the
 * detail, flattens the grouped pictures into images and lables, centres the map and picks one of
 * three property panels. Banner page changes and label taps keep page, tag, the selected label and
 * the counter in step through those shared lists.
 */
package com.cloud.homeownership.views.fragments;

import android.content.Intent;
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
import com.cloud.homeownership.contract.RHHouseBaseInfoContract;
import com.cloud.homeownership.ety.RentHouseDetailEty;
import com.cloud.homeownership.model.RHHouseBaseInfoModel;
import com.cloud.homeownership.presenter.RHHouseBaseInfoPresenter;
import com.cloud.homeownership.ui.Banner;
import com.cloud.homeownership.ui.DrawableCenterTextView;
import com.cloud.homeownership.utils.CacheUtils;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.AlbumActivity;
import com.cloud.homeownership.views.activitys.RHDetailActivity;
import com.cloud.homeownership.views.activitys.RHProjectDetailActivity;
import com.cloud.homeownership.views.activitys.WebViewActivity;
import com.donkingliang.labels.LabelsView;
import com.youth.banner.Transformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 租房房源详情基本信息
 */
public class RHHouseBaseInfoFrg extends BaseFragment<RHHouseBaseInfoPresenter> implements RHHouseBaseInfoContract.View, ViewPager.OnPageChangeListener, LabelsView.OnLabelClickListener {

    /**
     * Picture carousel filled by setBanner with images; its page callbacks drive page, tag and the
     * imgNum counter.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Caption beside houseBaseModel; getHouseDetail rewrites it for shops and offices.
     */
    @BindView(R.id.type_tag)
    TextView typeTag;
    /**
     * Horizontal strip of the detail's other listings, laid out by layoutManager and filled in
     * getHouseDetail.
     */
    @BindView(R.id.ohter_rv)
    RecyclerView ohterRv;
    @BindView(R.id.house_level)
    TextView houseLevel;
    @BindView(R.id.house_deposit)
    TextView houseDeposit;
    @BindView(R.id.house_decoration)
    TextView houseDecoration;
    @BindView(R.id.house_floor)
    TextView houseFloor;
    /*基本信息*/
    @BindView(R.id.ll_base)
    LinearLayout llBase;
/*普通住宅*/
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.house_elevator)
    TextView houseElevator;
    @BindView(R.id.house_min)
    TextView houseMin;
    @BindView(R.id.house_max)
    TextView houseMax;
    @BindView(R.id.house_rent_type)
    TextView houseRentType;
    @BindView(R.id.house_match)
    RecyclerView houseMatch;
    @BindView(R.id.rl_house_match)
    RelativeLayout rlHouseMatch;
    @BindView(R.id.house_intent)
    TextView houseIntent;
    @BindView(R.id.house_urgency)
    TextView houseUrgency;
    @BindView(R.id.house_other_need)
    TextView houseOtherNeed;
    @BindView(R.id.house_chek_way)
    TextView houseChekWay;
    @BindView(R.id.house_pay_way)
    TextView housePayWay;
    @BindView(R.id.house_chek_time)
    TextView houseChekTime;
    /*商铺基本信息*/
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.shop_level)
    TextView shopLevel;
    @BindView(R.id.shop_deposit)
    TextView shopDeposit;
    @BindView(R.id.shop_format_tags)
    TextView shopFormatTags;
    @BindView(R.id.shop_buid_time)
    TextView shopBuidTime;
    @BindView(R.id.shop_transfer)
    TextView shopTransfer;
    @BindView(R.id.shop_chek_way)
    TextView shopChekWay;
    @BindView(R.id.shop_pay_way)
    TextView shopPayWay;
    @BindView(R.id.shop_intent)
    TextView shopIntent;
    @BindView(R.id.shop_urgency)
    TextView shopUrgency;
    @BindView(R.id.shop_rent_type)
    TextView shopRentType;
    @BindView(R.id.shop_other_need)
    TextView shopOtherNeed;
    @BindView(R.id.shop_min)
    TextView shopMin;
    @BindView(R.id.shop_max)
    TextView shopMax;
    @BindView(R.id.shop_rent_free_month)
    TextView shopRentFreeMonth;
    @BindView(R.id.shop_right)
    TextView shopRight;
    @BindView(R.id.shop_left)
    TextView shopLeft;
    @BindView(R.id.shop_width)
    TextView shopWidth;
    @BindView(R.id.shop_height)
    TextView shopHeight;
    @BindView(R.id.shop_match)
    RecyclerView shopMatch;
    @BindView(R.id.rl_shop_match)
    RelativeLayout rlShopMatch;
    /*写字楼基本信息*/
    @BindView(R.id.ll_office)
    LinearLayout llOffice;
    @BindView(R.id.office_level)
    TextView officeLevel;
    @BindView(R.id.office_deposit)
    TextView officeDeposit;
    @BindView(R.id.office_min)
    TextView officeMin;
    @BindView(R.id.office_max)
    TextView officeMax;
    @BindView(R.id.office_buid_time)
    TextView officeBuidTime;
    @BindView(R.id.office_transfer)
    TextView officeTransfer;
    @BindView(R.id.office_chek_way)
    TextView officeChekWay;
    @BindView(R.id.office_pay_way)
    TextView officePayWay;
    @BindView(R.id.office_intent)
    TextView officeIntent;
    @BindView(R.id.office_urgency)
    TextView officeUrgency;
    @BindView(R.id.office_free_month)
    TextView officeFreeMonth;
    @BindView(R.id.office_other_need)
    TextView officeOtherNeed;
    @BindView(R.id.office_rent_type)
    TextView officeRentType;
    @BindView(R.id.office_work_station)
    TextView officeWorkStation;
    @BindView(R.id.office_right)
    TextView officeRight;
    @BindView(R.id.office_left)
    TextView officeLeft;
    @BindView(R.id.office_width)
    TextView officeWidth;
    @BindView(R.id.office_height)
    TextView officeHeight;
    @BindView(R.id.office_match)
    RecyclerView officeMatch;
    @BindView(R.id.rl_office_match)
    RelativeLayout rlOfficeMatch;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Bottom bar whose background alpha initData lowers.
     */
    @BindView(R.id.house_base_bottom)
    FrameLayout houseBaseBottom;
    /**
     * Horizontal manager for ohterRv only; the match lists build their own.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Listing id from the arguments, sent with type to the presenter in initData.
     */
    private String house_id;

    private String type;


    /**
     * Group name of the picture on the current banner page, compared with label data in
     * onLabelClick.
     */
    private String tag;


    /**
     * Glide options shared by every image load here: one drawable serves as both placeholder and
     * error image.
     */
    private RequestOptions options;
    private String houseId;
    private String info_id;
    /**
     * Last detail received; it stays null until getHouseDetail runs, and the follow and
     * project-more taps check for that.
     */
    private RentHouseDetailEty detail;

    /**
     * Pictures of all groups in one list, in group order; the banner page index is read as an
     * index into this list.
     */
    private List<RentHouseDetailEty.ImgBean.ListBean> images=new ArrayList<>();
    /**
     * Banner page last selected, passed to AlbumActivity so the album opens there; 0 until a page
     * change.
     */
    private int page=0;
    @BindView(R.id.house_base_labels)
    LabelsView houseBaseLabels;
    @BindView(R.id.house_project_labels)
    LabelsView houseProjectLabels;
    @BindView(R.id.house_house_labels)
    LabelsView houseHouseLabels;

    /**
     * Picture counter in the form position/total, e.g. 3/5.
     */
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.take_lately)
    TextView takeLately;
    @BindView(R.id.take_total)
    TextView takeTotal;
    @BindView(R.id.take_price)
    TextView takePrice;
    @BindView(R.id.house_ismark)
    ImageView houseIsmark;
    @BindView(R.id.house_base_sale)
    TextView houseBaseSale;
    @BindView(R.id.house_base_area)
    TextView houseBaseArea;
    @BindView(R.id.house_base_info)
    TextView houseBaseInfo;
    @BindView(R.id.house_base_model)
    TextView houseBaseModel;
    /**
     * Follow toggle; its selected state and text follow mIs_focus.
     */
    @BindView(R.id.house_mark)
    DrawableCenterTextView houseMark;
    @BindView(R.id.house_mark_num)
    TextView houseMarkNum;
    @BindView(R.id.house_reservation)
    TextView houseReservation;
    @BindView(R.id.house_reviw)
    TextView houseReviw;
    @BindView(R.id.house_tag)
    TextView houseTag;
    @BindView(R.id.house_title)
    TextView houseTitle;
    @BindView(R.id.floor_width)
    TextView floorWidth;
    @BindView(R.id.community_biuldNum)
    TextView communityBiuldNum;
    /**
     * Map view whose BaiduMap is kept in map; its lifecycle calls are forwarded in onResume,
     * onPause and onDestroyView.
     */
    @BindView(R.id.community_bmapView)
    TextureMapView communityBmapView;
    @BindView(R.id.community_floorNum)
    TextView communityFloorNum;
    @BindView(R.id.community_img)
    ImageView communityImg;
    @BindView(R.id.community_unit)
    TextView communityUnit;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.ll_rim)
    LinearLayout llRim;
    /**
     * Each search button's own text is also the keyword of its nearby search.
     */
    @BindView(R.id.search_eat)
    TextView searchEat;
    @BindView(R.id.search_education)
    TextView searchEducation;
    @BindView(R.id.search_hospital)
    TextView searchHospital;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_traffic)
    TextView searchTraffic;
    @BindView(R.id.tv_dynamic_more)
    TextView tvDynamicMore;
    @BindView(R.id.tv_other_house)
    TextView tvOtherHouse;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_project_more)
    TextView tvProjectMore;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_title_dynamic)
    TextView tvTitleDynamic;

    /**
     * Packs the three ids into the argument bundle that onCreate reads back. Any of them may be
     * null and is stored as such.
     */
    public static RHHouseBaseInfoFrg newInstance(String house_id, String agent_id, String type) {
        RHHouseBaseInfoFrg frag = new RHHouseBaseInfoFrg();
        Bundle arg = new Bundle();
        arg.putString("house_id", house_id);
        arg.putString("agent_id", agent_id);
        arg.putString("type", type);
        frag.setArguments(arg);
        return frag;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance or given arguments some other way.
        house_id = getArguments().getString("house_id");
        type = getArguments().getString("type");

        agent_id = getArguments().getString("agent_id");
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_rhhouse_baseinfo, container, false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Item width for the other-listings strip is a third of the screen, so three cards fit
        // across. For example, a 1080 px screen gives 360 px cards with 360 px tall pictures.
        w = ScreenUtils.getScreenWidth(getActivity()) / 3;
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        map = communityBmapView.getMap();
        // Alpha is on the 0 to 255 scale, so 140 leaves the bottom bar's background a little over
        // half opaque.
        houseBaseBottom.getBackground().setAlpha(140);
        // Icon for the listing's own position marker. The POI icon in bitmap is set separately by
        // each search button.
        bitmapLoa = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_baidulogo);
        // The search object and its listener exist before any search button can start a search.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // The request comes last because its answer, getHouseDetail, needs map and bitmapLoa to
        // place the centre marker. The agent id sent is read from the CacheUtils entry "agentId",
        // not from the argument stored in onCreate.
        mPresenter.getHouseDetail(house_id,CacheUtils.get(getActivity()).getAsString("agentId"),type);

    }

    //结果回调监听
    private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public void onGetPoiResult(PoiResult result) {
            // Each nearby result replaces the one before it. Every place gets a marker in the icon
            // chosen by the tapped button, with its PoiInfo stored under "info" in the marker's
            // extra data. A null list leaves the map as it was.
            if (result.getAllPoi() != null) {
                // map.clear removes the listing's own marker too, which is why setMarker(cenpt)
                // runs right after it.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    map.clear();
                    setMarker(cenpt);
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng point = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }
                } else {
                    // With no earlier places held, only the listing marker is on the map, so the
                    // new places are drawn on top of it without clearing.
                    mData = result.getAllPoi();
                    for (PoiInfo info : mData) {
                        LatLng point = new LatLng(info.location.latitude, info.location.longitude);
                        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("info", info);
                        map.addOverlay(option).setExtraInfo(bundle);
                    }
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            Log.e("result", result.toString());
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    /**
     * Marker for the listing's location; setMarker replaces this reference each time it runs.
     */
    private Marker mMarker;
    /**
     * Icon for POI markers, set by the search button tapped last. onGetPoiResult reads it when the
     * answer arrives.
     */
    private BitmapDescriptor bitmap;
    private BitmapDescriptor bitmapLoa;
    private PoiSearch mPoiSearch;
    /**
     * Places from the latest nearby search. It is null until the first result, and its size
     * decides whether the map is wiped before drawing.
     */
    private List<PoiInfo> mData;
    private BaseQuickAdapter<RentHouseDetailEty.OtherBean, BaseViewHolder> madapter;
    /**
     * Picture group names, one per group in detail order, shown in houseBaseLabels; index n here
     * matches label n.
     */
    private List<String> lables=new ArrayList<>();
    @Override
    public void onResume() {
        super.onResume();
        // The TextureMapView must be told of each lifecycle step, so resume, pause and destroy are
        // forwarded to it.
        communityBmapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        communityBmapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map view and the PoiSearch made in initData are released here, before super tears
        // the view down.
        communityBmapView.onDestroy();
        mPoiSearch.destroy();
        super.onDestroyView();
    }

    @Override
    protected BaseModel createModel() {
        return new RHHouseBaseInfoModel();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RHHouseBaseInfoPresenter();
    }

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

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * The ids in the annotation bind the click handler. Only the ids matched by the switch cases
     * below do anything.
     */
    @OnClick({R.id.search_education, R.id.search_traffic, R.id.search_hospital, R.id.search_shop, R.id.search_eat, R.id.tv_dynamic_more, R.id.tv_project_more, R.id.house_mark,
            R.id.house_reviw, R.id.house_reservation})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.house_mark:
                // Follow and unfollow change the count and the button at once, before the server
                // answers. The button stays unclickable until focussState or cancelFocussState
                // turns it back on, so no second request can start meanwhile. mIs_focus 0 means
                // not followed.
                if (detail != null) {
                    houseMark.setClickable(false);
                    if (mIs_focus == 0) {
                        mFocusNum++;
                        houseMarkNum.setText("关注：" + mFocusNum);
                        houseMark.setSelected(true);
                        houseMark.setText("取消关注");
                        mPresenter.focusHouse(""+detail.getBasic_info().getHouse_id(), "2");
                    } else {
                        // The count never drops below zero: 0 stays 0.
                        if (mFocusNum > 0) {
                            mFocusNum--;
                        }
                        houseMarkNum.setText("关注：" + mFocusNum);
                        houseMark.setSelected(false);
                        houseMark.setText("关注");
                        // mIs_focus itself is sent to cancel, so the nonzero value held from the
                        // detail or from focussState is this request's argument.
                        mPresenter.cancelFocusHouse("" + mIs_focus);
                    }
                }
                break;
            // Each category button sets the marker icon, then searches around cenpt. cenpt is only
            // set once getHouseDetail has run, and before that a tap searches nothing. The search
            // asks for up to 50 results within a 10000 m radius, using the button's own label as
            // the keyword.
            case R.id.search_eat:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_baiducanyin);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchEat.getText().toString()));
                break;
            case R.id.search_education:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_baidujiaoyu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchEducation.getText().toString()));
                break;
            case R.id.search_hospital:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_baiduyiyuan);

                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchHospital.getText().toString()));

                break;
            case R.id.search_shop:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_baidugouwu);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchShop.getText().toString()));

                break;
            case R.id.search_traffic:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_baidujiaotong);
                if (cenpt == null) {
                    return;
                }
                mPoiSearch.searchNearby(new PoiNearbySearchOption().pageCapacity(50).radius(10000).location(cenpt).keyword(searchTraffic.getText().toString()));

                break;
            case R.id.tv_project_more://更多
                // Like the follow case, a tap before the detail arrives does nothing.
                if (detail != null) {
                    // The project id is joined to "" so the extra is always a String.
                    startActivity(new Intent(getActivity(), RHProjectDetailActivity.class).putExtra("project_id", detail.getBasic_info().getProject_id() + ""));
                }
                break;

        }
    }

    /**
     * Formats a price for the reference-rent box, paired with unitChange2Str for the unit. Zero or
     * less gives "--", and below 10000 the raw double is shown, e.g. 8500 gives "8500.0". From
     * 10000 up the price is divided by 10000 and rounded half up to one decimal: 12345 gives
     * 1.2345, then "1.2".
     */
    private String intChange2Str(double price) {
        if (price <= 0) {
            return "--";
        } else if (price < 10000) {
            return price + "";
        } else {
            // new BigDecimal(double) keeps the exact binary value of the quotient, so the rounding
            // works on that value rather than on its printed form.
            BigDecimal bigDecimal = new BigDecimal(price / 10000).setScale(1, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.doubleValue() + "";
        }
    }

    /**
     * Unit for the same threshold: below 10000 gives "元", anything else gives "万", so 12345 pairs
     * "1.2" with "万". Zero and negative prices also get "元".
     */
    private String unitChange2Str(double price) {
        if (price < 10000) {
            return "元";
        } else {
            return "万";
        }
    }
    private String agent_id ;
    /**
     * Follower count shown in houseMarkNum. It is seeded from the detail and moved by one on each
     * follow or unfollow tap and on each failed reply.
     */
    private int mFocusNum;
    /**
     * 0 when the listing is not followed. Otherwise it holds the focus value from the detail or
     * from focussState, which is also passed to cancelFocusHouse.
     */
    private int mIs_focus;
    /**
     * Listing coordinates from the detail. The field is null until getHouseDetail runs, and the
     * search buttons do nothing before then.
     */
    private LatLng cenpt;
    private BaiduMap map;
    private int w;
    @Override
    public void getHouseDetail(RentHouseDetailEty detail) {
        this.detail=detail;
        // The heading's unit uses the same 10000 threshold as the figure in takePrice, so "万"
        // appears exactly when the price is shown in tens of thousands.
        tvPrice.setText("参考租金(" + unitChange2Str(detail.getTake_info().getSuggest_price()) + "/月)");
        // A zero count shows "--" rather than 0, as does a zero suggested price below.
        takeLately.setText(detail.getTake_info().getRange_take() == 0 ? "--" : detail.getTake_info().getRange_take() + "");
        takeTotal.setText(detail.getTake_info().getTotal_take() == 0 ? "--" : detail.getTake_info().getTotal_take() + "");
        takePrice.setText(detail.getTake_info().getSuggest_price() == 0 ? "--" : intChange2Str(detail.getTake_info().getSuggest_price()));
        mFocusNum = detail.getFocus().getNum();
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
        // The substring "参数" is removed from the property type before it is shown.
        houseTag.setText(detail.getBasic_info().getProperty_type().replace("参数", ""));
        houseBaseSale.setText(detail.getBasic_info().getPrice() + "元/月");
        houseBaseInfo.setText("房源信息(" + detail.getBasic_info().getHouse_code() + ")");
        // Each label row is hidden when its tag list is null or empty; setLabels is still called
        // with that list.
        houseHouseLabels.setVisibility(detail.getBasic_info().getHouse_tags() != null && detail.getBasic_info().getHouse_tags().size() > 0 ? View.VISIBLE : View.GONE);
        houseHouseLabels.setLabels(detail.getBasic_info().getHouse_tags());
        houseProjectLabels.setVisibility((detail.getBasic_info().getProject_tags() != null && detail.getBasic_info().getProject_tags().size() > 0) ? View.VISIBLE : View.GONE);
        houseProjectLabels.setLabels(detail.getBasic_info().getProject_tags());
        tvProjectName.setText(detail.getBasic_info().getProject_name());
        communityUnit.setText(new StringBuilder().append("参考均价：").append(TextUtils.isEmpty(detail.getBasic_info().getProject_average_price()) ? "暂无数据" : detail.getBasic_info().getProject_average_price() + "元/㎡").toString());
        communityBiuldNum.setText(new StringBuilder().append("楼栋总数：").append(TextUtils.isEmpty(detail.getBasic_info().getProject_total_build()) ? "暂无数据" : detail.getBasic_info().getProject_total_build()).toString());
        communityFloorNum.setText("房间总数：--");
        // Picture paths from the detail are appended to Constants.BASE_API_URL here and in every
        // other Glide load in this class.
        Glide.with(this.getActivity()).load(Constants.BASE_API_URL+detail.getBasic_info().getProject_img_url()).apply(options).into(communityImg);
        // Flattens the grouped pictures. Each group's type goes into lables, and each picture is
        // tagged with its group type and numbered from 1 within its group before it joins images.
        // For example, group A with two pictures and group B with one give lables [A, B] and
        // images [A1, A2, B1].
        if(detail.getImg().size()>0) {
            for (int i = 0; i < detail.getImg().size(); i++) {
                if(detail.getImg().size()>0){
                    lables.add(detail.getImg().get(i).getType());
                }
                for(int j=0;j<detail.getImg().get(i).getList().size();j++) {
                    detail.getImg().get(i).getList().get(j).setTag(detail.getImg().get(i).getType());
                    detail.getImg().get(i).getList().get(j).setSort(j+1);
                    images.add(detail.getImg().get(i).getList().get(j));
                }
            }
        }
        // The first label is selected to match the banner, which opens on the first picture and so
        // on the first group.
        if(lables.size()>0){
            houseBaseLabels.setLabels(lables);
            houseBaseLabels.setSelects(0);
        }



        setBanner(images);

        // Setting cenpt also lets the nearby-search buttons run. The map centres on it at zoom 15
        // and the listing marker is drawn there.
        cenpt = new LatLng(detail.getBasic_info().getLatitude(), detail.getBasic_info().getLongitude());
        MapStatusUpdate status = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(cenpt)
                        .zoom(15.0f).build());
        map.setMapStatus(status);
        setMarker(cenpt);


        ohterRv.setLayoutManager(layoutManager);
        ohterRv.setAdapter(madapter = new BaseQuickAdapter<RentHouseDetailEty.OtherBean, BaseViewHolder>(R.layout.listitem_house_type, detail.getOther()) {
            @Override
            protected void convert(BaseViewHolder helper, RentHouseDetailEty.OtherBean item) {
                // The area text is blanked and the surplus view hidden, while the type field shows
                // the build area in ㎡.
                helper.setText(R.id.listitem_house_area, "").setText(R.id.listitem_house_type, item.getBuild_area() + "㎡").setText(R.id.listitem_house_title, item.getTitle())
                        .setText(R.id.listitem_house_onsale, item.getPrice() + "元/月").setVisible(R.id.listitem_house_surplus, false);
                ImageView img = helper.itemView.findViewById(R.id.listitem_house_img);
                // Card width and picture height both take w, so each picture is w tall on a card a
                // third of the screen wide.
                RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                lp.width=w;
                helper.itemView.setLayoutParams(lp);
                LinearLayout.LayoutParams lp_img= (LinearLayout.LayoutParams) img.getLayoutParams();
                lp_img.height=w;
                img.setLayoutParams(lp_img);
                Glide.with(getActivity()).load(Constants.BASE_API_URL+item.getImg_url()).apply(options).into(img);
            }
        });
        // Tapping another listing opens RHDetailActivity for it with this listing's project id,
        // then finishes the current activity.
        madapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), RHDetailActivity.class).putExtra("project_id",""+detail.getBasic_info().getProject_id()).putExtra("house_id",""+detail.getOther().get(position).getHouse_id()).putExtra("type",""+detail.getOther().get(position).getType()));
            getActivity().finish();
        });
        // The panel is chosen by substring of the property type, with one block each for llHouse,
        // llShop and llOffice. The three checks are independent, so a type with no keyword leaves
        // the panels as the layout set them. A type with several keywords ends with the last
        // matching block's visibility.
        if (detail.getBasic_info().getProperty_type().indexOf("住宅") != -1) {
            llHouse.setVisibility(View.VISIBLE);
            llShop.setVisibility(View.GONE);
            llOffice.setVisibility(View.GONE);
            houseBaseModel.setText(detail.getBasic_info().getHouse_type());
            houseBaseArea.setText(detail.getBasic_info().getBuild_area() + "㎡");
            houseLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            houseDeposit.setText("押金：" + detail.getBasic_info().getDeposit() + "元");
            houseDecoration.setText("装修：" + detail.getBasic_info().getDecoration());
            houseFloor.setText("楼层：" + detail.getBasic_info().getFloor_type());
            // An is_elevator value of 1 shows "有"; any other value shows "无".
            houseElevator.setText(new StringBuilder().append("电梯：").append(detail.getBasic_info().getIs_elevator() == 1 ? "有" : "无").toString());
            houseMin.setText("最短租期：" + detail.getBasic_info().getRent_min_comment());
            houseMax.setText("最长租期：" + detail.getBasic_info().getRent_max_comment());
            houseRentType.setText("租赁类型：" + detail.getBasic_info().getRent_type());
            houseChekWay.setText("看房方式：" + detail.getBasic_info().getCheck_way());
            // Payment ways are joined with commas by dataToString.
            housePayWay.setText("付款方式：" + dataToString(detail.getBasic_info().getReceive_way()));
            houseLevel.setText("房源等级：" + detail.getBasic_info().getLevel());

            houseIntent.setText("租房意愿度：" + detail.getBasic_info().getIntent());
            houseUrgency.setText("租房紧迫度：" + detail.getBasic_info().getUrgency());
            // A null or empty check-in time and any value containing "0000" both show the
            // move-in-any-time text; other values are shown as given.
            if (detail.getBasic_info().getCheck_in_time() != null && !TextUtils.isEmpty(detail.getBasic_info().getCheck_in_time())) {
                if (detail.getBasic_info().getCheck_in_time().indexOf("0000") != -1) {
                    houseChekTime.setText("可入住时间：随时入住");
                } else {
                    houseChekTime.setText(new StringBuilder().append(
                            "可入住时间：")
                            .append(TextUtils.isEmpty(detail.getBasic_info().getCheck_in_time()) ? "暂无数据" : detail.getBasic_info().getCheck_in_time())
                            .toString());
                }
            } else {
                houseChekTime.setText("可入住时间：随时入住");
            }
            houseOtherNeed.setText("其他要求：" + detail.getBasic_info().getComment());


            // Each match list gets its own LinearLayoutManager, since a manager can be attached to
            // only one RecyclerView. A null or empty tag list hides the whole match row instead.
            if (detail.getBasic_info().getMatch_tags() != null && detail.getBasic_info().getMatch_tags().size() > 0) {
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                houseMatch.setLayoutManager(linearLayoutManager);
                houseMatch.setAdapter(new BaseQuickAdapter<RentHouseDetailEty.BasicInfoBean.MatchTagsBean, BaseViewHolder>(R.layout.listitem_match, detail.getBasic_info().getMatch_tags()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RentHouseDetailEty.BasicInfoBean.MatchTagsBean item) {
                        helper.setText(R.id.listitem_tv, item.getName());
                        ImageView img = helper.itemView.findViewById(R.id.listitem_img);
                        Glide.with(getActivity()).load(Constants.BASE_API_URL+item.getUrl()).apply(options).into(img);
                    }
                });
            } else {
                rlHouseMatch.setVisibility(View.GONE);
            }
        }
        if (detail.getBasic_info().getProperty_type().indexOf("商铺") != -1){
            llShop.setVisibility(View.VISIBLE);
            llHouse.setVisibility(View.GONE);
            llOffice.setVisibility(View.GONE);
            // For shops the caption and the model slot are reused, and the model slot shows the
            // shop type.
            typeTag.setText("类型");
            houseBaseModel.setText(detail.getBasic_info().getShop_type());
            houseBaseArea.setText(detail.getBasic_info().getBuild_area() + "㎡");
            shopLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            shopDeposit.setText("租金：" + detail.getBasic_info().getUnit_price() + "元/月");
            shopFormatTags.setText(new StringBuilder().append("适合业态：").append(TextUtils.isEmpty(detail.getBasic_info().getFormat_tags()) ? "暂无数据" : detail.getBasic_info().getFormat_tags()).toString());
            shopBuidTime.setText("--");
            // An empty transfer fee or neighbour name shows "--", and a zero width or height also
            // shows "--". Other sizes get an "m" suffix.
            shopTransfer.setText(new StringBuilder().append("转让费：").append(TextUtils.isEmpty(detail.getBasic_info().getTransfer_money()) ? "--" : detail.getBasic_info().getTransfer_money() + "元").toString());
            shopChekWay.setText("看房方式：" + detail.getBasic_info().getCheck_way());
            shopPayWay.setText("付款方式：" + dataToString(detail.getBasic_info().getReceive_way()));
            shopIntent.setText("租房意愿度：" + detail.getBasic_info().getIntent());
            shopUrgency.setText("租房紧迫度：" + detail.getBasic_info().getUrgency());
            shopRentType.setText("租赁类型：" + detail.getBasic_info().getRent_type());
            shopOtherNeed.setText("其他要求：" + detail.getBasic_info().getComment());
            shopMin.setText("最短租期：" + detail.getBasic_info().getRent_min_comment());
            shopMax.setText("最长租期：" + detail.getBasic_info().getRent_max_comment());
            shopRentFreeMonth.setText("免租期：" + detail.getBasic_info().getRent_free_month()+"月");
            shopRight.setText(TextUtils.isEmpty(detail.getBasic_info().getRight_shop()) ? "--" : detail.getBasic_info().getRight_shop());
            shopLeft.setText(TextUtils.isEmpty(detail.getBasic_info().getLeft_shop()) ? "--" : detail.getBasic_info().getLeft_shop());
            shopWidth.setText(detail.getBasic_info().getShop_width() == 0 ? "--" : detail.getBasic_info().getShop_width() + "m");
            shopHeight.setText(detail.getBasic_info().getShop_height() == 0 ? "--" : detail.getBasic_info().getShop_height() + "m");
            if (detail.getBasic_info().getMatch_tags() != null && detail.getBasic_info().getMatch_tags().size() > 0) {
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                shopMatch.setLayoutManager(linearLayoutManager);
                shopMatch.setAdapter(new BaseQuickAdapter<RentHouseDetailEty.BasicInfoBean.MatchTagsBean, BaseViewHolder>(R.layout.listitem_match, detail.getBasic_info().getMatch_tags()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RentHouseDetailEty.BasicInfoBean.MatchTagsBean item) {
                        helper.setText(R.id.listitem_tv, item.getName());
                        ImageView img = helper.itemView.findViewById(R.id.listitem_img);
                        Glide.with(getActivity()).load(Constants.BASE_API_URL+item.getUrl()).apply(options).into(img);
                    }
                });
            } else {
                rlShopMatch.setVisibility(View.GONE);
            }
        }
        // For offices the caption becomes the grade label and the model slot shows the grade.
        if (detail.getBasic_info().getProperty_type().indexOf("写字楼") != -1) {
            llOffice.setVisibility(View.VISIBLE);
            llHouse.setVisibility(View.GONE);
            llShop.setVisibility(View.GONE);
            typeTag.setText("级别");
            houseBaseModel.setText(detail.getBasic_info().getGrade());
            houseBaseArea.setText(detail.getBasic_info().getBuild_area() + "㎡");
            officeLevel.setText("房源等级：" + detail.getBasic_info().getLevel());
            officeDeposit.setText("押金：" + detail.getBasic_info().getDeposit() + "元");
            officeMin.setText("最短租期：" + detail.getBasic_info().getRent_min_comment());
            officeMax.setText("最长租期：" + detail.getBasic_info().getRent_max_comment());
            officeBuidTime.setText("--");
            officeTransfer.setText("转让费：" + detail.getBasic_info().getTransfer_money() + "元");
            officeChekWay.setText("看房方式：" + detail.getBasic_info().getCheck_way());
            officePayWay.setText("付款方式：" + dataToString(detail.getBasic_info().getReceive_way()));
            officeIntent.setText("租房意愿度：" + detail.getBasic_info().getIntent());
            officeUrgency.setText("租房紧迫度：" + detail.getBasic_info().getUrgency());
            officeFreeMonth.setText("免租期：" + detail.getBasic_info().getRent_free_month()+"月");
            officeOtherNeed.setText("其他要求：" + detail.getBasic_info().getComment());
            officeRentType.setText("租赁类型：" + detail.getBasic_info().getRent_type());
            officeWorkStation.setText("工位容量：" + detail.getBasic_info().getWork_station_hold());
            officeRight.setText(TextUtils.isEmpty(detail.getBasic_info().getRight_office()) ? "--" : detail.getBasic_info().getRight_office());
            officeLeft.setText(TextUtils.isEmpty(detail.getBasic_info().getLeft_office()) ? "--" : detail.getBasic_info().getLeft_office());
            officeWidth.setText(detail.getBasic_info().getOffice_width() == 0 ? "--" : detail.getBasic_info().getOffice_width() + "m");
            officeHeight.setText(detail.getBasic_info().getOffice_height() == 0 ? "--" : detail.getBasic_info().getOffice_height() + "m");
            if (detail.getBasic_info().getMatch_tags() != null && detail.getBasic_info().getMatch_tags().size() > 0) {
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                officeMatch.setLayoutManager(linearLayoutManager);
                officeMatch.setAdapter(new BaseQuickAdapter<RentHouseDetailEty.BasicInfoBean.MatchTagsBean, BaseViewHolder>(R.layout.listitem_match, detail.getBasic_info().getMatch_tags()) {
                    @Override
                    protected void convert(BaseViewHolder helper, RentHouseDetailEty.BasicInfoBean.MatchTagsBean item) {
                        helper.setText(R.id.listitem_tv, item.getName());
                        ImageView img = helper.itemView.findViewById(R.id.listitem_img);
                        Glide.with(getActivity()).load(Constants.BASE_API_URL+item.getUrl()).apply(options).into(img);
                    }
                });
            } else {
                rlOfficeMatch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the listing icon at ll and keeps the marker. Each call adds a new overlay without
     * removing the last one, so onGetPoiResult clears the map first.
     */
    private void setMarker(LatLng ll) {
        MarkerOptions option = new MarkerOptions().position(ll).icon(bitmapLoa);
        mMarker = (Marker) map.addOverlay(option);
    }


    @Override
    public void onNetChange(boolean netWorkState) {

    }

    @Override
    public void focussState(String msg, boolean state, int is_focus) {
        // Reply to a follow request: it re-enables the button, takes the server's is_focus and
        // shows msg. On failure it undoes the early update from onClick: the count goes back down,
        // not below zero, and the button returns to the unfollowed look.
        houseMark.setClickable(true);
        this.mIs_focus=is_focus;
        showMessage(msg);
        if (!state) {
            if (mFocusNum > 0) {
                mFocusNum--;
            }
            houseMarkNum.setText("关注：" + mFocusNum);
            houseMark.setSelected(false);
            houseMark.setText("关注");
        }
    }

    @Override
    public void cancelFocussState(boolean state, String msg) {
        // Reply to an unfollow request: it re-enables the button and sets mIs_focus to 0. On
        // failure it adds the follower back and restores the followed look; msg is not shown here.
        houseMark.setClickable(true);
        mIs_focus = 0;
        if (!state) {
            mFocusNum++;
            houseMarkNum.setText("关注：" + mFocusNum);
            houseMark.setSelected(true);
            houseMark.setText("取消关注");
        }
    }

    /**
     * Starts the banner on list with style 0, a depth-page animation and no autoplay. For a
     * non-empty list the counter reads 1/n, tag takes the first picture's group, and the play icon
     * shows only if that picture has a 3D url. An empty list leaves the counter and tag untouched.
     */
    private void setBanner(List<RentHouseDetailEty.ImgBean.ListBean> list) {
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(false);
        banner.start();
        if(list.size()>0) {
            imgNum.setText("1/" + list.size());
            tag=list.get(0).getTag();
            if(TextUtils.isEmpty(list.get(0).getImg_url_3d())){
                banner.palyIconShow(false);
            }else {
                banner.palyIconShow(true);
            }
        }

        // This fragment is the page listener, so onPageSelected keeps page, tag, the selected
        // label and the counter in step.
        banner.setOnPageChangeListener(this);
        banner.setOnBannerListener(position -> {
            // A picture with a 3D url opens it in a web view. Otherwise the album opens with the
            // full detail on the currently selected page. The position is the picture's index
            // into list.
            if(!TextUtils.isEmpty(list.get(position).getImg_url_3d())){
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",list.get(position).getImg_url_3d()));
            }else {
                startActivity(new Intent(getActivity(), AlbumActivity.class).putExtra("type",293).putExtra("detail",detail).putExtra("page",page));
            }
        });
        // Label taps come back to onLabelClick, which moves the banner to the first picture of
        // that group.
        houseBaseLabels.setOnLabelClickListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // i is used as an index into images, the list setBanner received. For example, selecting
        // index 2 of 5 pictures stores page 2, sets the play icon from that picture's 3D url,
        // selects the label equal to its group and shows 3/5.
        page=i;
        if(TextUtils.isEmpty(images.get(i).getImg_url_3d())){
            banner.palyIconShow(false);
        }else {
            banner.palyIconShow(true);
        }
        tag=images.get(i).getTag();
        // Every label is checked and the last one equal to tag is selected, which is the only one
        // when group names are distinct.
        for(int n=0;n<lables.size();n++) {
            if (tag.equals(lables.get(n))) {
                houseBaseLabels.setSelects(n);
            }
        }
        imgNum.setText((i+1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Joins the strings with commas and no spaces, e.g. [a, b] gives "a,b"; null or empty input
     * gives the empty string.
     */
    private String dataToString(List<String> list) {
        StringBuilder builder=new StringBuilder();
        if(list!=null&& list.size()>0){
            for(int i=0;i<list.size();i++){
                if(builder.length()>0){
                    builder.append(",");
                }
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // Moves the banner to the first picture in images whose group equals the tapped label's
        // data, passing that picture's index plus one to setCurrentItem. With no match the banner
        // stays where it is.
        if(tag!=data.toString()){
            for(int i=0;i<images.size();i++){
                if(images.get(i).getTag().equals(data.toString())){
                    banner.setCurrentItem(i+1);
                    break;
                }
            }
        }
    }
}
