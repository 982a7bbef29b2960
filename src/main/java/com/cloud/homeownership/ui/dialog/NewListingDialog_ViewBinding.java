/*
 * Assigns every annotated view field of a NewListingDialog by id from its layout, and sets them
 * all back to null on unbind. No click listeners are attached here, so the close icon's behavior
 * comes only from the dialog's own setUiBeforShow. The binder keeps the target only to detect a
 * repeated unbind.
 */
package com.cloud.homeownership.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class NewListingDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the check on that is what guards against unbinding twice.
   */
  private NewListingDialog target;

  @UiThread
  public NewListingDialog_ViewBinding(NewListingDialog target) {
    // Looks views up under the dialog window's decor view, which must already contain the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewListingDialog_ViewBinding(NewListingDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested class, and the
    // quoted field name appears in that message.
    target.dialogListingTitle = Utils.findRequiredViewAsType(source, R.id.dialog_listing_title, "field 'dialogListingTitle'", TextView.class);
    target.dialogListingClose = Utils.findRequiredViewAsType(source, R.id.dialog_listing_close, "field 'dialogListingClose'", ImageView.class);
    target.dialogListingRoom = Utils.findRequiredViewAsType(source, R.id.dialog_listing_room, "field 'dialogListingRoom'", TextView.class);
    target.dialogListingBuild = Utils.findRequiredViewAsType(source, R.id.dialog_listing_build, "field 'dialogListingBuild'", TextView.class);
    target.dialogListingUnit = Utils.findRequiredViewAsType(source, R.id.dialog_listing_unit, "field 'dialogListingUnit'", TextView.class);
    target.dialogListingFloor = Utils.findRequiredViewAsType(source, R.id.dialog_listing_floor, "field 'dialogListingFloor'", TextView.class);
    target.dialogListingRule = Utils.findRequiredViewAsType(source, R.id.dialog_listing_rule, "field 'dialogListingRule'", TextView.class);
    target.dialogListingUnitPrice = Utils.findRequiredViewAsType(source, R.id.dialog_listing_unit_price, "field 'dialogListingUnitPrice'", TextView.class);
    target.dialogListingTotalPrice = Utils.findRequiredViewAsType(source, R.id.dialog_listing_total_price, "field 'dialogListingTotalPrice'", TextView.class);
    target.dialogListingProperty = Utils.findRequiredViewAsType(source, R.id.dialog_listing_property, "field 'dialogListingProperty'", TextView.class);
    target.dialogListingArea = Utils.findRequiredViewAsType(source, R.id.dialog_listing_area, "field 'dialogListingArea'", TextView.class);
    target.dialogListingAreaIn = Utils.findRequiredViewAsType(source, R.id.dialog_listing_area_in, "field 'dialogListingAreaIn'", TextView.class);
    target.dialogListingHousetype = Utils.findRequiredViewAsType(source, R.id.dialog_listing_housetype, "field 'dialogListingHousetype'", TextView.class);
    target.dialogListingCancel = Utils.findRequiredViewAsType(source, R.id.dialog_listing_cancel, "field 'dialogListingCancel'", TextView.class);
    target.dialogListingEnter = Utils.findRequiredViewAsType(source, R.id.dialog_listing_enter, "field 'dialogListingEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewListingDialog target = this.target;
    // Unbinding is one-shot, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point setUiBeforShow must not run again, because every field it writes to is
    // null.
    target.dialogListingTitle = null;
    target.dialogListingClose = null;
    target.dialogListingRoom = null;
    target.dialogListingBuild = null;
    target.dialogListingUnit = null;
    target.dialogListingFloor = null;
    target.dialogListingRule = null;
    target.dialogListingUnitPrice = null;
    target.dialogListingTotalPrice = null;
    target.dialogListingProperty = null;
    target.dialogListingArea = null;
    target.dialogListingAreaIn = null;
    target.dialogListingHousetype = null;
    target.dialogListingCancel = null;
    target.dialogListingEnter = null;
  }
}
