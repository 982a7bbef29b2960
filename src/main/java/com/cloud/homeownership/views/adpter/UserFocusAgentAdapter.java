/*
 * Shows each followed agent as a row with name, company, deal count and a round head image loaded
 * through ImageLoader.
 */
package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.FocusAgentEntity;
import com.cloud.homeownership.utils.ImageLoader;

import java.util.List;

/**
 * Adapter for followed agents, bound as ProjectAgentAdapter binds a project's agents.
 */
public class UserFocusAgentAdapter extends BaseQuickAdapter<FocusAgentEntity.DataBean, BaseViewHolder> {

    public UserFocusAgentAdapter(int layoutResId, @Nullable List<FocusAgentEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusAgentEntity.DataBean item) {
        // The company name goes into tv_score, and the deal count is wrapped in text; for example,
        // 4 deals reads 历史成交：4套.
        helper.setText(R.id.tv_agent_name, item.getAgent_name())
                .setText(R.id.tv_score, item.getCompany_name())
                .setText(R.id.tv_identity, "历史成交：" + item.getDeal_num() + "套");
        ImageLoader.getInstance().displayCircleImage(item.getHead_img(), helper.getView(R.id.iv_agent_pic),
                ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
    }
}
