/*
 * Connects each view field of CommunityOverviewActivity to its view in the layout and later
 * releases them. The constructor fills every field from the view tree, and unbind sets the same
 * fields back to null, after which the activity must not use them.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;

public class CommunityOverviewActivity_ViewBinding implements Unbinder {
    private CommunityOverviewActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public CommunityOverviewActivity_ViewBinding(CommunityOverviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is missing from the layout or its view is not of the
     * given class, and the quoted field name appears in that error.
     */
    @UiThread
    public CommunityOverviewActivity_ViewBinding(CommunityOverviewActivity target, View source) {
        this.target = target;

        // Layout id tv1 feeds baseHeading and tv2 feeds houseHeading, so any rename of those ids
        // in the layout must be matched here.
        target.baseHeading = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'baseHeading'", TextView.class);
        target.baseName = Utils.findRequiredViewAsType(source, R.id.base_name, "field 'baseName'", TextView.class);
        target.baseState = Utils.findRequiredViewAsType(source, R.id.base_state, "field 'baseState'", TextView.class);
        target.baseDeveloper = Utils.findRequiredViewAsType(source, R.id.base_developer, "field 'baseDeveloper'", TextView.class);
        target.basePosition = Utils.findRequiredViewAsType(source, R.id.base_position, "field 'basePosition'", TextView.class);
        target.baseDesigner = Utils.findRequiredViewAsType(source, R.id.base_designer, "field 'baseDesigner'", TextView.class);
        target.baseAddress = Utils.findRequiredViewAsType(source, R.id.base_address, "field 'baseAddress'", TextView.class);
        target.saleAddress = Utils.findRequiredViewAsType(source, R.id.sale_address, "field 'saleAddress'", TextView.class);
        // ll_sale and ll_pre are the containers that the activity hides on every screen other than
        // 楼盘详情.
        target.llSale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'llSale'", LinearLayout.class);
        target.houseHeading = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'houseHeading'", TextView.class);
        target.houseType = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'houseType'", TextView.class);
        target.houseUnit = Utils.findRequiredViewAsType(source, R.id.house_unit, "field 'houseUnit'", TextView.class);
        target.houseInterval = Utils.findRequiredViewAsType(source, R.id.house_interval, "field 'houseInterval'", TextView.class);
        target.houseArea = Utils.findRequiredViewAsType(source, R.id.house_area, "field 'houseArea'", TextView.class);
        target.houseDecoration = Utils.findRequiredViewAsType(source, R.id.house_decoration, "field 'houseDecoration'", TextView.class);
        target.houseBuilarea = Utils.findRequiredViewAsType(source, R.id.house_builarea, "field 'houseBuilarea'", TextView.class);
        target.houseRate = Utils.findRequiredViewAsType(source, R.id.house_rate, "field 'houseRate'", TextView.class);
        target.houseGreening = Utils.findRequiredViewAsType(source, R.id.house_greening, "field 'houseGreening'", TextView.class);
        target.houseHouseholds = Utils.findRequiredViewAsType(source, R.id.house_households, "field 'houseHouseholds'", TextView.class);
        target.houseCarholds = Utils.findRequiredViewAsType(source, R.id.house_carholds, "field 'houseCarholds'", TextView.class);
        target.propertyType = Utils.findRequiredViewAsType(source, R.id.property_type, "field 'propertyType'", TextView.class);
        target.propertyCompany = Utils.findRequiredViewAsType(source, R.id.property_company, "field 'propertyCompany'", TextView.class);
        target.propertyCost = Utils.findRequiredViewAsType(source, R.id.property_cost, "field 'propertyCost'", TextView.class);
        target.propertyHeating = Utils.findRequiredViewAsType(source, R.id.property_heating, "field 'propertyHeating'", TextView.class);
        target.propertyWater = Utils.findRequiredViewAsType(source, R.id.property_water, "field 'propertyWater'", TextView.class);
        target.propertyPower = Utils.findRequiredViewAsType(source, R.id.property_power, "field 'propertyPower'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llPre = Utils.findRequiredViewAsType(source, R.id.ll_pre, "field 'llPre'", LinearLayout.class);
    }

    /**
     * Clearing target first makes a second call fail with IllegalStateException instead of
     * clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommunityOverviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released together with the activity.
        target.baseHeading = null;
        target.baseName = null;
        target.baseState = null;
        target.baseDeveloper = null;
        target.basePosition = null;
        target.baseDesigner = null;
        target.baseAddress = null;
        target.saleAddress = null;
        target.llSale = null;
        target.houseHeading = null;
        target.houseType = null;
        target.houseUnit = null;
        target.houseInterval = null;
        target.houseArea = null;
        target.houseDecoration = null;
        target.houseBuilarea = null;
        target.houseRate = null;
        target.houseGreening = null;
        target.houseHouseholds = null;
        target.houseCarholds = null;
        target.propertyType = null;
        target.propertyCompany = null;
        target.propertyCost = null;
        target.propertyHeating = null;
        target.propertyWater = null;
        target.propertyPower = null;
        target.rv = null;
        target.llPre = null;
    }
}
