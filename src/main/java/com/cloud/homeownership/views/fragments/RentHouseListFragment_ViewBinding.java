/*
 * Wires RentHouseListFragment's three annotated view fields to views found by id in its inflated
 * layout, and clears them on unbind.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RentHouseListFragment_ViewBinding implements Unbinder {
  private RentHouseListFragment target;

  @UiThread
  public RentHouseListFragment_ViewBinding(RentHouseListFragment target, View source) {
    this.target = target;

    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
    // The list field has a different name from its layout id; the lookup fails with an exception
    // naming the field if the view is absent or of another type.
    target.houseDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'houseDetailRecyclerview'", RecyclerView.class);
    target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseListFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloud = null;
    target.houseDetailRecyclerview = null;
    target.reshlayout = null;
  }
}
