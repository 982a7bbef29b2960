package com.cloud.homeownership.views.adpter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.UserFocusBean;

import java.util.List;

/**
 * Adapter for followed houses, bound as the house lists bind theirs; taps on a row's cancel button
 * go to the adapter's child-click listener.
 */
public class UserFocusAdapter extends BaseQuickAdapter<UserFocusBean.DataBean, BaseViewHolder> {
    public UserFocusAdapter(int layoutResId, @Nullable List<UserFocusBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFocusBean.DataBean item) {
        // Type 1 is a sale in 万 and type 2 a rent per month.
        helper.setText(R.id.listitem_house_name, item.getTitle())
                .setText(R.id.listitem_house_price, item.getType() == 2 ? "租金：" + item.getPrice() + "元/月" : item.getPrice() + "万")
                .addOnClickListener(R.id.tv_cancel);
        Glide.with(mContext).load(Constants.BASE_API_URL + item.getImg_url())
                .apply(new RequestOptions().placeholder(R.mipmap.default_1).error(R.mipmap.default_1))
                .into((ImageView) helper.getView(R.id.listitem_house_icon));
    }
}
