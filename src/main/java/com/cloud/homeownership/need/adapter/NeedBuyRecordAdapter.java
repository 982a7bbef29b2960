/*
 * Shows the latest viewing updates on a personal purchase requirement, one row per
 * BuyValueDetailEty.Take_follow. A row has tag labels, a cover image with a default fallback, the
 * title, the price in 万 and a description. It also shows the user's own viewing count, the house
 * state, the number of viewers and the follow count.
 */
package com.cloud.homeownership.need.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;
import com.donkingliang.labels.LabelsView;

import java.util.List;

/**
 * 需要买房-个人需求-最新消息
 */
public class NeedBuyRecordAdapter extends BaseQuickAdapter<BuyValueDetailEty.Take_follow, BaseViewHolder> {

    public NeedBuyRecordAdapter(int layoutResId, @Nullable List<BuyValueDetailEty.Take_follow> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyValueDetailEty.Take_follow item) {
        LabelsView houseLabels = helper.getView(R.id.house_labels);
        houseLabels.setLabels(item.getHouse_tags());
        // The default image covers both the loading period and failed loads.
        RequestOptions options=new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);
        // The image path is appended directly to BASE_API_URL.
        Glide.with(mContext)
                .load(Constants.BASE_API_URL+item.getImg_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_price,item.getPrice()+"万");
        helper.setText(R.id.tv_house_info,item.getDescribe());
        // Each counter is appended to its own label; for example, a take_num of 3 shows as
        // "我的看房次数：3".
        helper.setText(R.id.tv_watched_num,"我的看房次数："+item.getTake_num());
        helper.setText(R.id.tv_status,item.getHouse_state());
        helper.setText(R.id.tv_person,"看房人数："+item.getView_num());
        helper.setText(R.id.tv_attention,"关注量："+item.getFocus_num());
    }
}
