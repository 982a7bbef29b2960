/*
 * Fills DealRecordListActivity's four view fields from a root view on construction and nulls them
 * in unbind. The one-argument constructor searches the activity's decor view. Each lookup throws
 * when its id is missing or the view has another type, and unbind throws IllegalStateException
 * once the bindings are already cleared.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the cloud image, refresh text, record list and refresh layout of DealRecordListActivity and
 * clears them on unbind.
 */
public class DealRecordListActivity_ViewBinding implements Unbinder {
    private DealRecordListActivity target;

    @UiThread
    public DealRecordListActivity_ViewBinding(DealRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealRecordListActivity_ViewBinding(DealRecordListActivity target, View source) {
        this.target = target;

        target.cloud = Utils.findRequiredViewAsType(source, R.id.cloud, "field 'cloud'", ImageView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // reshlayout must be a SmartRefreshLayout in the layout, because the activity registers
        // its refresh and load-more listeners on it.
        target.reshlayout = Utils.findRequiredViewAsType(source, R.id.reshlayout, "field 'reshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealRecordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cloud = null;
        target.tvRefresh = null;
        target.rvList = null;
        target.reshlayout = null;
    }
}
