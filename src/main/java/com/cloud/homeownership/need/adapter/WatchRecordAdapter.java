/*
 * Renders viewing records, each row showing the item's time and offer. The agent and company names
 * are given once at construction and stay the same for the whole list.
 */
package com.cloud.homeownership.need.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;

import java.util.List;

/**
 *
 * 看房记录列表
 */
public class WatchRecordAdapter extends BaseQuickAdapter<BuyValueDetailEty.Lists, BaseViewHolder> {
    /**
     * Set by the constructor and repeated on every row, because convert reads these fields rather
     * than anything on the item.
     */
    private String agent;
    private String company;

    public WatchRecordAdapter(int layoutResId, @Nullable List<BuyValueDetailEty.Lists> data, String agent,
                              String company) {
        super(layoutResId, data);
        this.agent = agent;
        this.company = company;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyValueDetailEty.Lists item) {
        helper.setText(R.id.tv_date, "看房时间：" + item.getTime());
        helper.setText(R.id.tv_price, "出价金额：" + item.getPrice());
        helper.setText(R.id.tv_agent, "带看经纪人：" + agent);
        helper.setText(R.id.tv_company, "中介公司：" + company);
        // Taps on the call button go to the listener set with setOnItemChildClickListener, which
        // WatchRecordActivity uses to open the dialer.
        helper.addOnClickListener(R.id.ibtn_call);
    }
}
