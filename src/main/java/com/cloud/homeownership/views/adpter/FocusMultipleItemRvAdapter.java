/*
 * Shows one mixed list of followed items, giving each FocusNews a view-type code from getViewType.
 * Item providers registered with the delegate then draw the row, and a provider is chosen when its
 * viewType() matches that code.
 */
package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.cloud.homeownership.ety.FocusNews;

import java.util.List;

public class FocusMultipleItemRvAdapter extends MultipleItemRvAdapter<FocusNews, BaseViewHolder> {
    /**
     * 新房
     */
    public static final int TYPE_PROJECT_NEW = 100;
    /**
     * 二手房
     */
    public static final int TYPE_HOUSE = 200;
    /**
     * 小区
     */
    public static final int TYPE_COMMUNITY = 300;

    public FocusMultipleItemRvAdapter(@Nullable List<FocusNews> data) {
        super(data);
        // The library only calls registerItemProvider from this call, so it must follow
        // super(data) and run before any row binds.
        finishInitialize();
    }

    @Override
    protected int getViewType(FocusNews newsEty) {
        // Items with house_id 0 choose by type: 0 gives TYPE_PROJECT_NEW, and 1 or 2 give
        // TYPE_COMMUNITY. For example, house_id 0 with type 2 gives 300, which is drawn by
        // ProjectItemImgProvider.
        if (newsEty.getHouse_id() == 0) {
            if (newsEty.getType() == 0) {
                return TYPE_PROJECT_NEW;
            } else if (newsEty.getType() == 1) {
                return TYPE_COMMUNITY;
            } else if (newsEty.getType() == 2) {
                return TYPE_COMMUNITY;
            }
        } else {
            // Items with a nonzero house_id choose by focus_type, and both 1 and 2 give
            // TYPE_HOUSE.
            switch (newsEty.getFocus_type()) {
                case 1:
                    return TYPE_HOUSE;
                case 2:
                    return TYPE_HOUSE;
                default:
                    break;
            }
        }

        // Any combination not matched above gets the code 0.
        return 0;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ProjectItemImgProvider());
        mProviderDelegate.registerProvider(new HouseItemImgProvider());
        mProviderDelegate.registerProvider(new ProjectItemNewProvider());

    }
}
