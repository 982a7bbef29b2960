/*
 * Binds the record list and the count text of the activity when constructed, and sets both fields
 * back to null on unbind, which may run only once.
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

/**
 * ButterKnife binding for the RecyclerView and the count TextView of MainTainRecordActivity.
 */
public class MainTainRecordActivity_ViewBinding implements Unbinder {
  private MainTainRecordActivity target;

  @UiThread
  public MainTainRecordActivity_ViewBinding(MainTainRecordActivity target) {
    // Looks both views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTainRecordActivity_ViewBinding(MainTainRecordActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTainRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_number = null;
  }
}
