/*
 * Fills SecondHouseFragment's three @BindView fields with the views found by id in the inflated
 * layout, and sets them to null on unbind. ButterKnife.bind in onCreateView creates it, and
 * onDestroyView calls unbind through the stored Unbinder.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondHouseFragment_ViewBinding implements Unbinder {
    private SecondHouseFragment target;

    @UiThread
    public SecondHouseFragment_ViewBinding(SecondHouseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with the id or that view has
        // another type, so the error appears at bind time.
        target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
        target.houseDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'houseDetailRecyclerview'", RecyclerView.class);
        target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondHouseFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cloud = null;
        target.houseDetailRecyclerview = null;
        target.reshlayout = null;

    }


}
