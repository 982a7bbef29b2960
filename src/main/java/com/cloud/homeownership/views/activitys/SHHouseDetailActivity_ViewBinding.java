/*
 * Binds the detail activity's tab layout, share icon, toolbar and fragment container from a root
 * view, and sends share icon clicks to the activity's onClick. unbind clears those fields and
 * removes the click listener.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cloud.homeownership.R;

public class SHHouseDetailActivity_ViewBinding implements Unbinder {
  private SHHouseDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View ivSharedView;

  @UiThread
  public SHHouseDetailActivity_ViewBinding(SHHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SHHouseDetailActivity_ViewBinding(final SHHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    // The share view is looked up once and used both for the field, after a type check, and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_shared, "field 'ivShared' and method 'onClick'");
    target.ivShared = Utils.castView(view, R.id.iv_shared, "field 'ivShared'", ImageView.class);
    ivSharedView = view;
    // The debouncing listener ignores clicks that come in quick succession before passing one to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtablayout = null;
    target.ivShared = null;
    target.toolbar = null;
    target.llContainer = null;

    // Removing the listener stops the view holding on to this binding, and through it the
    // activity, after unbind.
    ivSharedView.setOnClickListener(null);
    ivSharedView = null;
  }
}
