/*
 * Binds each agent of a project into a row with name, company, number of past deals and a round
 * head photo. Taps on the call button are handed to the adapter's child-click listener, so the
 * screen can act on them.
 */
package com.cloud.homeownership.views.adpter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.ProjectEty;
import com.cloud.homeownership.utils.ImageLoader;

import java.util.List;

public class ProjectAgentAdapter extends BaseQuickAdapter<ProjectEty.AgentInfo, BaseViewHolder> {
    public ProjectAgentAdapter(int layoutResId, @Nullable List<ProjectEty.AgentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectEty.AgentInfo item) {
        helper.setText(R.id.tv_agent_name, item.getAgent_name())
                .setText(R.id.tv_score, item.getCompany_name())
                .setText(R.id.tv_identity,"历史成交：" + item.getDeal_num() + "套");
        // Registers the call button so that a tap on it reaches the adapter's item-child-click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.ibtn_call);

        ImageView imageView = helper.getView(R.id.iv_agent_pic);
        // def_head is passed as the drawable to use for the head photo.
        ImageLoader.getInstance().displayCircleImage(item.getHead_img(), imageView, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
    }
}
