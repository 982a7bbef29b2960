/*
 * Binds the SeatTable1 with id mSeatTable to CommBuildDetailActivity.seatTableView, looking it up
 * under the window's decor view unless a source view is given, and clears the field on unbind.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ui.seattable.SeatTable1;

public class CommBuildDetailActivity_ViewBinding implements Unbinder {
  private CommBuildDetailActivity target;

  @UiThread
  public CommBuildDetailActivity_ViewBinding(CommBuildDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommBuildDetailActivity_ViewBinding(CommBuildDetailActivity target, View source) {
    this.target = target;

    // Throws if mSeatTable is absent or is not a SeatTable1.
    target.seatTableView = Utils.findRequiredViewAsType(source, R.id.mSeatTable, "field 'seatTableView'", SeatTable1.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommBuildDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatTableView = null;
  }
}
