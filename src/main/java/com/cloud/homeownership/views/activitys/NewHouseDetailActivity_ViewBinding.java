/*
 * Connects a detail screen's layout to its activity: each view in the layout is looked up by id,
 * cast to its widget type and stored in a field of the activity. Seventeen of those views also get
 * a debounced click listener that forwards every click to the activity's single onClick method.
 * The constructor must run only once the layout is on screen, because every lookup is required and
 * fails if an id is missing. unbind reverses the work: it clears the activity's fields, detaches
 * the listeners and can be called only once per binding.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.mapapi.map.TextureMapView;
import com.cloud.homeownership.R;
import com.cloud.homeownership.ui.HOSScrollView;
import com.donkingliang.labels.LabelsView;
import com.youth.banner.Banner;

/**
 * Holds the activity plus the raw views that carry listeners, so unbind can detach exactly the
 * listeners the constructor attached.
 */
public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as cleared, and
   * unbind checks it before doing anything else.
   */
  private NewHouseDetailActivity target;

  /**
   * Each of these seventeen fields is the same object that was cast into the matching activity
   * field, kept here only so unbind can call setOnClickListener(null) on it.
   */
  private View tvFocusNumView;
  private View ivFocusView;
  private View projectAddressView;
  private View tvBuildMoreView;
  private View tvDynamicMoreView;
  private View tvDynamicContentView;
  private View ivUnitView;
  private View searchEducationView;
  private View searchTrafficView;
  private View searchHospitalView;
  private View searchShopView;
  private View searchEatView;
  private View titleBackView;
  private View titleSharedView;
  private View tvCallView;
  private View tvReservationView;
  private View tvJionView;

  /**
   * Convenience entry point for an activity that binds its own window, with no separate root view.
   */
  @UiThread
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs; otherwise the required lookups below find nothing and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are confined to source, so any view passed in must contain every id listed below, not
   * just some of them.
   */
  @UiThread
  public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
    // Saved before any lookup, so the binding points at the activity even if a later lookup
    // throws.
    this.target = target;

    // Reused for each clickable view: one lookup yields the object that is cast into the field,
    // stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one call; a missing id or a view of another class
    // throws an IllegalStateException whose message uses the quoted description.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.houseLabels = Utils.findRequiredViewAsType(source, R.id.house_labels, "field 'houseLabels'", LabelsView.class);
    target.projectLabels = Utils.findRequiredViewAsType(source, R.id.project_labels, "field 'projectLabels'", LabelsView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The description names both the field and the method, so a missing id reports that the click
    // binding failed as well as the field.
    view = Utils.findRequiredView(source, R.id.tv_focus_num, "field 'tvFocusNum' and method 'onClick'");
    // castView checks the class of the view already found instead of searching again; a view that
    // is not a TextView fails here with the field's description.
    target.tvFocusNum = Utils.castView(view, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    // Kept so unbind can remove the listener; the activity field alone is cleared before listeners
    // are detached, so it cannot serve that purpose.
    tvFocusNumView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a double tap on
    // this count triggers onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one method, and the clicked view is passed through so the
        // activity can tell sources apart, for example R.id.tv_call from R.id.tv_reservation.
        target.onClick(p0);
      }
    });
    // Same pattern as above for an ImageView: find once, cast, keep the raw view, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_focus, "field 'ivFocus' and method 'onClick'");
    target.ivFocus = Utils.castView(view, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    ivFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling use the single-call form because the raw view is never needed
    // again.
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.tvOpenWay = Utils.findRequiredViewAsType(source, R.id.tv_open_way, "field 'tvOpenWay'", TextView.class);
    // The address text is both displayed data and a click target, so it uses the two-step form.
    view = Utils.findRequiredView(source, R.id.project_address, "field 'projectAddress' and method 'onClick'");
    target.projectAddress = Utils.castView(view, R.id.project_address, "field 'projectAddress'", TextView.class);
    projectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container layouts are bound like any other widget; the cast is to LinearLayout, so changing
    // the container class in the layout breaks binding here.
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_build_more, "field 'tvBuildMore' and method 'onClick'");
    target.tvBuildMore = Utils.castView(view, R.id.tv_build_more, "field 'tvBuildMore'", TextView.class);
    tvBuildMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_developer, "field 'tvDeveloper'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvHandingRoomTime = Utils.findRequiredViewAsType(source, R.id.tv_handing_room_time, "field 'tvHandingRoomTime'", TextView.class);
    target.tvUseYear = Utils.findRequiredViewAsType(source, R.id.tv_use_year, "field 'tvUseYear'", TextView.class);
    target.llBuild = Utils.findRequiredViewAsType(source, R.id.ll_build, "field 'llBuild'", LinearLayout.class);
    target.tvTitleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_title_dynamic, "field 'tvTitleDynamic'", TextView.class);
    target.tvCountDynamic = Utils.findRequiredViewAsType(source, R.id.tv_count_dynamic, "field 'tvCountDynamic'", TextView.class);
    // The dynamic section's "more" link and content text are separate click targets, both routed
    // to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView that is clickable in its own right, bound with the two-step form so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_dynamic_content, "field 'tvDynamicContent' and method 'onClick'");
    target.tvDynamicContent = Utils.castView(view, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
    tvDynamicContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    // An image in the unit section that also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.iv_unit, "field 'ivUnit' and method 'onClick'");
    target.ivUnit = Utils.castView(view, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    ivUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUnit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    // The RecyclerView is only bound here; its adapter and layout manager are not set in this
    // class.
    target.rvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rvHouseType'", RecyclerView.class);
    target.llHouseType = Utils.findRequiredViewAsType(source, R.id.ll_house_type, "field 'llHouseType'", LinearLayout.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvRim = Utils.findRequiredViewAsType(source, R.id.tv_rim, "field 'tvRim'", TextView.class);
    target.tvIncreaseValue = Utils.findRequiredViewAsType(source, R.id.tv_increase_value, "field 'tvIncreaseValue'", TextView.class);
    target.tvFetch = Utils.findRequiredViewAsType(source, R.id.tv_fetch, "field 'tvFetch'", TextView.class);
    target.llAnalyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'llAnalyse'", LinearLayout.class);
    // Bound as TextureMapView; the layout element has to be that class or a subclass, or the type
    // check fails when the screen opens.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    // The five search views that follow are handled the same way, each forwarding to onClick with
    // its own id.
    view = Utils.findRequiredView(source, R.id.search_education, "field 'searchEducation' and method 'onClick'");
    target.searchEducation = Utils.castView(view, R.id.search_education, "field 'searchEducation'", TextView.class);
    searchEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_traffic, "field 'searchTraffic' and method 'onClick'");
    target.searchTraffic = Utils.castView(view, R.id.search_traffic, "field 'searchTraffic'", TextView.class);
    searchTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_hospital, "field 'searchHospital' and method 'onClick'");
    target.searchHospital = Utils.castView(view, R.id.search_hospital, "field 'searchHospital'", TextView.class);
    searchHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onClick'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_eat, "field 'searchEat' and method 'onClick'");
    target.searchEat = Utils.castView(view, R.id.search_eat, "field 'searchEat'", TextView.class);
    searchEatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRim = Utils.findRequiredViewAsType(source, R.id.ll_rim, "field 'llRim'", LinearLayout.class);
    // The scroll container is bound as the app's own scroll view class, so a plain ScrollView in
    // the layout would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HOSScrollView.class);
    // The title bar's back and share images are click targets, so their raw views are kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Placeholder is only stored as a field; no listener is attached to it.
    target.placeShare = Utils.findRequiredViewAsType(source, R.id.place_share, "field 'placeShare'", Placeholder.class);
    view = Utils.findRequiredView(source, R.id.title_shared, "field 'titleShared' and method 'onClick'");
    target.titleShared = Utils.castView(view, R.id.title_shared, "field 'titleShared'", ImageView.class);
    titleSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout and title container are bound only as fields, with no listener.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", ConstraintLayout.class);
    // The three bottom actions that follow are each bound with a listener and route to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onClick'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    tvReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jion, "field 'tvJion' and method 'onClick'");
    target.tvJion = Utils.castView(view, R.id.tv_jion, "field 'tvJion'", TextView.class);
    tvJionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and bound in one step; each is still required, so the
    // layout must declare every id even for sections the activity may hide.
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'llBtm'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // The three agent groups and three resident groups below share one shape: a container, an
    // image, a name text and a call text, each looked up by its numbered id.
    target.ll_agent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'll_agent'", LinearLayout.class);
    target.tv_zhuchang = Utils.findRequiredViewAsType(source, R.id.tv_zhuchang, "field 'tv_zhuchang'", TextView.class);
    target.ll_agent1 = Utils.findRequiredViewAsType(source, R.id.ll_agent1, "field 'll_agent1'", LinearLayout.class);
    target.tv_agent1 = Utils.findRequiredViewAsType(source, R.id.tv_agent1, "field 'tv_agent1'", TextView.class);
    target.tv_agent_call1 = Utils.findRequiredViewAsType(source, R.id.tv_agent_call1, "field 'tv_agent_call1'", TextView.class);
    target.ll_agent2 = Utils.findRequiredViewAsType(source, R.id.ll_agent2, "field 'll_agent2'", LinearLayout.class);
    target.tv_agent2 = Utils.findRequiredViewAsType(source, R.id.tv_agent2, "field 'tv_agent2'", TextView.class);
    target.tv_agent_call2 = Utils.findRequiredViewAsType(source, R.id.tv_agent_call2, "field 'tv_agent_call2'", TextView.class);
    target.ll_agent3 = Utils.findRequiredViewAsType(source, R.id.ll_agent3, "field 'll_agent3'", LinearLayout.class);
    target.tv_agent3 = Utils.findRequiredViewAsType(source, R.id.tv_agent3, "field 'tv_agent3'", TextView.class);
    target.tv_agent_call3 = Utils.findRequiredViewAsType(source, R.id.tv_agent_call3, "field 'tv_agent_call3'", TextView.class);
    target.iv_agent1 = Utils.findRequiredViewAsType(source, R.id.iv_agent1, "field 'iv_agent1'", ImageView.class);
    target.iv_agent2 = Utils.findRequiredViewAsType(source, R.id.iv_agent2, "field 'iv_agent2'", ImageView.class);
    target.iv_agent3 = Utils.findRequiredViewAsType(source, R.id.iv_agent3, "field 'iv_agent3'", ImageView.class);
    target.ll_resident1 = Utils.findRequiredViewAsType(source, R.id.ll_resident1, "field 'll_resident1'", LinearLayout.class);
    target.iv_resident1 = Utils.findRequiredViewAsType(source, R.id.iv_resident1, "field 'iv_resident1'", ImageView.class);
    target.tv_resident1 = Utils.findRequiredViewAsType(source, R.id.tv_resident1, "field 'tv_resident1'", TextView.class);
    target.tv_resident_call1 = Utils.findRequiredViewAsType(source, R.id.tv_resident_call1, "field 'tv_resident_call1'", TextView.class);
    target.ll_resident2 = Utils.findRequiredViewAsType(source, R.id.ll_resident2, "field 'll_resident2'", LinearLayout.class);
    target.iv_resident2 = Utils.findRequiredViewAsType(source, R.id.iv_resident2, "field 'iv_resident2'", ImageView.class);
    target.tv_resident2 = Utils.findRequiredViewAsType(source, R.id.tv_resident2, "field 'tv_resident2'", TextView.class);
    target.tv_resident_call2 = Utils.findRequiredViewAsType(source, R.id.tv_resident_call2, "field 'tv_resident_call2'", TextView.class);
    target.ll_resident3 = Utils.findRequiredViewAsType(source, R.id.ll_resident3, "field 'll_resident3'", LinearLayout.class);
    target.iv_resident3 = Utils.findRequiredViewAsType(source, R.id.iv_resident3, "field 'iv_resident3'", ImageView.class);
    target.tv_resident3 = Utils.findRequiredViewAsType(source, R.id.tv_resident3, "field 'tv_resident3'", TextView.class);
    target.tv_resident_call3 = Utils.findRequiredViewAsType(source, R.id.tv_resident_call3, "field 'tv_resident_call3'", TextView.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_activity_tag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tv_activity_tag'", TextView.class);
    target.tv_activity_abstract = Utils.findRequiredViewAsType(source, R.id.tv_activity_abstract, "field 'tv_activity_abstract'", TextView.class);
    // A second Placeholder, bound as a field like the first.
    target.placeResetShared = Utils.findRequiredViewAsType(source, R.id.place_reset_shared, "field 'placeResetShared'", Placeholder.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind has to call this version, or the activity's
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared at once while the fields below are still
    // reachable through the local.
    NewHouseDetailActivity target = this.target;
    // A second call finds null and throws, so callers must unbind exactly once for each binding
    // they create.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even if a later step throws, the binding is already marked
    // as used.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // released once the screen is gone.
    target.banner = null;
    target.tvState = null;
    target.tvName = null;
    target.houseLabels = null;
    target.projectLabels = null;
    target.tvCheck = null;
    target.tvFocusNum = null;
    target.ivFocus = null;
    target.tvAveragePrice = null;
    target.tvOpenWay = null;
    target.projectAddress = null;
    target.llBase = null;
    target.tvBuildMore = null;
    target.tvDeveloper = null;
    target.tvOpenTime = null;
    target.tvHandingRoomTime = null;
    target.tvUseYear = null;
    target.llBuild = null;
    target.tvTitleDynamic = null;
    target.tvCountDynamic = null;
    target.tvDynamicMore = null;
    target.tvDynamicContent = null;
    target.llDynamic = null;
    target.ivUnit = null;
    target.llUnit = null;
    target.rvHouseType = null;
    target.llHouseType = null;
    target.tvAdvantage = null;
    target.tvRim = null;
    target.tvIncreaseValue = null;
    target.tvFetch = null;
    target.llAnalyse = null;
    target.mapView = null;
    target.searchEducation = null;
    target.searchTraffic = null;
    target.searchHospital = null;
    target.searchShop = null;
    target.searchEat = null;
    target.llRim = null;
    target.scrollView = null;
    target.titleBack = null;
    target.placeShare = null;
    target.titleShared = null;
    target.tablayout = null;
    target.rlTitle = null;
    target.tvCall = null;
    target.tvReservation = null;
    target.tvJion = null;
    target.llBtm = null;
    target.cl = null;
    target.ll_agent = null;
    target.tv_zhuchang = null;
    target.ll_agent1 = null;
    target.tv_agent1 = null;
    target.tv_agent_call1 = null;
    target.ll_agent2 = null;
    target.tv_agent2 = null;
    target.tv_agent_call2 = null;
    target.ll_agent3 = null;
    target.tv_agent3 = null;
    target.tv_agent_call3 = null;
    target.iv_agent1 = null;
    target.iv_agent2 = null;
    target.iv_agent3 = null;
    target.ll_resident1 = null;
    target.iv_resident1 = null;
    target.tv_resident1 = null;
    target.tv_resident_call1 = null;
    target.ll_resident2 = null;
    target.iv_resident2 = null;
    target.tv_resident2 = null;
    target.tv_resident_call2 = null;
    target.ll_resident3 = null;
    target.iv_resident3 = null;
    target.tv_resident3 = null;
    target.tv_resident_call3 = null;
    target.ll_activity = null;
    target.tv_activity_tag = null;
    target.tv_activity_abstract = null;
    target.placeResetShared = null;
    // The last activity field; the clickable views' fields were cleared above together with the
    // display-only ones.
    target.llTab = null;

    // Removing each listener breaks the link from the view to the activity that the listener
    // captured, then the stored view reference is dropped.
    tvFocusNumView.setOnClickListener(null);
    tvFocusNumView = null;
    ivFocusView.setOnClickListener(null);
    ivFocusView = null;
    projectAddressView.setOnClickListener(null);
    projectAddressView = null;
    tvBuildMoreView.setOnClickListener(null);
    tvBuildMoreView = null;
    tvDynamicMoreView.setOnClickListener(null);
    tvDynamicMoreView = null;
    tvDynamicContentView.setOnClickListener(null);
    tvDynamicContentView = null;
    ivUnitView.setOnClickListener(null);
    ivUnitView = null;
    searchEducationView.setOnClickListener(null);
    searchEducationView = null;
    searchTrafficView.setOnClickListener(null);
    searchTrafficView = null;
    searchHospitalView.setOnClickListener(null);
    searchHospitalView = null;
    searchShopView.setOnClickListener(null);
    searchShopView = null;
    searchEatView.setOnClickListener(null);
    searchEatView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleSharedView.setOnClickListener(null);
    titleSharedView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvReservationView.setOnClickListener(null);
    tvReservationView = null;
    // The last of the seventeen listener removals, one for each listener attached in the
    // constructor.
    tvJionView.setOnClickListener(null);
    tvJionView = null;
  }
}
