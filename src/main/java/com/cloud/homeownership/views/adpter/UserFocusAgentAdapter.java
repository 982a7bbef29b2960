package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.ety.FocusAgentEntity;

import java.util.List;

/**
 * Adapter for followed agents. convert binds nothing, so each row shows just the inflated layout
 * as it is.
 */
public class UserFocusAgentAdapter extends BaseQuickAdapter<FocusAgentEntity.DataBean, BaseViewHolder> {

    public UserFocusAgentAdapter(int layoutResId, @Nullable List<FocusAgentEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusAgentEntity.DataBean item) {

    }
}
