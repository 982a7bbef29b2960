/*
 * Binds the views of a project detail screen's layout to fields of CommProjectDetailActivity, and
 * routes sixteen of them to the activity's single onClick handler. The constructor looks up every
 * view by resource id under a source view, casts it to the field's declared type and assigns it to
 * the activity. Clickable views are also kept in this binding's own fields. unbind must be called
 * once, after binding: it nulls the activity's fields, detaches the click listeners and drops the
 * kept views, and a second call throws.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.mapapi.map.TextureMapView;
import com.cloud.homeownership.R;
import com.cloud.homeownership.ui.HOSScrollView;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Holds the activity it bound plus one View reference per clickable view, so unbind can detach
 * listeners without looking the views up again.
 */
public class CommProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a sign it was
   * already called.
   */
  private CommProjectDetailActivity target;

  /**
   * Each field ending in View keeps the raw view that received a click listener; these fields are
   * read only in unbind, which clears the listener and then the field.
   */
  private View titleBackView;

  private View titleSharedView;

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

  private View tvCallView;

  private View tvReservationView;

  private View tvJionView;

  /**
   * Binds against the activity's window decor view, so the id lookups search the whole window
   * content; the activity's layout must already be set, or the required lookups throw.
   */
  @UiThread
  public CommProjectDetailActivity_ViewBinding(CommProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id makes it throw, with the quoted description
   * naming the field in the message, and a view of another class fails in the cast step. The
   * layout must therefore contain every id used here with a matching type.
   */
  @UiThread
  public CommProjectDetailActivity_ViewBinding(final CommProjectDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found as a plain View first, so the
    // same reference can be cast into the activity field, saved in this binding and given a
    // listener.
    View view;
    // Non-clickable fields use findRequiredViewAsType, which does the lookup and the cast in one
    // call.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView checks the found view against ImageView; a mismatch throws instead of leaving a
    // wrongly typed field.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Each of the sixteen listeners forwards the clicked view to the same target.onClick, so the
    // activity must tell the sources apart from the view passed in. The debouncing base class
    // drops clicks that arrive before it re-enables itself, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the anonymous class, so it
        // still points at the activity after unbind nulls this.target. unbind removes these
        // listeners so no click reaches the activity afterwards.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_shared, "field 'titleShared' and method 'onClick'");
    target.titleShared = Utils.castView(view, R.id.title_shared, "field 'titleShared'", ImageView.class);
    titleSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.houseLabels = Utils.findRequiredViewAsType(source, R.id.house_labels, "field 'houseLabels'", LabelsView.class);
    target.projectLabels = Utils.findRequiredViewAsType(source, R.id.project_labels, "field 'projectLabels'", LabelsView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_focus, "field 'ivFocus' and method 'onClick'");
    target.ivFocus = Utils.castView(view, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    ivFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.tvOpenWay = Utils.findRequiredViewAsType(source, R.id.tv_open_way, "field 'tvOpenWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.project_address, "field 'projectAddress' and method 'onClick'");
    target.projectAddress = Utils.castView(view, R.id.project_address, "field 'projectAddress'", TextView.class);
    projectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.rvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rvHouseType'", RecyclerView.class);
    target.llHouseType = Utils.findRequiredViewAsType(source, R.id.ll_house_type, "field 'llHouseType'", LinearLayout.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvRim = Utils.findRequiredViewAsType(source, R.id.tv_rim, "field 'tvRim'", TextView.class);
    target.tvIncreaseValue = Utils.findRequiredViewAsType(source, R.id.tv_increase_value, "field 'tvIncreaseValue'", TextView.class);
    target.tvFetch = Utils.findRequiredViewAsType(source, R.id.tv_fetch, "field 'tvFetch'", TextView.class);
    target.llAnalyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'llAnalyse'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HOSScrollView.class);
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
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'llBtm'", LinearLayout.class);
    // Last lookup. If any earlier required view is missing, the constructor throws part way, and
    // the activity keeps only the fields assigned before that point.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
  }

  /**
   * Undoes everything the constructor set, both in the activity and in this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommProjectDetailActivity target = this.target;
    // Guards against a second call: after the first, target is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so the binding counts as released from here on; the
    // rest of the method works through the local copy.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; activity code that
    // reads these fields after unbind gets null.
    target.banner = null;
    target.titleBack = null;
    target.titleShared = null;
    target.tablayout = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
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
    target.tvCall = null;
    target.tvReservation = null;
    target.tvJion = null;
    target.llBtm = null;
    target.cl = null;

    // Removing each listener detaches the view from the anonymous class that holds the activity,
    // and then the kept reference is dropped. These fields are non-null here only because a
    // completed constructor assigns all sixteen.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleSharedView.setOnClickListener(null);
    titleSharedView = null;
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
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvReservationView.setOnClickListener(null);
    tvReservationView = null;
    tvJionView.setOnClickListener(null);
    tvJionView = null;
  }
}
