/*
 * Finds the fragment's cloud image, list and refresh layout by id under source and stores them in
 * its fields. Each lookup throws if its id is missing. unbind nulls the three fields and may run
 * only once.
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

public class NewHouseListFragment_ViewBinding implements Unbinder {
    private NewHouseListFragment target;

    @UiThread
    public NewHouseListFragment_ViewBinding(NewHouseListFragment target, View source) {
        this.target = target;

        target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHouseListFragment frg = target;
        // A null target means unbind already ran, so a second call throws.
        if (frg == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        frg.cloud = null;
        frg.recyclerview = null;
        frg.reshlayout = null;
        
    }
}
