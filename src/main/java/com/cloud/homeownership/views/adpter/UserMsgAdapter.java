/*
 * Adapter over a list of strings whose convert binds nothing, so every row shows its layout
 * exactly as inflated.
 */
package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserMsgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
