/*
 * Connects DynamicListActivity's cloud, dynamicRecyclerview and dynamicSwiperefreshlayout fields
 * to the views with matching ids, and clears them again on unbind. The one-argument constructor
 * searches the activity window's decor view, so the layout must already be set.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicListActivity_ViewBinding implements Unbinder {
  private DynamicListActivity target;

  @UiThread
  public DynamicListActivity_ViewBinding(DynamicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicListActivity_ViewBinding(DynamicListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
    target.dynamicRecyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_recyclerview, "field 'dynamicRecyclerview'", RecyclerView.class);
    target.dynamicSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.dynamic_swiperefreshlayout, "field 'dynamicSwiperefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicListActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cloud = null;
    target.dynamicRecyclerview = null;
    target.dynamicSwiperefreshlayout = null;
  }
}
