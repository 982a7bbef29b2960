/*
 * Connects each @BindView field of HouseTypeDetailActivity to its view in the inflated layout, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set. Each lookup fails at once if the view is
 * missing or has a different type. The binding keeps the activity in target until unbind, which
 * may be called only once.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ui.Banner;
import com.donkingliang.labels.LabelsView;

public class HouseTypeDetailActivity_ViewBinding implements Unbinder {
    private HouseTypeDetailActivity target;

    @UiThread
    public HouseTypeDetailActivity_ViewBinding(HouseTypeDetailActivity target) {
        // Uses the decor view as the search root; it covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseTypeDetailActivity_ViewBinding(HouseTypeDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is absent or the view
        // cannot be cast to the given class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.modelLabels = Utils.findRequiredViewAsType(source, R.id.model_labels, "field 'modelLabels'", LabelsView.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
        target.modelBottom = Utils.findRequiredViewAsType(source, R.id.model_bottom, "field 'modelBottom'", FrameLayout.class);
        target.modelName = Utils.findRequiredViewAsType(source, R.id.model_name, "field 'modelName'", TextView.class);
        target.modelArea = Utils.findRequiredViewAsType(source, R.id.model_area, "field 'modelArea'", TextView.class);
        target.modelSellPoint = Utils.findRequiredViewAsType(source, R.id.model_sell_point, "field 'modelSellPoint'", TextView.class);
        target.modelOtherRecyclerView = Utils.findRequiredViewAsType(source, R.id.model_otherRecyclerView, "field 'modelOtherRecyclerView'", RecyclerView.class);
        target.modelOther = Utils.findRequiredViewAsType(source, R.id.model_other, "field 'modelOther'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseTypeDetailActivity target = this.target;
        // A null target means unbind already ran; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference to the activity is dropped before its fields are cleared, so the binding
        // no longer holds it.
        this.target = null;

        target.banner = null;
        target.modelLabels = null;
        target.imgNum = null;
        target.modelBottom = null;
        target.modelName = null;
        target.modelArea = null;
        target.modelSellPoint = null;
        target.modelOtherRecyclerView = null;
        target.modelOther = null;
    }
}
