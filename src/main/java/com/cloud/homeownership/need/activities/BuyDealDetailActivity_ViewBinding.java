/*
 * Connects BuyDealDetailActivity's four TextView fields to the views with matching ids, and clears
 * them again on unbind. The constructor looks up each view under a root and assigns it. unbind may
 * be called once, and after it the activity's fields are null.
 */
package com.cloud.homeownership.need.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class BuyDealDetailActivity_ViewBinding implements Unbinder {
  private BuyDealDetailActivity target;

  @UiThread
  public BuyDealDetailActivity_ViewBinding(BuyDealDetailActivity target) {
    // With no root given, the search covers the activity window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDealDetailActivity_ViewBinding(BuyDealDetailActivity target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDealDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_time = null;
    target.tv_agent = null;
    target.tv_company = null;
  }
}
