/*
 * Fills SecondProjectListFragment's three @BindView fields with views looked up by id in the
 * fragment's layout, and nulls them on unbind. The fragment's onCreateView creates it through
 * ButterKnife.bind, and onDestroyView unbinds it through the stored Unbinder.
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

public class SecondProjectListFragment_ViewBinding implements Unbinder {
    private SecondProjectListFragment target;

    @UiThread
    public SecondProjectListFragment_ViewBinding(SecondProjectListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or its view has another type, so
        // a bad layout fails at bind time.
        target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
        target.houseDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'houseDetailRecyclerview'", RecyclerView.class);
        target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondProjectListFragment target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cloud = null;
        target.houseDetailRecyclerview = null;
        target.reshlayout = null;

    }


}
