/*
 * Binds AgentLookFragement's cloud, list and refresh-layout fields to views found in a source
 * view, and sets them back to null on unbind.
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

public class AgentLookFragement_ViewBinding implements Unbinder {
  private AgentLookFragement target;

  @UiThread
  public AgentLookFragement_ViewBinding(AgentLookFragement target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentLookFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.cloud = null;
    target.rvList = null;
    target.reshlayout = null;
  }
}
