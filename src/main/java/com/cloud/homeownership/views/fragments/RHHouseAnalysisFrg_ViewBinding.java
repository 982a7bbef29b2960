/*
 * Connects RHHouseAnalysisFrg's ten TextView fields to an inflated view tree. The constructor
 * looks up each view by id in source and assigns it to the target, and unbind clears all of them.
 * The stored target reference also records whether the bindings are still live.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class RHHouseAnalysisFrg_ViewBinding implements Unbinder {
  private RHHouseAnalysisFrg target;

  @UiThread
  public RHHouseAnalysisFrg_ViewBinding(RHHouseAnalysisFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or is not a TextView, so a
    // layout mismatch shows up at bind time; the quoted field name is used in that failure
    // message.
    target.fetchTitle = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'fetchTitle'", TextView.class);
    target.anlysisFetch = Utils.findRequiredViewAsType(source, R.id.anlysis_fetch, "field 'anlysisFetch'", TextView.class);
    target.decorationTitle = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'decorationTitle'", TextView.class);
    target.anlysisDecoration = Utils.findRequiredViewAsType(source, R.id.anlysis_decoration, "field 'anlysisDecoration'", TextView.class);
    target.anlysisSellPoint = Utils.findRequiredViewAsType(source, R.id.anlysis_sell_point, "field 'anlysisSellPoint'", TextView.class);
    target.anlysisOther = Utils.findRequiredViewAsType(source, R.id.anlysis_other, "field 'anlysisOther'", TextView.class);
    target.anlysisAdvantage = Utils.findRequiredViewAsType(source, R.id.anlysis_advantage, "field 'anlysisAdvantage'", TextView.class);
    target.anlysisRim = Utils.findRequiredViewAsType(source, R.id.anlysis_rim, "field 'anlysisRim'", TextView.class);
    target.anlysisCrowd = Utils.findRequiredViewAsType(source, R.id.anlysis_crowd, "field 'anlysisCrowd'", TextView.class);
    target.anlysisIncrease = Utils.findRequiredViewAsType(source, R.id.anlysis_increase, "field 'anlysisIncrease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RHHouseAnalysisFrg target = this.target;
    // A second unbind throws here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer holds the
    // fragment.
    this.target = null;

    target.fetchTitle = null;
    target.anlysisFetch = null;
    target.decorationTitle = null;
    target.anlysisDecoration = null;
    target.anlysisSellPoint = null;
    target.anlysisOther = null;
    target.anlysisAdvantage = null;
    target.anlysisRim = null;
    target.anlysisCrowd = null;
    target.anlysisIncrease = null;
  }
}
