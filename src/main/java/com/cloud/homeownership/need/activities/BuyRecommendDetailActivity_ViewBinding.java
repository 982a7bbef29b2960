/*
 * Binds one RecyclerView field of the activity when constructed and sets it back to null on
 * unbind, which may run only once.
 */
package com.cloud.homeownership.need.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

/**
 * ButterKnife binding for the RecyclerView of BuyRecommendDetailActivity.
 */
public class BuyRecommendDetailActivity_ViewBinding implements Unbinder {
  private BuyRecommendDetailActivity target;

  @UiThread
  public BuyRecommendDetailActivity_ViewBinding(BuyRecommendDetailActivity target) {
    // Takes the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyRecommendDetailActivity_ViewBinding(BuyRecommendDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecommendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
