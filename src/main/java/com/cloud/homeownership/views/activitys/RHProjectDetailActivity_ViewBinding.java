/*
 * Wires RHProjectDetailActivity to its inflated views in one step: the constructor looks up each
 * required id under the source view, casts it to the field's type and stores it on the activity.
 * For 20 clickable ids it also keeps the raw View in a private field and attaches a debouncing
 * listener that calls target.onClick. unbind reverses all of this: it nulls the activity's view
 * fields, detaches those 20 listeners and drops its own references. A missing id or a view of the
 * wrong class makes the constructor throw, so the binding either completes or does not exist.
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
 * Binds the annotated view fields of RHProjectDetailActivity to its layout and routes clicks on the
 * ids of its @OnClick to onClick(View); unbind() clears them and may be called only once.
 * Written by hand like the generated bindings, as no annotation processor runs in this build.
 */
public class RHProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is the only marker that the binding
   * has been cleared.
   */
  private RHProjectDetailActivity target;

  /**
   * Each of these 20 fields keeps a clickable view so unbind can remove its listener; they are set
   * in the constructor and null again after unbind.
   */
  private View tvCallView;
  private View communitySummarizeView;
  private View communitySecondhandView;
  private View communityClinchView;
  private View tvFocusNumView;
  private View searchEatView;
  private View searchShopView;
  private View searchHospitalView;
  private View searchEducationView;
  private View searchTrafficView;
  private View titleBackView;
  private View projectAddressView;
  private View tvDynamicContentView;
  private View ivUnitView;
  private View tvDynamicMoreView;
  private View titleSharedView;
  private View ivFocusView;
  private View tvReservationView;
  private View tvJionView;
  private View communityReleaseView;

  /**
   * Binds against the window's decor view, so it has to run after setContentView; before that, the
   * required lookups find nothing and throw.
   */
  @UiThread
  public RHProjectDetailActivity_ViewBinding(RHProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so any view that contains the whole layout will do,
   * not only the decor view.
   */
  @UiThread
  public RHProjectDetailActivity_ViewBinding(final RHProjectDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field on the activity and a listener.
    View view;
    // findRequiredViewAsType looks up and casts in one call; it throws IllegalStateException
    // carrying the quoted description when the id is absent or the class differs, so a layout
    // change that drops an id fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are fetched as a plain View first, because the same object is cast into the
    // activity field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before a runnable
    // posted to the main thread has re-enabled clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onClick, so the activity must
        // tell the 20 sources apart by the view passed in, typically by its id.
        target.onClick(p0);
      }
    });
    // The share icon gets the same four steps: find, cast into the field, keep in titleSharedView,
    // attach the listener. If the keep step were left out, unbind would call setOnClickListener on
    // a null field.
    view = Utils.findRequiredView(source, R.id.title_shared, "field 'titleShared' and method 'onClick'");
    target.titleShared = Utils.castView(view, R.id.title_shared, "field 'titleShared'", ImageView.class);
    titleSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here up to iv_focus are display-only: each gets a field on the activity but
    // no listener and no private View field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.projectLabels = Utils.findRequiredViewAsType(source, R.id.project_labels, "field 'projectLabels'", LabelsView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.houseLabels = Utils.findRequiredViewAsType(source, R.id.house_labels, "field 'houseLabels'", LabelsView.class);
    // Both the focus icon and the focus count next to it are clickable, so a tap on either reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_focus, "field 'ivFocus' and method 'onClick'");
    target.ivFocus = Utils.castView(view, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    ivFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_num, "field 'tvFocusNum' and method 'onClick'");
    target.tvFocusNum = Utils.castView(view, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    tvFocusNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price text and the image banner are bound as their concrete classes; if the layout
    // declares another class for either id, the typed lookup throws.
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tv_call, tv_jion and, further down, tv_reservation are the clickable text actions of this
    // screen, each kept in its own View field.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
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
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The four community_* entries (clinch, secondhand, release, summarize) are all clickable and
    // all share the one onClick.
    view = Utils.findRequiredView(source, R.id.community_clinch, "field 'communityClinch' and method 'onClick'");
    target.communityClinch = Utils.castView(view, R.id.community_clinch, "field 'communityClinch'", TextView.class);
    communityClinchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_secondhand, "field 'communitySecondhand' and method 'onClick'");
    target.communitySecondhand = Utils.castView(view, R.id.community_secondhand, "field 'communitySecondhand'", TextView.class);
    communitySecondhandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_release, "field 'communityRelease' and method 'onClick'");
    target.communityRelease = Utils.castView(view, R.id.community_release, "field 'communityRelease'", TextView.class);
    communityReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_summarize, "field 'communitySummarize' and method 'onClick'");
    target.communitySummarize = Utils.castView(view, R.id.community_summarize, "field 'communitySummarize'", TextView.class);
    communitySummarizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address and both dynamic entries are clickable as well; tv_dynamic_content and
    // tv_dynamic_more reach the same onClick and have to be told apart there.
    view = Utils.findRequiredView(source, R.id.project_address, "field 'projectAddress' and method 'onClick'");
    target.projectAddress = Utils.castView(view, R.id.project_address, "field 'projectAddress'", TextView.class);
    projectAddressView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_dynamic_more, "field 'tvDynamicMore' and method 'onClick'");
    target.tvDynamicMore = Utils.castView(view, R.id.tv_dynamic_more, "field 'tvDynamicMore'", TextView.class);
    tvDynamicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_advantage through mapView receive fields only; mapView is cast to TextureMapView, so the
    // layout must declare that class for the lookup to pass.
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvRim = Utils.findRequiredViewAsType(source, R.id.tv_rim, "field 'tvRim'", TextView.class);
    target.tvIncreaseValue = Utils.findRequiredViewAsType(source, R.id.tv_increase_value, "field 'tvIncreaseValue'", TextView.class);
    target.tvFetch = Utils.findRequiredViewAsType(source, R.id.tv_fetch, "field 'tvFetch'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    // The five search_* entries are bound in a different order than unbind clears them; this has
    // no effect, since each entry is independent of the others.
    view = Utils.findRequiredView(source, R.id.search_eat, "field 'searchEat' and method 'onClick'");
    target.searchEat = Utils.castView(view, R.id.search_eat, "field 'searchEat'", TextView.class);
    searchEatView = view;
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
    view = Utils.findRequiredView(source, R.id.search_hospital, "field 'searchHospital' and method 'onClick'");
    target.searchHospital = Utils.castView(view, R.id.search_hospital, "field 'searchHospital'", TextView.class);
    searchHospitalView = view;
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
    view = Utils.findRequiredView(source, R.id.search_education, "field 'searchEducation' and method 'onClick'");
    target.searchEducation = Utils.castView(view, R.id.search_education, "field 'searchEducation'", TextView.class);
    searchEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView must be the project's HOSScrollView and cl a CoordinatorLayout, or the typed
    // lookup throws.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HOSScrollView.class);
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'llBtm'", LinearLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
    // tv_reservation is bound after the bottom bar container llBtm, but it is handled like the
    // other clickable entries.
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'onClick'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    tvReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleDynamic = Utils.findRequiredViewAsType(source, R.id.tv_title_dynamic, "field 'tvTitleDynamic'", TextView.class);
    target.tvCountDynamic = Utils.findRequiredViewAsType(source, R.id.tv_count_dynamic, "field 'tvCountDynamic'", TextView.class);
    target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
    // iv_unit is the last clickable view; the remaining lookups fill display containers only.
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
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
    target.llHouseType = Utils.findRequiredViewAsType(source, R.id.ll_house_type, "field 'llHouseType'", LinearLayout.class);
    target.llAnalyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'llAnalyse'", LinearLayout.class);
    target.llRim = Utils.findRequiredViewAsType(source, R.id.ll_rim, "field 'llRim'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RHProjectDetailActivity target = this.target;
    // A second call finds target already null and throws, so a caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as spent; the local copy keeps the activity
    // reachable for the nulling below.
    this.target = null;

    // After this block every bound field on the activity is null, so any activity code that reads
    // these fields after unbind gets null.
    target.toolbar = null;
    target.titleBack = null;
    target.titleShared = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.tvName = null;
    target.tvState = null;
    target.projectLabels = null;
    target.tvCheck = null;
    target.houseLabels = null;
    target.ivFocus = null;
    target.tvFocusNum = null;
    target.tvAveragePrice = null;
    target.banner = null;
    target.tvCall = null;
    target.tvJion = null;
    target.rlTitle = null;
    target.communityClinch = null;
    target.communitySecondhand = null;
    target.communityRelease = null;
    target.communitySummarize = null;
    target.projectAddress = null;
    target.tvDynamicContent = null;
    target.tvDynamicMore = null;
    target.tvAdvantage = null;
    target.tvRim = null;
    target.tvIncreaseValue = null;
    target.tvFetch = null;
    target.mapView = null;
    target.searchEat = null;
    target.searchShop = null;
    target.searchHospital = null;
    target.searchTraffic = null;
    target.searchEducation = null;
    target.tablayout = null;
    target.scrollView = null;
    target.llBtm = null;
    target.cl = null;
    target.tvReservation = null;
    target.tvTitleDynamic = null;
    target.tvCountDynamic = null;
    target.llDynamic = null;
    target.ivUnit = null;
    target.llUnit = null;
    target.rvHouseType = null;
    target.llBase = null;
    target.llHouseType = null;
    target.llAnalyse = null;
    target.llRim = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target; nulling the View field afterwards leaves the binding holding no views.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    communitySummarizeView.setOnClickListener(null);
    communitySummarizeView = null;
    communitySecondhandView.setOnClickListener(null);
    communitySecondhandView = null;
    communityClinchView.setOnClickListener(null);
    communityClinchView = null;
    tvFocusNumView.setOnClickListener(null);
    tvFocusNumView = null;
    searchEatView.setOnClickListener(null);
    searchEatView = null;
    searchShopView.setOnClickListener(null);
    searchShopView = null;
    searchHospitalView.setOnClickListener(null);
    searchHospitalView = null;
    searchEducationView.setOnClickListener(null);
    searchEducationView = null;
    searchTrafficView.setOnClickListener(null);
    searchTrafficView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    projectAddressView.setOnClickListener(null);
    projectAddressView = null;
    tvDynamicContentView.setOnClickListener(null);
    tvDynamicContentView = null;
    ivUnitView.setOnClickListener(null);
    ivUnitView = null;
    tvDynamicMoreView.setOnClickListener(null);
    tvDynamicMoreView = null;
    titleSharedView.setOnClickListener(null);
    titleSharedView = null;
    ivFocusView.setOnClickListener(null);
    ivFocusView = null;
    tvReservationView.setOnClickListener(null);
    tvReservationView = null;
    tvJionView.setOnClickListener(null);
    tvJionView = null;
    // communityReleaseView is the twentieth and last pair; a new clickable binding needs a
    // matching pair here, or its listener stays attached after unbind.
    communityReleaseView.setOnClickListener(null);
    communityReleaseView = null;
  }
}
