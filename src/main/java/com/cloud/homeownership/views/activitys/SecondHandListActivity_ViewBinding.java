/*
 * Looks up the activity's cloud image, recycler view and refresh layout by id, stores them in its
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. Each lookup uses findRequiredViewAsType, which fails if a view is absent or of
 * another type.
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

public class SecondHandListActivity_ViewBinding implements Unbinder {
  private SecondHandListActivity target;

  @UiThread
  public SecondHandListActivity_ViewBinding(SecondHandListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHandListActivity_ViewBinding(SecondHandListActivity target, View source) {
    this.target = target;

    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the IllegalStateException above instead of
    // clearing the fields again.
    this.target = null;

    target.cloud = null;
    target.recyclerview = null;
    target.reshlayout = null;
  }
}
