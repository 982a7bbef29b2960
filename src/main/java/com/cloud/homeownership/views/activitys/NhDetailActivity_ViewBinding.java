/*
 * Wires the views of the detail screen's layout into the fields of a NhDetailActivity and routes
 * taps on seventeen of them to that activity's single onClick(View) method. The constructor looks
 * up each view by resource id under a root view, casts it to the field's declared type and assigns
 * it. For clickable views it also keeps the raw view in a private field and attaches a debouncing
 * listener. unbind() undoes all of this by clearing the activity's fields and detaching the
 * listeners, and it may be called only once per binding instance. Construction and unbinding are
 * both meant for the UI thread.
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
 * Implements butterknife's Unbinder so the owning activity can keep this object and release the
 * bindings later through unbind().
 */
public class NhDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private NhDetailActivity target;

  /**
   * Each of these seventeen fields keeps a view that was given a click listener, so unbind() can
   * remove that listener later; the listeners capture the activity, so leaving them attached keeps
   * it reachable from the view tree.
   */
  private View titleBackView;
  private View titleSharedView;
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
  private View tvCallView;
  private View tvReservationView;
  private View tvJionView;

  /**
   * Searches from the window's decor view, which holds the whole content tree, so it must run
   * after setContentView or the required lookups fail.
   */
  @UiThread
  public NhDetailActivity_ViewBinding(NhDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched; it can be any view that contains the
   * layout, not only the decor view.
   */
  @UiThread
  public NhDetailActivity_ViewBinding(final NhDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view long enough to store it in its
    // keep-field and attach the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a Banner,
    // and the quoted string only names the field in that error; a layout missing any of these ids
    // therefore fails here at construction rather than later with a null field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // For clickable views the lookup and the cast are split: findRequiredView fails if the id is
    // missing, then castView fails if the type does not match; the description names both the
    // field and onClick so the error points at either use.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener forwards to doClick but drops any tap on a debounced view that
    // arrives before the main thread has run the re-enable step posted by the previous tap, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call the same method, and the tapped view passed in is the only
        // thing onClick can use to tell which one fired.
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
    // Plain lookups like this one only fill a field, with no listener and no keep-field, so
    // unbind() just nulls the activity's field.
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
    view = Utils.findRequiredView(source, R.id.tv_focus_num, "field 'tvFocusNum' and method 'onClick'");
    target.tvFocusNum = Utils.castView(view, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    tvFocusNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Only the reference is bound here; nothing in this class starts, pauses or destroys the map
    // view.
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
    // The cast check means the layout element with this id must be an HOSScrollView or a subclass
    // of it.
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
    // Last lookup; if any earlier required view is missing, the exception leaves the activity with
    // only the fields assigned before it, and since the constructor throws, no Unbinder exists to
    // clear them.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the activity's fields can still be cleared after
    // this.target has been nulled.
    NhDetailActivity target = this.target;
    // A second call on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated unbind() fails at the check above even if
    // something below throws.
    this.target = null;

    // Nulls every view field on the activity so the views can be collected even if the activity
    // object outlives its layout; code that uses these fields after unbind() gets a
    // NullPointerException.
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

    // Detaches each stored listener before dropping the view reference; the views may still be
    // alive in the tree, and without this a tap after unbind would call onClick on an activity
    // whose fields are now null.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleSharedView.setOnClickListener(null);
    titleSharedView = null;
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
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvReservationView.setOnClickListener(null);
    tvReservationView = null;
    // Seventeen listeners are removed here, matching the seventeen given listeners in the
    // constructor; a new clickable binding needs lines in both places.
    tvJionView.setOnClickListener(null);
    tvJionView = null;
  }
}
