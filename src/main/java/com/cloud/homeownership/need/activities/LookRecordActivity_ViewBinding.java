/*
 * Connects LookRecordActivity's RecyclerView and two TextViews to the views with matching ids, and
 * clears them on unbind. The lookups are required, so a layout that lacks any of these ids fails
 * during binding.
 */
package com.cloud.homeownership.need.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class LookRecordActivity_ViewBinding implements Unbinder {
  private LookRecordActivity target;

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target) {
    // Passing the decor view as the root lets the lookups search the entire window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_7day = Utils.findRequiredViewAsType(source, R.id.tv_7day, "field 'tv_7day'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookRecordActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_7day = null;
    target.tv_total = null;
  }
}
