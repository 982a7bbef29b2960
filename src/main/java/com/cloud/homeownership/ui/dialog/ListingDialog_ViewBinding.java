/*
 * Connects a ListingDialog's annotated view fields to the views in its layout and routes its three
 * clickable views to its onClick. The constructor looks up each id in the source view, which
 * throws if a required view is missing or has the wrong type. It keeps the close, cancel and enter
 * views so that their click listeners can be detached later. unbind clears the target's fields and
 * those listeners, and it works only once per binding.
 */
package com.cloud.homeownership.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class ListingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ListingDialog target;

  /**
   * Kept only so that unbind can remove the click listener it sets; the same applies to cancelView
   * and enterView.
   */
  private View closeView;

  private View cancelView;

  private View enterView;

  @UiThread
  public ListingDialog_ViewBinding(ListingDialog target) {
    // Uses the window's decor view as the root for every lookup, so the dialog must already have
    // its window content in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingDialog_ViewBinding(final ListingDialog target, View source) {
    this.target = target;

    target.dialogListingTitle = Utils.findRequiredViewAsType(source, R.id.dialog_listing_title, "field 'dialogListingTitle'", TextView.class);
    View view;
    // The description string goes into the exception message if the id is absent, which names both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.dialog_listing_close, "field 'dialogListingClose' and method 'onClick'");
    target.dialogListingClose = Utils.castView(view, R.id.dialog_listing_close, "field 'dialogListingClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished its
    // main-thread pass, so a double tap on enter cannot call the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogListingRoom = Utils.findRequiredViewAsType(source, R.id.dialog_listing_room, "field 'dialogListingRoom'", TextView.class);
    target.dialogListingBuild = Utils.findRequiredViewAsType(source, R.id.dialog_listing_build, "field 'dialogListingBuild'", TextView.class);
    target.dialogListingUnit = Utils.findRequiredViewAsType(source, R.id.dialog_listing_unit, "field 'dialogListingUnit'", TextView.class);
    target.dialogListingFloor = Utils.findRequiredViewAsType(source, R.id.dialog_listing_floor, "field 'dialogListingFloor'", TextView.class);
    target.dialogListingConarea = Utils.findRequiredViewAsType(source, R.id.dialog_listing_conarea, "field 'dialogListingConarea'", TextView.class);
    target.dialogListingInarea = Utils.findRequiredViewAsType(source, R.id.dialog_listing_inarea, "field 'dialogListingInarea'", TextView.class);
    target.dialogListingModelinfo = Utils.findRequiredViewAsType(source, R.id.dialog_listing_modelinfo, "field 'dialogListingModelinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_listing_cancel, "field 'dialogListingCancel' and method 'onClick'");
    target.dialogListingCancel = Utils.castView(view, R.id.dialog_listing_cancel, "field 'dialogListingCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_listing_enter, "field 'dialogListingEnter' and method 'onClick'");
    target.dialogListingEnter = Utils.castView(view, R.id.dialog_listing_enter, "field 'dialogListingEnter'", TextView.class);
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialogListingProperty = Utils.findRequiredViewAsType(source, R.id.dialog_listing_property, "field 'dialogListingProperty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogListingTitle = null;
    target.dialogListingClose = null;
    target.dialogListingRoom = null;
    target.dialogListingBuild = null;
    target.dialogListingUnit = null;
    target.dialogListingFloor = null;
    target.dialogListingConarea = null;
    target.dialogListingInarea = null;
    target.dialogListingModelinfo = null;
    target.dialogListingCancel = null;
    target.dialogListingEnter = null;
    target.dialogListingProperty = null;

    // Detaching the listeners stops the views from holding a reference to the dialog through the
    // anonymous click handlers.
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;
  }
}
