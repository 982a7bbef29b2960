/*
 * Holds AgentEty items for a RecyclerView with the given row layout. Its convert step sets no
 * views, so each row shows the layout exactly as inflated.
 */
package com.cloud.homeownership.need.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.need.ety.AgentEty;

import java.util.List;

/**
* 经纪人
* */
public class AgentAdapter extends BaseQuickAdapter<AgentEty, BaseViewHolder> {

    public AgentAdapter(int layoutResId, @Nullable List<AgentEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentEty item) {

    }
}
