/*
 * Binds MainHouseFragment's fields to views in its inflated layout and sends clicks on the address
 * and search labels to its onClick. The constructor looks up each id and fails if a required view
 * is missing or has the wrong type. It keeps the two clickable views so that unbind can detach
 * their listeners. unbind clears every bound field and works only once; a second call throws
 * IllegalStateException.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cloud.homeownership.R;

public class MainHouseFragment_ViewBinding implements Unbinder {
  private MainHouseFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f090148;

  private View view7f090170;

  @UiThread
  public MainHouseFragment_ViewBinding(final MainHouseFragment target, View source) {
    this.target = target;

    View view;
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.house_address_tv, "field 'houseAddressTv' and method 'onClick'");
    target.houseAddressTv = Utils.castView(view, R.id.house_address_tv, "field 'houseAddressTv'", TextView.class);
    view7f090148 = view;
    // The debouncing listener passes one click through and ignores the others until it re-arms on
    // the main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_search_tv, "field 'houseSearchTv' and method 'onClick'");
    target.houseSearchTv = Utils.castView(view, R.id.house_search_tv, "field 'houseSearchTv'", TextView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.houseChooseIv = Utils.findRequiredViewAsType(source, R.id.house_choose_iv, "field 'houseChooseIv'", ImageView.class);
    target.houseXtablayout = Utils.findRequiredViewAsType(source, R.id.house_xtablayout, "field 'houseXtablayout'", XTabLayout.class);
    target.houseViewpager = Utils.findRequiredViewAsType(source, R.id.house_viewpager, "field 'houseViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.line = null;
    target.houseAddressTv = null;
    target.houseSearchTv = null;
    target.houseChooseIv = null;
    target.houseXtablayout = null;
    target.houseViewpager = null;

    // The anonymous listeners capture the fragment, so they are removed to stop the views holding
    // it.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
