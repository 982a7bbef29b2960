/*
 * Binds recommended houses from BuyValueDetailEty to list rows: house tag labels, a cover image
 * loaded by Glide, the title, the price in 万, a description and a tag shown only for one
 * price-change code.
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

public class BuyRecommendAdapter extends BaseQuickAdapter<BuyValueDetailEty.HouseRecommend, BaseViewHolder> {

    public BuyRecommendAdapter(int layoutResId, @Nullable List<BuyValueDetailEty.HouseRecommend> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyValueDetailEty.HouseRecommend item) {
        LabelsView houseLabels = helper.getView(R.id.house_labels);
        houseLabels.setLabels(item.getHouse_tags());
        // The same default image serves as the placeholder while loading and as the fallback when
        // the load fails.
        RequestOptions options=new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);
        // The image path is appended to Constants.BASE_API_URL with no separator added, so any
        // slash must come from one of the two parts.
        Glide.with(mContext)
                .load(Constants.BASE_API_URL+item.getImg_url())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title,item.getTitle());
        // The price is shown as given with 万 appended; for example, 120 becomes "120万".
        helper.setText(R.id.tv_info,item.getPrice()+"万");
        helper.setText(R.id.tv_property,item.getDescribe());
        // The tag appears only when the price-change code equals 2, and a recycled row hides it
        // for any other code.
        if (item.getPrice_change()==2){
            helper.setVisible(R.id.tv_tag,true);
            helper.setText(R.id.tv_tag,"不感兴趣");
        } else {
            helper.setGone(R.id.tv_tag,false);
        }
    }
}
