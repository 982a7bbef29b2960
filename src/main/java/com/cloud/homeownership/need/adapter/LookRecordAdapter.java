/*
 * Fills each showing row from a SellDetail2Ety.Take_info with three labelled lines: the showing
 * agent, the showing date and the buyer's offer.
 */
package com.cloud.homeownership.need.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.SellDetail2Ety;

import java.util.List;

public class LookRecordAdapter extends BaseQuickAdapter<SellDetail2Ety.Take_info, BaseViewHolder> {
    public LookRecordAdapter(int layoutResId, @Nullable List<SellDetail2Ety.Take_info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellDetail2Ety.Take_info item) {
        // String concatenation turns a null field into the text "null" after the label.
        helper.setText(R.id.tv_agent,"带看经纪人："+item.getAgent_name());
        helper.setText(R.id.tv_time,"带看日期："+item.getTake_time());
        helper.setText(R.id.tv_price,"买方出价："+item.getPrice());
    }
}
