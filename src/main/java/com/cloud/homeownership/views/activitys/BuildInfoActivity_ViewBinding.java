/*
 * Connects BuildInfoActivity's annotated fields to views in its layout, forwards clicks on the
 * back, open and close views to its onClick, and undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument form takes any root view.
 * Each required lookup throws, naming the field, when the id is absent or the view has the wrong
 * type. The three clickable views are kept here so that unbind can remove their listeners.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class BuildInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings have already been cleared.
   */
  private BuildInfoActivity target;

  private View buildBackView;

  private View buildOpenView;

  private View buildColseView;

  @UiThread
  public BuildInfoActivity_ViewBinding(BuildInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildInfoActivity_ViewBinding(final BuildInfoActivity target, View source) {
    this.target = target;

    View view;
    target.buildWeb = Utils.findRequiredViewAsType(source, R.id.build_web, "field 'buildWeb'", WebView.class);
    target.buildImg = Utils.findRequiredViewAsType(source, R.id.build_img, "field 'buildImg'", ImageView.class);
    // This uses an untyped lookup followed by castView, because the same view is both stored in a
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.build_back, "field 'buildBack' and method 'onClick'");
    target.buildBack = Utils.castView(view, R.id.build_back, "field 'buildBack'", ImageView.class);
    buildBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick, so a quick
    // double tap on back acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.build_open, "field 'buildOpen' and method 'onClick'");
    target.buildOpen = Utils.castView(view, R.id.build_open, "field 'buildOpen'", TextView.class);
    buildOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.build_colse, "field 'buildColse' and method 'onClick'");
    target.buildColse = Utils.castView(view, R.id.build_colse, "field 'buildColse'", ImageView.class);
    buildColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.buildRecylerView = Utils.findRequiredViewAsType(source, R.id.build_recylerView, "field 'buildRecylerView'", RecyclerView.class);
    target.rightDrawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'rightDrawer'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildWeb = null;
    target.buildImg = null;
    target.buildBack = null;
    target.buildOpen = null;
    target.buildColse = null;
    target.buildRecylerView = null;
    target.rightDrawer = null;
    target.drawerLayout = null;

    // Listeners are removed through the views stored here, because the target's fields were nulled
    // just above.
    buildBackView.setOnClickListener(null);
    buildBackView = null;
    buildOpenView.setOnClickListener(null);
    buildOpenView = null;
    buildColseView.setOnClickListener(null);
    buildColseView = null;
  }
}
