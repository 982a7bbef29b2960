/*
 * Binds CityListActivity's location label, city RecyclerView and letter side bar to the activity's
 * fields by view id, and clears them again on unbind.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ui.WaveSideBar;

public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target) {
    // The one-argument constructor looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.cityLoacTv = Utils.findRequiredViewAsType(source, R.id.city_loac_tv, "field 'cityLoacTv'", TextView.class);
    target.cityLoacRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_loac_recyclerView, "field 'cityLoacRecyclerView'", RecyclerView.class);
    target.cityLoacSideBar = Utils.findRequiredViewAsType(source, R.id.city_loac_sideBar, "field 'cityLoacSideBar'", WaveSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityLoacTv = null;
    target.cityLoacRecyclerView = null;
    target.cityLoacSideBar = null;
  }
}
