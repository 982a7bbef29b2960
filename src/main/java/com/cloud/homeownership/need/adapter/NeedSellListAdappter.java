/*
 * Renders the user's sale listings: project name, room number, listing price range in 万 and
 * creation time. The status shows an expired text when the disabled flag is set.
 */
package com.cloud.homeownership.need.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.NeedSellEty;

import java.util.List;

/**
 * 需要卖房-我的卖房需求
 */
public class NeedSellListAdappter extends BaseQuickAdapter<NeedSellEty, BaseViewHolder> {
    public NeedSellListAdappter(int layoutResId, @Nullable List<NeedSellEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedSellEty item) {
        helper.setText(R.id.tv_project_name, item.getProject_name());
        // 挂牌失效判别,1:已失效
        if (item.getDisabled_state() == 1) {
            helper.setText(R.id.tv_status, "已失效");
        } else {
            // Every disabled_state other than 1 shows the server-provided state name instead.
            helper.setText(R.id.tv_status, item.getCurrent_state_name());
        }
        helper.setText(R.id.tv_house_info, "房间号码：" + item.getHouse_info());
        // For example, price_min 80 and price_max 95 give "挂牌价：80-95万".
        helper.setText(R.id.tv_price, "挂牌价：" + item.getPrice_min() + "-" + item.getPrice_max() + "万");
        helper.setText(R.id.tv_data, item.getCreate_time());
    }
}
