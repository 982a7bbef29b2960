/*
 * Binds the list fragment's three view fields to views with matching ids in its layout, and sets
 * them back to null on unbind.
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

public class RentProjectListFragment_ViewBinding implements Unbinder {
  private RentProjectListFragment target;

  @UiThread
  public RentProjectListFragment_ViewBinding(RentProjectListFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type, and names the field in the
    // error.
    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
    target.houseDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'houseDetailRecyclerview'", RecyclerView.class);
    target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentProjectListFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloud = null;
    target.houseDetailRecyclerview = null;
    target.reshlayout = null;
  }
}
