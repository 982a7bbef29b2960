/*
 * Binds the analysis fragment's ten TextView fields to views with matching ids in its layout, and
 * clears them on unbind. Binding has to happen before the fragment writes any text, because every
 * field it sets is one of these. After unbind the fields are null, so no text may be set on them
 * until the next bind.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class SHHouseAnalysisFrg_ViewBinding implements Unbinder {
  private SHHouseAnalysisFrg target;

  @UiThread
  public SHHouseAnalysisFrg_ViewBinding(SHHouseAnalysisFrg target, View source) {
    this.target = target;

    // tv1 and tv2 are the section titles that the fragment renames when type is not "1"; the other
    // fields hold the section texts.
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
    SHHouseAnalysisFrg target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is no longer
    // used.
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
