/*
 * Adapter over a list of strings with an empty convert, so every row keeps the inflated layout
 * whatever its string.
 */
package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserOrderAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public UserOrderAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
