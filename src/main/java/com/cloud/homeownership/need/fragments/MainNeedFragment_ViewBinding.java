/*
 * Connects a MainNeedFragment to its layout. The constructor looks up five views in source, stores
 * them in the fragment's fields and routes clicks on the two release views to target.onClick.
 * unbind reverses this by clearing the fields and detaching those listeners, and it may run only
 * once per instance.
 */
package com.cloud.homeownership.need.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainNeedFragment_ViewBinding implements Unbinder {
  private MainNeedFragment target;

  private View ibtnReleaseView;
  private View tvReleaseView;

  @UiThread
  public MainNeedFragment_ViewBinding(final MainNeedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the quoted description in its
    // message.
    view = Utils.findRequiredView(source, R.id.ibtn_release_default, "field 'ibtn_release_default' and method 'onClick'");
    target.ibtn_release_default = Utils.castView(view, R.id.ibtn_release_default, "field 'ibtn_release_default'", ImageButton.class);
    // The view is kept so unbind can detach its click listener later.
    ibtnReleaseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'onClick'");
    target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list_sell = Utils.findRequiredViewAsType(source, R.id.list_sell, "field 'list_sell'", RecyclerView.class);
    target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
    target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNeedFragment target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtn_release_default = null;
    target.tv_release = null;
    target.list_sell = null;
    target.reshlayout = null;
    target.cloud = null;

    // Removing the listeners drops the views' reference to the fragment, which the click callbacks
    // hold.
    ibtnReleaseView.setOnClickListener(null);
    ibtnReleaseView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
