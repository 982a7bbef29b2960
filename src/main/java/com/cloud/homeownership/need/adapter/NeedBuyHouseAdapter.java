/*
 * Binds candidate house entries from BuyWaitDetailEty.House.Data to rows. Each row has two label
 * groups, one for house tags and one for project tags, and a cover image loaded by Glide. It also
 * shows the title, description, level, property type, store, total price and unit price.
 */
package com.cloud.homeownership.need.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.need.ety.BuyWaitDetailEty;
import com.donkingliang.labels.LabelsView;

import java.util.List;

/**
* 等着购房-候选房源筛选-房源列表
* */
public class NeedBuyHouseAdapter extends BaseQuickAdapter<BuyWaitDetailEty.House.Data, BaseViewHolder> {
    public NeedBuyHouseAdapter(int layoutResId, @Nullable List<BuyWaitDetailEty.House.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyWaitDetailEty.House.Data item) {
        LabelsView houseLabels = helper.getView(R.id.house_labels);
        LabelsView projectLabels = helper.getView(R.id.project_labels);
        houseLabels.setLabels(item.getHouse_tags());
        projectLabels.setLabels(item.getProject_tags());
        // Unlike BuyRecommendAdapter, no placeholder or error drawable is applied here. The image
        // path is appended to BASE_API_URL unchanged.
        Glide.with(mContext)
                .load(Constants.BASE_API_URL + item.getImg_url())
                .into((ImageView)  helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_info,  item.getDescribe());
        helper.setText(R.id.tv_level,  item.getLevel());
        helper.setText(R.id.tv_property, "物业类型：" + item.getProperty_type());
        helper.setText(R.id.tv_store, "所属门店：" + item.getStore_name());
        // The total price is in 万 and the unit price in 元/㎡; for example, 300 and 25000 display as
        // "300万" and "25000元/㎡".
        helper.setText(R.id.tv_price, item.getPrice() + "万");
        helper.setText(R.id.tv_unit_price, item.getUnit_price() + "元/㎡");
    }
}
