/*
 * Feeds a list of strings into rows built from the layout resource passed to the constructor, and
 * the quick-adapter base class inflates each row; convert sets nothing on the row.
 */
package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgentLookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AgentLookAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
