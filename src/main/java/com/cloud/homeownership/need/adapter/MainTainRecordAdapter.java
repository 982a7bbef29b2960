/*
 * Fills each maintenance-log row from a SellDetail2Ety.Survey_log with the agent name, the comment
 * and the creation time. The company line shows only its label.
 */
package com.cloud.homeownership.need.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.SellDetail2Ety;

import java.util.List;

/**
 *
 * 维护记录
 */
public class MainTainRecordAdapter extends BaseQuickAdapter<SellDetail2Ety.Survey_log, BaseViewHolder> {
    public MainTainRecordAdapter(int layoutResId, @Nullable List<SellDetail2Ety.Survey_log> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellDetail2Ety.Survey_log item) {
        helper.setText(R.id.tv_agent,"维护经纪人："+item.getLog_agent_name());
        helper.setText(R.id.tv_company,"所属公司：");
        helper.setText(R.id.tv_content,"维护内容："+item.getComment());
        // The time is shown exactly as the server string, with no label and no formatting.
        helper.setText(R.id.tv_time,item.getCreate_time());
    }
}
