/*
 * Finds each view the detail activity uses inside a root view and stores it in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches whatever root it is given. Every
 * lookup is required, so a missing id or a view of another class throws an exception during
 * binding instead of leaving a null field. A binding can be cleared once: unbind nulls the stored
 * activity, and a second call throws.
 */
package com.cloud.homeownership.need.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.donkingliang.labels.LabelsView;

public class ReleaseSellDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private ReleaseSellDetailActivity target;

  @UiThread
  public ReleaseSellDetailActivity_ViewBinding(ReleaseSellDetailActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSellDetailActivity_ViewBinding(ReleaseSellDetailActivity target, View source) {
    // Stored first so unbind can reach the same activity later, even though the lookups below use
    // the local parameter.
    this.target = target;

    // The quoted text is used only in the exception message when the id is absent from the root or
    // the view found is not of the requested class.
    target.rv_agent = Utils.findRequiredViewAsType(source, R.id.rv_agent, "field 'rv_agent'", RecyclerView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_release_success = Utils.findRequiredViewAsType(source, R.id.tv_release_success, "field 'tv_release_success'", TextView.class);
    target.tv_look_record = Utils.findRequiredViewAsType(source, R.id.tv_look_record, "field 'tv_look_record'", TextView.class);
    target.tv_maintain_record = Utils.findRequiredViewAsType(source, R.id.tv_maintain_record, "field 'tv_maintain_record'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_estate_name = Utils.findRequiredViewAsType(source, R.id.tv_estate_name, "field 'tv_estate_name'", TextView.class);
    target.tv_room_number = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tv_room_number'", TextView.class);
    target.tv_release_time = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tv_release_time'", TextView.class);
    target.tv_range_take = Utils.findRequiredViewAsType(source, R.id.tv_range_take, "field 'tv_range_take'", TextView.class);
    target.tv_total_take = Utils.findRequiredViewAsType(source, R.id.tv_total_take, "field 'tv_total_take'", TextView.class);
    target.tv_focus_num = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_view_num = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tv_view_num'", TextView.class);
    // These three containers are cast-checked as LinearLayout, so a layout that changes them to
    // another ViewGroup class fails here at bind time rather than later in the activity.
    target.ll_house_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_house_dynamic, "field 'll_house_dynamic'", LinearLayout.class);
    target.ll_deal_record = Utils.findRequiredViewAsType(source, R.id.ll_deal_record, "field 'll_deal_record'", LinearLayout.class);
    target.ll_survey_info = Utils.findRequiredViewAsType(source, R.id.ll_survey_info, "field 'll_survey_info'", LinearLayout.class);
    target.listitem_house_name = Utils.findRequiredViewAsType(source, R.id.listitem_house_name, "field 'listitem_house_name'", TextView.class);
    target.listitem_house_hide = Utils.findRequiredViewAsType(source, R.id.listitem_house_hide, "field 'listitem_house_hide'", TextView.class);
    target.listitem_house_type = Utils.findRequiredViewAsType(source, R.id.listitem_house_type, "field 'listitem_house_type'", TextView.class);
    target.listitem_house_describe = Utils.findRequiredViewAsType(source, R.id.listitem_house_describe, "field 'listitem_house_describe'", TextView.class);
    target.listitem_house_level = Utils.findRequiredViewAsType(source, R.id.listitem_house_level, "field 'listitem_house_level'", TextView.class);
    target.listitem_house_store = Utils.findRequiredViewAsType(source, R.id.listitem_house_store, "field 'listitem_house_store'", TextView.class);
    target.listitem_house_price = Utils.findRequiredViewAsType(source, R.id.listitem_house_price, "field 'listitem_house_price'", TextView.class);
    target.listitem_house_unit = Utils.findRequiredViewAsType(source, R.id.listitem_house_unit, "field 'listitem_house_unit'", TextView.class);
    // Both label fields are checked against the LabelsView class, so the layout must use that
    // widget for these ids.
    target.listitem_project_labels = Utils.findRequiredViewAsType(source, R.id.listitem_project_labels, "field 'listitem_project_labels'", LabelsView.class);
    target.listitem_house_labels = Utils.findRequiredViewAsType(source, R.id.listitem_house_labels, "field 'listitem_house_labels'", LabelsView.class);
    target.listitem_house_icon = Utils.findRequiredViewAsType(source, R.id.listitem_house_icon, "field 'listitem_house_icon'", ImageView.class);
    target.ll_7day = Utils.findRequiredViewAsType(source, R.id.ll_7day, "field 'll_7day'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy taken before the field is cleared, so the rest of the method can still reach the
    // activity.
    ReleaseSellDetailActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to these views so the view tree is not kept alive
    // through them; any activity code that reads these fields after this point sees null.
    target.rv_agent = null;
    target.tv_status = null;
    target.tv_release_success = null;
    target.tv_look_record = null;
    target.tv_maintain_record = null;
    target.tv_code = null;
    target.tv_estate_name = null;
    target.tv_room_number = null;
    target.tv_release_time = null;
    target.tv_range_take = null;
    target.tv_total_take = null;
    target.tv_focus_num = null;
    target.tv_view_num = null;
    target.ll_house_dynamic = null;
    target.ll_deal_record = null;
    target.ll_survey_info = null;
    target.listitem_house_name = null;
    target.listitem_house_hide = null;
    target.listitem_house_type = null;
    target.listitem_house_describe = null;
    target.listitem_house_level = null;
    target.listitem_house_store = null;
    target.listitem_house_price = null;
    target.listitem_house_unit = null;
    target.listitem_project_labels = null;
    target.listitem_house_labels = null;
    target.listitem_house_icon = null;
    target.ll_7day = null;
    target.ll_all = null;
  }
}
