/*
 * Binds the sell-form activity: it finds the title, city, district and input views in a root view,
 * stores them in the activity's fields, and sends clicks on city, district and the submit button
 * to the activity's onClick. Every lookup is required and throws if a view is missing or of
 * another class. The three clickable views are also kept here so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.cloud.homeownership.need.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class ReleaseSelldActivity_ViewBinding implements Unbinder {
  private ReleaseSelldActivity target;

  /**
   * Held only so unbind can remove the click listeners; the submit button has no field in the
   * activity.
   */
  private View tvCityView;
  private View tvDistrictView;
  private View btnSubmitView;

  @UiThread
  public ReleaseSelldActivity_ViewBinding(ReleaseSelldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSelldActivity_ViewBinding(final ReleaseSelldActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Found once and then cast, so the same view is both stored in the activity and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_district, "field 'tv_district' and method 'onClick'");
    target.tv_district = Utils.castView(view, R.id.tv_district, "field 'tv_district'", TextView.class);
    tvDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_adress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'et_adress'", EditText.class);
    target.et_project = Utils.findRequiredViewAsType(source, R.id.et_project, "field 'et_project'", EditText.class);
    target.et_build = Utils.findRequiredViewAsType(source, R.id.et_build, "field 'et_build'", EditText.class);
    target.et_total_price1 = Utils.findRequiredViewAsType(source, R.id.et_total_price1, "field 'et_total_price1'", EditText.class);
    target.et_total_price2 = Utils.findRequiredViewAsType(source, R.id.et_total_price2, "field 'et_total_price2'", EditText.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseSelldActivity target = this.target;
    // A second unbind throws, because the activity reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_city = null;
    target.tv_district = null;
    target.et_adress = null;
    target.et_project = null;
    target.et_build = null;
    target.et_total_price1 = null;
    target.et_total_price2 = null;
    target.et_mark = null;

    // Removing the listeners stops these views from holding the activity through the target
    // captured by each listener.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvDistrictView.setOnClickListener(null);
    tvDistrictView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
