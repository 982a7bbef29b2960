/*
 * Connects the views of an inflated fragment layout to the fields of an RHHouseBaseInfoFrg, sends
 * ten clickable views to its single onClick method, and later undoes all of it. The constructor
 * looks up each view by resource id under the given root. It checks the view's type and assigns it
 * to the matching field on the target. For the clickable views it also keeps the untyped view in a
 * private field of this binder and attaches a debouncing listener. unbind reverses this in two
 * passes: it nulls the fragment's fields, then strips the listeners using the binder's own copies.
 * Binding must come after the layout is inflated, and unbind may run only once.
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
 * Implements Butter Knife's Unbinder, so whoever holds this object can release every binding with
 * a single unbind call.
 */
public class RHHouseBaseInfoFrg_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. It stays non-null from construction until unbind,
   * and unbind uses it as the flag that tells whether bindings are still live.
   */
  private RHHouseBaseInfoFrg target;

  /**
   * The binder keeps its own copy of each clickable view because unbind nulls the fragment's
   * fields first. It still needs these references afterwards to remove the click listeners.
   */
  private View viewSearchEducation;

  private View viewSearchTraffic;

  private View viewSearchHospital;

  private View viewSearchShop;

  private View viewSearchEat;

  /**
   * The pattern is the same for all ten clickable views: the fragment gets the typed field, and
   * this binder keeps the plain View solely so unbind can clear its listener.
   */
  private View viewDynamicMore;

  private View viewProjectMore;

  private View viewHouseMark;

  private View viewHouseReviw;

  private View viewHouseReservation;

  /**
   * Must run on the main thread, after source already contains the full layout. Every lookup is
   * "required", so a missing id or a view of another class stops construction with an exception.
   * That exception's message includes the quoted description string, such as "field 'banner'".
   */
  @UiThread
  public RHHouseBaseInfoFrg_ViewBinding(final RHHouseBaseInfoFrg target, View source) {
    // Storing the target first marks the binding as live for unbind, which throws if it later
    // finds this field null.
    this.target = target;

    // A scratch local reused for each clickable view between the untyped lookup and listener
    // setup. It is overwritten ten times and never read after the constructor.
    View view;
    // The quoted text in each call is used only to build the error message when the lookup or type
    // check fails. It does not affect which view is found.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.houseBaseLabels = Utils.findRequiredViewAsType(source, R.id.house_base_labels, "field 'houseBaseLabels'", LabelsView.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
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
    target.houseProjectLabels = Utils.findRequiredViewAsType(source, R.id.house_project_labels, "field 'houseProjectLabels'", LabelsView.class);
    target.houseHouseLabels = Utils.findRequiredViewAsType(source, R.id.house_house_labels, "field 'houseHouseLabels'", LabelsView.class);
    target.houseLevel = Utils.findRequiredViewAsType(source, R.id.house_level, "field 'houseLevel'", TextView.class);
    target.houseDeposit = Utils.findRequiredViewAsType(source, R.id.house_deposit, "field 'houseDeposit'", TextView.class);
    target.houseDecoration = Utils.findRequiredViewAsType(source, R.id.house_decoration, "field 'houseDecoration'", TextView.class);
    target.houseFloor = Utils.findRequiredViewAsType(source, R.id.house_floor, "field 'houseFloor'", TextView.class);
    target.houseElevator = Utils.findRequiredViewAsType(source, R.id.house_elevator, "field 'houseElevator'", TextView.class);
    target.houseChekTime = Utils.findRequiredViewAsType(source, R.id.house_chek_time, "field 'houseChekTime'", TextView.class);
    target.houseRentType = Utils.findRequiredViewAsType(source, R.id.house_rent_type, "field 'houseRentType'", TextView.class);
    target.houseChekWay = Utils.findRequiredViewAsType(source, R.id.house_chek_way, "field 'houseChekWay'", TextView.class);
    target.houseMin = Utils.findRequiredViewAsType(source, R.id.house_min, "field 'houseMin'", TextView.class);
    target.houseMax = Utils.findRequiredViewAsType(source, R.id.house_max, "field 'houseMax'", TextView.class);
    target.houseIntent = Utils.findRequiredViewAsType(source, R.id.house_intent, "field 'houseIntent'", TextView.class);
    target.houseUrgency = Utils.findRequiredViewAsType(source, R.id.house_urgency, "field 'houseUrgency'", TextView.class);
    target.housePayWay = Utils.findRequiredViewAsType(source, R.id.house_pay_way, "field 'housePayWay'", TextView.class);
    target.houseOtherNeed = Utils.findRequiredViewAsType(source, R.id.house_other_need, "field 'houseOtherNeed'", TextView.class);
    // The house, shop and office sections each bind a RecyclerView plus a RelativeLayout around
    // it. Only the references are stored here; adapters and layout managers are not touched by the
    // binder.
    target.houseMatch = Utils.findRequiredViewAsType(source, R.id.house_match, "field 'houseMatch'", RecyclerView.class);
    target.rlHouseMatch = Utils.findRequiredViewAsType(source, R.id.rl_house_match, "field 'rlHouseMatch'", RelativeLayout.class);
    // llHouse closes the house group; llShop and llOffice close the two parallel groups below. All
    // three groups are bound every time, so the layout must contain every id of every group even
    // when only one section is shown. Otherwise construction throws.
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    target.shopLevel = Utils.findRequiredViewAsType(source, R.id.shop_level, "field 'shopLevel'", TextView.class);
    target.shopDeposit = Utils.findRequiredViewAsType(source, R.id.shop_deposit, "field 'shopDeposit'", TextView.class);
    target.shopTransfer = Utils.findRequiredViewAsType(source, R.id.shop_transfer, "field 'shopTransfer'", TextView.class);
    target.shopRentType = Utils.findRequiredViewAsType(source, R.id.shop_rent_type, "field 'shopRentType'", TextView.class);
    target.shopFormatTags = Utils.findRequiredViewAsType(source, R.id.shop_format_tags, "field 'shopFormatTags'", TextView.class);
    target.shopChekWay = Utils.findRequiredViewAsType(source, R.id.shop_chek_way, "field 'shopChekWay'", TextView.class);
    target.shopRentFreeMonth = Utils.findRequiredViewAsType(source, R.id.shop_rent_free_month, "field 'shopRentFreeMonth'", TextView.class);
    target.shopPayWay = Utils.findRequiredViewAsType(source, R.id.shop_pay_way, "field 'shopPayWay'", TextView.class);
    target.shopMin = Utils.findRequiredViewAsType(source, R.id.shop_min, "field 'shopMin'", TextView.class);
    target.shopMax = Utils.findRequiredViewAsType(source, R.id.shop_max, "field 'shopMax'", TextView.class);
    target.shopIntent = Utils.findRequiredViewAsType(source, R.id.shop_intent, "field 'shopIntent'", TextView.class);
    target.shopUrgency = Utils.findRequiredViewAsType(source, R.id.shop_urgency, "field 'shopUrgency'", TextView.class);
    target.shopOtherNeed = Utils.findRequiredViewAsType(source, R.id.shop_other_need, "field 'shopOtherNeed'", TextView.class);
    target.shopHeight = Utils.findRequiredViewAsType(source, R.id.shop_height, "field 'shopHeight'", TextView.class);
    target.shopWidth = Utils.findRequiredViewAsType(source, R.id.shop_width, "field 'shopWidth'", TextView.class);
    // floorWidth sits among the shop fields but is bound the same way. Its id prefix does not
    // follow the shop_ pattern, so search by the exact name when changing it.
    target.floorWidth = Utils.findRequiredViewAsType(source, R.id.floor_width, "field 'floorWidth'", TextView.class);
    target.shopBuidTime = Utils.findRequiredViewAsType(source, R.id.shop_buid_time, "field 'shopBuidTime'", TextView.class);
    target.shopMatch = Utils.findRequiredViewAsType(source, R.id.shop_match, "field 'shopMatch'", RecyclerView.class);
    target.rlShopMatch = Utils.findRequiredViewAsType(source, R.id.rl_shop_match, "field 'rlShopMatch'", RelativeLayout.class);
    target.shopLeft = Utils.findRequiredViewAsType(source, R.id.shop_left, "field 'shopLeft'", TextView.class);
    target.shopRight = Utils.findRequiredViewAsType(source, R.id.shop_right, "field 'shopRight'", TextView.class);
    // Shop fields end here with the llShop container. The office group that follows repeats most
    // of the same kinds of field under an office_ prefix and adds officeWorkStation.
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.officeLevel = Utils.findRequiredViewAsType(source, R.id.office_level, "field 'officeLevel'", TextView.class);
    target.officeDeposit = Utils.findRequiredViewAsType(source, R.id.office_deposit, "field 'officeDeposit'", TextView.class);
    target.officeTransfer = Utils.findRequiredViewAsType(source, R.id.office_transfer, "field 'officeTransfer'", TextView.class);
    target.officeRentType = Utils.findRequiredViewAsType(source, R.id.office_rent_type, "field 'officeRentType'", TextView.class);
    target.officeFreeMonth = Utils.findRequiredViewAsType(source, R.id.office_free_month, "field 'officeFreeMonth'", TextView.class);
    target.officeWorkStation = Utils.findRequiredViewAsType(source, R.id.office_work_station, "field 'officeWorkStation'", TextView.class);
    target.officeChekWay = Utils.findRequiredViewAsType(source, R.id.office_chek_way, "field 'officeChekWay'", TextView.class);
    target.officePayWay = Utils.findRequiredViewAsType(source, R.id.office_pay_way, "field 'officePayWay'", TextView.class);
    target.officeMin = Utils.findRequiredViewAsType(source, R.id.office_min, "field 'officeMin'", TextView.class);
    target.officeMax = Utils.findRequiredViewAsType(source, R.id.office_max, "field 'officeMax'", TextView.class);
    target.officeIntent = Utils.findRequiredViewAsType(source, R.id.office_intent, "field 'officeIntent'", TextView.class);
    target.officeUrgency = Utils.findRequiredViewAsType(source, R.id.office_urgency, "field 'officeUrgency'", TextView.class);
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
    // The Baidu TextureMapView is bound like any other view: only the reference is assigned, with
    // the same required lookup and type check as the text views.
    target.communityBmapView = Utils.findRequiredViewAsType(source, R.id.community_bmapView, "field 'communityBmapView'", TextureMapView.class);
    // Clickable views use two steps instead of findRequiredViewAsType. The untyped View is fetched
    // first so it can be saved and given a listener, then castView checks it against the field's
    // class. The description names both the field and 'onClick', so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.search_education, "field 'searchEducation' and method 'onClick'");
    target.searchEducation = Utils.castView(view, R.id.search_education, "field 'searchEducation'", TextView.class);
    // Saved before the listener is attached so unbind can reach this exact view even after
    // target.searchEducation has been nulled.
    viewSearchEducation = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such listeners.
    // After a click is handled, further clicks on any debounced view are dropped until a re-enable
    // posted to the main thread runs. A quick double tap on two of these buttons therefore
    // dispatches only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same target.onClick and passes the clicked view.
        // The fragment must tell the ten sources apart, for example by the view's id. A new
        // clickable id added here needs a matching case there.
        target.onClick(clicked);
      }
    });
    // Same two-step bind and debounced forwarding as searchEducation, saved in viewSearchTraffic
    // for unbind.
    view = Utils.findRequiredView(source, R.id.search_traffic, "field 'searchTraffic' and method 'onClick'");
    target.searchTraffic = Utils.castView(view, R.id.search_traffic, "field 'searchTraffic'", TextView.class);
    viewSearchTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The hospital, shop and eat search views below repeat the pattern, each with its own saved
    // View field.
    view = Utils.findRequiredView(source, R.id.search_hospital, "field 'searchHospital' and method 'onClick'");
    target.searchHospital = Utils.castView(view, R.id.search_hospital, "field 'searchHospital'", TextView.class);
    viewSearchHospital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onClick'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    viewSearchShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last of the five search views; together they share the single onClick entry
    // point with the five other clickable views further down.
    view = Utils.findRequiredView(source, R.id.search_eat, "field 'searchEat' and method 'onClick'");
    target.searchEat = Utils.castView(view, R.id.search_eat, "field 'searchEat'", TextView.class);
    viewSearchEat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // llRim is plain bound with no listener, so clicks on the container itself do not reach
    // onClick unless the fragment attaches its own handler.
    target.llRim = Utils.findRequiredViewAsType(source, R.id.ll_rim, "field 'llRim'", LinearLayout.class);
    target.tvTitleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_title_dynamic, "field 'tvTitleDynamic'", TextView.class);
    // tvDynamicMore is clickable, unlike tvTitleDynamic above it. Its listener forwards to the
    // same onClick as the search views.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    viewDynamicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three take* text views are bound without listeners and are cleared in unbind along with
    // the other display fields.
    target.takeLately = Utils.findRequiredViewAsType(source, R.id.take_lately, "field 'takeLately'", TextView.class);
    target.takeTotal = Utils.findRequiredViewAsType(source, R.id.take_total, "field 'takeTotal'", TextView.class);
    target.takePrice = Utils.findRequiredViewAsType(source, R.id.take_price, "field 'takePrice'", TextView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    // tvProjectMore follows the clickable pattern and is saved in viewProjectMore so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_project_more, "field 'tvProjectMore' and method 'onClick'");
    target.tvProjectMore = Utils.castView(view, R.id.tv_project_more, "field 'tvProjectMore'", TextView.class);
    viewProjectMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.communityUnit = Utils.findRequiredViewAsType(source, R.id.community_unit, "field 'communityUnit'", TextView.class);
    target.communityBiuldNum = Utils.findRequiredViewAsType(source, R.id.community_biuldNum, "field 'communityBiuldNum'", TextView.class);
    target.communityFloorNum = Utils.findRequiredViewAsType(source, R.id.community_floorNum, "field 'communityFloorNum'", TextView.class);
    target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvOtherHouse = Utils.findRequiredViewAsType(source, R.id.tv_other_house, "field 'tvOtherHouse'", TextView.class);
    // The field and the id are spelled ohterRv and R.id.ohter_rv. Both spellings must match the
    // layout and the fragment exactly, or the lookup fails at bind time.
    target.ohterRv = Utils.findRequiredViewAsType(source, R.id.ohter_rv, "field 'ohterRv'", RecyclerView.class);
    // houseMark is cast to the app's DrawableCenterTextView, not to TextView. If the layout
    // declares another class for this id, castView throws when the fragment is created.
    view = Utils.findRequiredView(source, R.id.house_mark, "field 'houseMark' and method 'onClick'");
    target.houseMark = Utils.castView(view, R.id.house_mark, "field 'houseMark'", DrawableCenterTextView.class);
    viewHouseMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // houseReviw and houseReservation complete the ten clickable views; each keeps the untyped
    // View in a binder field for unbind.
    view = Utils.findRequiredView(source, R.id.house_reviw, "field 'houseReviw' and method 'onClick'");
    target.houseReviw = Utils.castView(view, R.id.house_reviw, "field 'houseReviw'", TextView.class);
    viewHouseReviw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_reservation, "field 'houseReservation' and method 'onClick'");
    target.houseReservation = Utils.castView(view, R.id.house_reservation, "field 'houseReservation'", TextView.class);
    viewHouseReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvPrice is the last lookup. If any earlier required lookup throws, this and later
    // assignments never run and target is left partly bound.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep working on the fragment after the field below is
    // cleared, which marks this binder as spent before any other work.
    RHHouseBaseInfoFrg target = this.target;
    // A second unbind finds target null and throws instead of repeating the work. Callers must not
    // unbind twice, for example from both onDestroyView and onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views, and through them the layout's context, be released
    // while the fragment object itself may live on. Code in the fragment that touches these fields
    // after unbind gets a NullPointerException.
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
    target.houseDeposit = null;
    target.houseDecoration = null;
    target.houseFloor = null;
    target.houseElevator = null;
    target.houseChekTime = null;
    target.houseRentType = null;
    target.houseChekWay = null;
    target.houseMin = null;
    target.houseMax = null;
    target.houseIntent = null;
    target.houseUrgency = null;
    target.housePayWay = null;
    target.houseOtherNeed = null;
    target.houseMatch = null;
    target.rlHouseMatch = null;
    target.llHouse = null;
    target.shopLevel = null;
    target.shopDeposit = null;
    target.shopTransfer = null;
    target.shopRentType = null;
    target.shopFormatTags = null;
    target.shopChekWay = null;
    target.shopRentFreeMonth = null;
    target.shopPayWay = null;
    target.shopMin = null;
    target.shopMax = null;
    target.shopIntent = null;
    target.shopUrgency = null;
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
    target.officeDeposit = null;
    target.officeTransfer = null;
    target.officeRentType = null;
    target.officeFreeMonth = null;
    target.officeWorkStation = null;
    target.officeChekWay = null;
    target.officePayWay = null;
    target.officeMin = null;
    target.officeMax = null;
    target.officeIntent = null;
    target.officeUrgency = null;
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
    // After this line the fragment holds no view references from this binding. The listeners still
    // exist, though, so the clickable views are handled next.
    target.tvPrice = null;

    // Each anonymous listener captures target, so a view that outlives the binding would keep the
    // fragment reachable and could still call onClick. Clearing the listener through the binder's
    // saved reference works because the fragment's own field for it was nulled above.
    viewSearchEducation.setOnClickListener(null);
    viewSearchEducation = null;
    viewSearchTraffic.setOnClickListener(null);
    viewSearchTraffic = null;
    viewSearchHospital.setOnClickListener(null);
    viewSearchHospital = null;
    viewSearchShop.setOnClickListener(null);
    viewSearchShop = null;
    viewSearchEat.setOnClickListener(null);
    viewSearchEat = null;
    viewDynamicMore.setOnClickListener(null);
    viewDynamicMore = null;
    viewProjectMore.setOnClickListener(null);
    viewProjectMore = null;
    viewHouseMark.setOnClickListener(null);
    viewHouseMark = null;
    viewHouseReviw.setOnClickListener(null);
    viewHouseReviw = null;
    viewHouseReservation.setOnClickListener(null);
    // Once all ten saved views are cleared, this binder holds no references to either the fragment
    // or its layout.
    viewHouseReservation = null;
  }
}
