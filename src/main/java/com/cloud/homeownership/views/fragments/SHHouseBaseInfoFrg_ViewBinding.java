/*
 * Binds the fragment's layout to its fields: given the root of an inflated layout, it looks up
 * each required view by id, casts it to the expected widget type and assigns it into a field of
 * the target fragment. Ten of those views also get a debounced click listener that forwards every
 * click to the fragment's single onClick method. The constructor must run on the UI thread with a
 * fully inflated layout, and any missing id or wrong widget type aborts it with an exception.
 * unbind later reverses all of this, nulling the fragment's view fields and removing the
 * listeners, and it may be called only once per binding.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.cloud.homeownership.R;
import com.cloud.homeownership.ui.Banner;
import com.cloud.homeownership.ui.DrawableCenterTextView;
import com.donkingliang.labels.LabelsView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding can release every view
 * reference and listener through one unbind call.
 */
public class SHHouseBaseInfoFrg_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses a null value here to detect that the bindings were already cleared.
   */
  private SHHouseBaseInfoFrg target;

  /**
   * Each ...ClickTarget field keeps the exact view that received a click listener. unbind nulls
   * the fragment's own fields first, so these are the only remaining handles it can use to detach
   * the listeners.
   */
  private View searchEducationClickTarget;

  private View searchTrafficClickTarget;

  private View searchHospitalClickTarget;

  private View searchShopClickTarget;

  private View searchEatClickTarget;

  /**
   * Holds the same view that the fragment's tvDynamicMore field points to, kept here only so
   * unbind can detach its listener.
   */
  private View tvDynamicMoreClickTarget;

  private View tvProjectMoreClickTarget;

  /**
   * Holds the view cast into the fragment's houseMark field, kept so unbind can remove its
   * listener after that field is cleared.
   */
  private View houseMarkClickTarget;

  private View houseReviwClickTarget;

  private View houseReservationClickTarget;

  /**
   * All lookups search only under source, so views outside that subtree are never found. The
   * lookups run in a fixed order and are not rolled back: if one throws, the fields and listeners
   * assigned before it stay in place.
   */
  @UiThread
  public SHHouseBaseInfoFrg_ViewBinding(final SHHouseBaseInfoFrg target, View source) {
    this.target = target;

    // This view variable is reused for every clickable view. Those views are fetched untyped first
    // because the same instance is needed three times: cast into the fragment field, stored as a
    // click target, and given a listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts the result. If the id is absent,
    // or the view is not the requested class, it throws an exception whose message includes the
    // quoted field description.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.houseBaseLabels = Utils.findRequiredViewAsType(source, R.id.house_base_labels, "field 'houseBaseLabels'", LabelsView.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
    // This one is bound as a FrameLayout, so the layout must declare a FrameLayout or a subclass
    // at this id, or the cast check fails.
    target.houseBaseBottom = Utils.findRequiredViewAsType(source, R.id.house_base_bottom, "field 'houseBaseBottom'", FrameLayout.class);
    target.houseIsmark = Utils.findRequiredViewAsType(source, R.id.house_ismark, "field 'houseIsmark'", ImageView.class);
    target.houseMarkNum = Utils.findRequiredViewAsType(source, R.id.house_mark_num, "field 'houseMarkNum'", TextView.class);
    target.houseTag = Utils.findRequiredViewAsType(source, R.id.house_tag, "field 'houseTag'", TextView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.house_title, "field 'houseTitle'", TextView.class);
    target.houseBaseSale = Utils.findRequiredViewAsType(source, R.id.house_base_sale, "field 'houseBaseSale'", TextView.class);
    target.houseBaseModel = Utils.findRequiredViewAsType(source, R.id.house_base_model, "field 'houseBaseModel'", TextView.class);
    target.typeTag = Utils.findRequiredViewAsType(source, R.id.type_tag, "field 'typeTag'", TextView.class);
    target.houseBaseArea = Utils.findRequiredViewAsType(source, R.id.house_base_area, "field 'houseBaseArea'", TextView.class);
    target.houseBaseInfo = Utils.findRequiredViewAsType(source, R.id.house_base_info, "field 'houseBaseInfo'", TextView.class);
    // LabelsView comes from the labels library; both label rows use it, so changing them to
    // another widget type here also needs the field types in the fragment changed.
    target.houseProjectLabels = Utils.findRequiredViewAsType(source, R.id.house_project_labels, "field 'houseProjectLabels'", LabelsView.class);
    target.houseHouseLabels = Utils.findRequiredViewAsType(source, R.id.house_house_labels, "field 'houseHouseLabels'", LabelsView.class);
    target.houseLevel = Utils.findRequiredViewAsType(source, R.id.house_level, "field 'houseLevel'", TextView.class);
    target.houseUnit = Utils.findRequiredViewAsType(source, R.id.house_unit, "field 'houseUnit'", TextView.class);
    target.houseDecoration = Utils.findRequiredViewAsType(source, R.id.house_decoration, "field 'houseDecoration'", TextView.class);
    target.houseFloor = Utils.findRequiredViewAsType(source, R.id.house_floor, "field 'houseFloor'", TextView.class);
    target.housePropertyYear = Utils.findRequiredViewAsType(source, R.id.house_property_year, "field 'housePropertyYear'", TextView.class);
    target.houseCodeTime = Utils.findRequiredViewAsType(source, R.id.house_code_time, "field 'houseCodeTime'", TextView.class);
    target.houseChekWay = Utils.findRequiredViewAsType(source, R.id.house_chek_way, "field 'houseChekWay'", TextView.class);
    target.houseChekTime = Utils.findRequiredViewAsType(source, R.id.house_chek_time, "field 'houseChekTime'", TextView.class);
    target.houseIntent = Utils.findRequiredViewAsType(source, R.id.house_intent, "field 'houseIntent'", TextView.class);
    target.houseUrgency = Utils.findRequiredViewAsType(source, R.id.house_urgency, "field 'houseUrgency'", TextView.class);
    target.housePayWay = Utils.findRequiredViewAsType(source, R.id.house_pay_way, "field 'housePayWay'", TextView.class);
    target.houseOtherNeed = Utils.findRequiredViewAsType(source, R.id.house_other_need, "field 'houseOtherNeed'", TextView.class);
    // llHouse, llShop, llOffice and llBase are bound as plain LinearLayout groups, and each
    // group's detail rows are bound separately, so a row and its container are independent
    // references.
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    target.shopLevel = Utils.findRequiredViewAsType(source, R.id.shop_level, "field 'shopLevel'", TextView.class);
    target.shopUnit = Utils.findRequiredViewAsType(source, R.id.shop_unit, "field 'shopUnit'", TextView.class);
    target.shopPropertyYear = Utils.findRequiredViewAsType(source, R.id.shop_property_year, "field 'shopPropertyYear'", TextView.class);
    target.shopCodeTime = Utils.findRequiredViewAsType(source, R.id.shop_code_time, "field 'shopCodeTime'", TextView.class);
    target.shopFormatTags = Utils.findRequiredViewAsType(source, R.id.shop_format_tags, "field 'shopFormatTags'", TextView.class);
    target.shopChekWay = Utils.findRequiredViewAsType(source, R.id.shop_chek_way, "field 'shopChekWay'", TextView.class);
    target.shopRentMoney = Utils.findRequiredViewAsType(source, R.id.shop_rent_money, "field 'shopRentMoney'", TextView.class);
    target.shopRentOverTime = Utils.findRequiredViewAsType(source, R.id.shop_rent_over_time, "field 'shopRentOverTime'", TextView.class);
    // Although named differently from officeShopRent, llShopRent follows the same pattern: a
    // LinearLayout container bound beside its individual rent rows.
    target.llShopRent = Utils.findRequiredViewAsType(source, R.id.ll_shop_rent, "field 'llShopRent'", LinearLayout.class);
    target.shopIntent = Utils.findRequiredViewAsType(source, R.id.shop_intent, "field 'shopIntent'", TextView.class);
    target.shopUrgency = Utils.findRequiredViewAsType(source, R.id.shop_urgency, "field 'shopUrgency'", TextView.class);
    target.shopPayWay = Utils.findRequiredViewAsType(source, R.id.shop_pay_way, "field 'shopPayWay'", TextView.class);
    target.shopOtherNeed = Utils.findRequiredViewAsType(source, R.id.shop_other_need, "field 'shopOtherNeed'", TextView.class);
    target.shopHeight = Utils.findRequiredViewAsType(source, R.id.shop_height, "field 'shopHeight'", TextView.class);
    target.shopWidth = Utils.findRequiredViewAsType(source, R.id.shop_width, "field 'shopWidth'", TextView.class);
    target.floorWidth = Utils.findRequiredViewAsType(source, R.id.floor_width, "field 'floorWidth'", TextView.class);
    target.shopBuidTime = Utils.findRequiredViewAsType(source, R.id.shop_buid_time, "field 'shopBuidTime'", TextView.class);
    // shopMatch and officeMatch are bound as RecyclerView; this binding only supplies the
    // instance, and nothing here sets an adapter or layout manager.
    target.shopMatch = Utils.findRequiredViewAsType(source, R.id.shop_match, "field 'shopMatch'", RecyclerView.class);
    target.rlShopMatch = Utils.findRequiredViewAsType(source, R.id.rl_shop_match, "field 'rlShopMatch'", RelativeLayout.class);
    target.shopLeft = Utils.findRequiredViewAsType(source, R.id.shop_left, "field 'shopLeft'", TextView.class);
    target.shopRight = Utils.findRequiredViewAsType(source, R.id.shop_right, "field 'shopRight'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.officeLevel = Utils.findRequiredViewAsType(source, R.id.office_level, "field 'officeLevel'", TextView.class);
    target.officeUnit = Utils.findRequiredViewAsType(source, R.id.office_unit, "field 'officeUnit'", TextView.class);
    target.officePropertyYear = Utils.findRequiredViewAsType(source, R.id.office_property_year, "field 'officePropertyYear'", TextView.class);
    target.officeCodeTime = Utils.findRequiredViewAsType(source, R.id.office_code_time, "field 'officeCodeTime'", TextView.class);
    target.officeFormatTags = Utils.findRequiredViewAsType(source, R.id.office_format_tags, "field 'officeFormatTags'", TextView.class);
    target.officeChekWay = Utils.findRequiredViewAsType(source, R.id.office_chek_way, "field 'officeChekWay'", TextView.class);
    target.officeRentMoney = Utils.findRequiredViewAsType(source, R.id.office_rent_money, "field 'officeRentMoney'", TextView.class);
    target.officeRentOverTime = Utils.findRequiredViewAsType(source, R.id.office_rent_over_time, "field 'officeRentOverTime'", TextView.class);
    // officeShopRent is bound to the office_shop_rent id as a LinearLayout; the name is used as it
    // stands and must match the field in the fragment.
    target.officeShopRent = Utils.findRequiredViewAsType(source, R.id.office_shop_rent, "field 'officeShopRent'", LinearLayout.class);
    target.officeIntent = Utils.findRequiredViewAsType(source, R.id.office_intent, "field 'officeIntent'", TextView.class);
    target.officeUrgency = Utils.findRequiredViewAsType(source, R.id.office_urgency, "field 'officeUrgency'", TextView.class);
    target.officePayWay = Utils.findRequiredViewAsType(source, R.id.office_pay_way, "field 'officePayWay'", TextView.class);
    target.officeOtherNeed = Utils.findRequiredViewAsType(source, R.id.office_other_need, "field 'officeOtherNeed'", TextView.class);
    target.officeHeight = Utils.findRequiredViewAsType(source, R.id.office_height, "field 'officeHeight'", TextView.class);
    target.officeWidth = Utils.findRequiredViewAsType(source, R.id.office_width, "field 'officeWidth'", TextView.class);
    target.officeBuidTime = Utils.findRequiredViewAsType(source, R.id.office_buid_time, "field 'officeBuidTime'", TextView.class);
    target.officeMatch = Utils.findRequiredViewAsType(source, R.id.office_match, "field 'officeMatch'", RecyclerView.class);
    target.rlOfficeMatch = Utils.findRequiredViewAsType(source, R.id.rl_office_match, "field 'rlOfficeMatch'", RelativeLayout.class);
    target.officeLeft = Utils.findRequiredViewAsType(source, R.id.office_left, "field 'officeLeft'", TextView.class);
    target.officeRight = Utils.findRequiredViewAsType(source, R.id.office_right, "field 'officeRight'", TextView.class);
    target.llOffice = Utils.findRequiredViewAsType(source, R.id.ll_office, "field 'llOffice'", LinearLayout.class);
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
    // The map view is bound as Baidu's TextureMapView. Its lifecycle calls are not made here, only
    // the reference is stored.
    target.communityBmapView = Utils.findRequiredViewAsType(source, R.id.community_bmapView, "field 'communityBmapView'", TextureMapView.class);
    // The description names both the field and the onClick method, so a missing-view error points
    // at both uses of this id.
    view = Utils.findRequiredView(source, R.id.search_education, "field 'searchEducation' and method 'onClick'");
    // castView checks the already-found view against TextView and throws with this field
    // description if the layout declares another class.
    target.searchEducation = Utils.castView(view, R.id.search_education, "field 'searchEducation'", TextView.class);
    // Stored before the listener is set, so unbind can later reach this exact view even after
    // target.searchEducation is nulled.
    searchEducationClickTarget = view;
    // DebouncingOnClickListener is ButterKnife's click listener that ignores further clicks
    // arriving in quick succession, so a rapid double tap normally reaches onClick once. doClick
    // is the hook it calls for an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same target.onClick with the clicked view,
        // so onClick must tell the ten sources apart by the view it receives, for example its id.
        // The captured target is the final constructor parameter, not the field, so this closure
        // keeps the fragment reachable until unbind removes the listener.
        target.onClick(p0);
      }
    });
    // Same three-step pattern as above: find the view untyped, cast it into the fragment field,
    // remember it for unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.search_traffic, "field 'searchTraffic' and method 'onClick'");
    target.searchTraffic = Utils.castView(view, R.id.search_traffic, "field 'searchTraffic'", TextView.class);
    searchTrafficClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Hospital search view, wired the same way; its clicks also reach the shared onClick handler.
    view = Utils.findRequiredView(source, R.id.search_hospital, "field 'searchHospital' and method 'onClick'");
    target.searchHospital = Utils.castView(view, R.id.search_hospital, "field 'searchHospital'", TextView.class);
    searchHospitalClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop-search view is bound and wired identically. Removing it from the layout makes the
    // constructor throw at this lookup, not later on click.
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onClick'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the five neighbourhood search views. All five share one handler and differ only
    // by the view passed to it.
    view = Utils.findRequiredView(source, R.id.search_eat, "field 'searchEat' and method 'onClick'");
    target.searchEat = Utils.castView(view, R.id.search_eat, "field 'searchEat'", TextView.class);
    searchEatClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRim has no listener, so it is bound with the typed one-step lookup and needs no
    // click-target field.
    target.llRim = Utils.findRequiredViewAsType(source, R.id.ll_rim, "field 'llRim'", LinearLayout.class);
    target.tvTitleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_title_dynamic, "field 'tvTitleDynamic'", TextView.class);
    // The "more" view for the dynamic section gets both a typed field and a listener, using the
    // same shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows are bound only for display and have no listeners.
    target.takeLately = Utils.findRequiredViewAsType(source, R.id.take_lately, "field 'takeLately'", TextView.class);
    target.takeTotal = Utils.findRequiredViewAsType(source, R.id.take_total, "field 'takeTotal'", TextView.class);
    target.takePrice = Utils.findRequiredViewAsType(source, R.id.take_price, "field 'takePrice'", TextView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    // The project "more" view follows the clickable pattern; its listener is detached in unbind
    // through tvProjectMoreClickTarget.
    view = Utils.findRequiredView(source, R.id.tv_project_more, "field 'tvProjectMore' and method 'onClick'");
    target.tvProjectMore = Utils.castView(view, R.id.tv_project_more, "field 'tvProjectMore'", TextView.class);
    tvProjectMoreClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The community rows are plain TextView bindings; their field descriptions must keep the exact
    // spellings used for the ids and fields.
    target.communityUnit = Utils.findRequiredViewAsType(source, R.id.community_unit, "field 'communityUnit'", TextView.class);
    target.communityBiuldNum = Utils.findRequiredViewAsType(source, R.id.community_biuldNum, "field 'communityBiuldNum'", TextView.class);
    target.communityFloorNum = Utils.findRequiredViewAsType(source, R.id.community_floorNum, "field 'communityFloorNum'", TextView.class);
    target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvOtherHouse = Utils.findRequiredViewAsType(source, R.id.tv_other_house, "field 'tvOtherHouse'", TextView.class);
    // ohterRv is bound as a RecyclerView under the name it has in the fragment and layout.
    target.ohterRv = Utils.findRequiredViewAsType(source, R.id.ohter_rv, "field 'ohterRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.house_mark, "field 'houseMark' and method 'onClick'");
    // Cast to the app's DrawableCenterTextView, so the layout must declare that class or a
    // subclass at house_mark; a plain TextView there would fail this check.
    target.houseMark = Utils.castView(view, R.id.house_mark, "field 'houseMark'", DrawableCenterTextView.class);
    houseMarkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // houseReviw is wired like the other clickable views. The id, field and description all use
    // this spelling and must stay consistent with each other.
    view = Utils.findRequiredView(source, R.id.house_reviw, "field 'houseReviw' and method 'onClick'");
    target.houseReviw = Utils.castView(view, R.id.house_reviw, "field 'houseReviw'", TextView.class);
    houseReviwClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reservation view is the tenth and last clickable binding; all ten follow the identical
    // find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.house_reservation, "field 'houseReservation' and method 'onClick'");
    target.houseReservation = Utils.castView(view, R.id.house_reservation, "field 'houseReservation'", TextView.class);
    houseReservationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the remaining views are display-only and get no listener, including
    // iv_agent_call; any click behaviour for them would have to be attached elsewhere.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
    target.iv_agent = Utils.findRequiredViewAsType(source, R.id.iv_agent, "field 'iv_agent'", ImageView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    target.tv_agent_company = Utils.findRequiredViewAsType(source, R.id.tv_agent_company, "field 'tv_agent_company'", TextView.class);
    target.iv_agent_call = Utils.findRequiredViewAsType(source, R.id.iv_agent_call, "field 'iv_agent_call'", ImageView.class);
    // Final lookup. The constructor completes only when every id above resolves to the expected
    // type.
    target.permit_date = Utils.findRequiredViewAsType(source, R.id.permit_date, "field 'permit_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared immediately while the fragment's fields are
    // still reachable through the local.
    SHHouseBaseInfoFrg target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing. For
    // example, bind once, then unbind twice: the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later step throws, the binding already
    // counts as unbound and will not run again.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so the fragment no longer
    // keeps the inflated hierarchy reachable through these fields.
    target.banner = null;
    target.houseBaseLabels = null;
    target.imgNum = null;
    target.houseBaseBottom = null;
    target.houseIsmark = null;
    target.houseMarkNum = null;
    target.houseTag = null;
    target.houseTitle = null;
    target.houseBaseSale = null;
    target.houseBaseModel = null;
    target.typeTag = null;
    target.houseBaseArea = null;
    target.houseBaseInfo = null;
    target.houseProjectLabels = null;
    target.houseHouseLabels = null;
    target.houseLevel = null;
    target.houseUnit = null;
    target.houseDecoration = null;
    target.houseFloor = null;
    target.housePropertyYear = null;
    target.houseCodeTime = null;
    target.houseChekWay = null;
    target.houseChekTime = null;
    target.houseIntent = null;
    target.houseUrgency = null;
    target.housePayWay = null;
    target.houseOtherNeed = null;
    target.llHouse = null;
    target.shopLevel = null;
    target.shopUnit = null;
    target.shopPropertyYear = null;
    target.shopCodeTime = null;
    target.shopFormatTags = null;
    target.shopChekWay = null;
    target.shopRentMoney = null;
    target.shopRentOverTime = null;
    target.llShopRent = null;
    target.shopIntent = null;
    target.shopUrgency = null;
    target.shopPayWay = null;
    target.shopOtherNeed = null;
    target.shopHeight = null;
    target.shopWidth = null;
    target.floorWidth = null;
    target.shopBuidTime = null;
    target.shopMatch = null;
    target.rlShopMatch = null;
    target.shopLeft = null;
    target.shopRight = null;
    target.llShop = null;
    target.officeLevel = null;
    target.officeUnit = null;
    target.officePropertyYear = null;
    target.officeCodeTime = null;
    target.officeFormatTags = null;
    target.officeChekWay = null;
    target.officeRentMoney = null;
    target.officeRentOverTime = null;
    target.officeShopRent = null;
    target.officeIntent = null;
    target.officeUrgency = null;
    target.officePayWay = null;
    target.officeOtherNeed = null;
    target.officeHeight = null;
    target.officeWidth = null;
    target.officeBuidTime = null;
    target.officeMatch = null;
    target.rlOfficeMatch = null;
    target.officeLeft = null;
    target.officeRight = null;
    target.llOffice = null;
    target.llBase = null;
    target.communityBmapView = null;
    // The clickable views' fragment fields are cleared here like the others. Their listeners are
    // removed below through the separately stored click targets, which is why those fields exist.
    target.searchEducation = null;
    target.searchTraffic = null;
    target.searchHospital = null;
    target.searchShop = null;
    target.searchEat = null;
    target.llRim = null;
    target.tvTitleDynamic = null;
    target.tvDynamicMore = null;
    target.takeLately = null;
    target.takeTotal = null;
    target.takePrice = null;
    target.llDynamic = null;
    target.tvProjectName = null;
    target.tvProjectMore = null;
    target.communityUnit = null;
    target.communityBiuldNum = null;
    target.communityFloorNum = null;
    target.communityImg = null;
    target.llContainer = null;
    target.tvOtherHouse = null;
    target.ohterRv = null;
    target.houseMark = null;
    target.houseReviw = null;
    target.houseReservation = null;
    target.tvPrice = null;
    target.ll_agent = null;
    target.iv_agent = null;
    target.tv_agent = null;
    target.tv_agent_company = null;
    target.iv_agent_call = null;
    target.permit_date = null;

    // Setting the listener to null removes the anonymous listener that captured the fragment.
    // Without it, a view that outlives this binding could still call onClick on a fragment whose
    // view fields are now null.
    searchEducationClickTarget.setOnClickListener(null);
    // The click-target reference is released right after its listener is removed, so this binding
    // no longer holds the view.
    searchEducationClickTarget = null;
    searchTrafficClickTarget.setOnClickListener(null);
    searchTrafficClickTarget = null;
    searchHospitalClickTarget.setOnClickListener(null);
    searchHospitalClickTarget = null;
    searchShopClickTarget.setOnClickListener(null);
    searchShopClickTarget = null;
    searchEatClickTarget.setOnClickListener(null);
    searchEatClickTarget = null;
    // The dynamic "more" listener is removed the same way. These calls assume the constructor
    // finished, since a missing view would have left this field null.
    tvDynamicMoreClickTarget.setOnClickListener(null);
    tvDynamicMoreClickTarget = null;
    tvProjectMoreClickTarget.setOnClickListener(null);
    tvProjectMoreClickTarget = null;
    houseMarkClickTarget.setOnClickListener(null);
    houseMarkClickTarget = null;
    houseReviwClickTarget.setOnClickListener(null);
    houseReviwClickTarget = null;
    // Last listener removal. After it, neither the fragment's fields nor this binding refer to any
    // bound view.
    houseReservationClickTarget.setOnClickListener(null);
    houseReservationClickTarget = null;
  }
}
