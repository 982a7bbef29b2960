/*
 * Shows a project's floor plans in a list where each row is a third of the screen wide, with a
 * square picture above its area, layout, name and sale-state text. The picture is loaded with
 * Glide from the API base URL plus the plan's relative image path.
 */
package com.cloud.homeownership.views.adpter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.utils.ScreenUtils;

import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<NewHouseDetailEty.HouseTypeBean, BaseViewHolder> {
    RequestOptions options;
    private int mWidth;


    public HouseTypeAdapter(int layoutResId, @Nullable List<NewHouseDetailEty.HouseTypeBean> data) {
        super(layoutResId, data);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);

    }

    @Override
    protected void convert(BaseViewHolder helper, final NewHouseDetailEty.HouseTypeBean item) {
        // For example, a 1080px-wide screen gives 360, so the row is 360px wide and the picture is
        // 360px tall, a square fitting three across.
        mWidth = ScreenUtils.getScreenWidth(mContext) / 3;
        helper.setText(R.id.listitem_house_area, item.getProperty_area_min() + "㎡")
                .setText(R.id.listitem_house_type, item.getHouse_type())
                .setText(R.id.listitem_house_title, item.getHouse_type_name())
                .setText(R.id.listitem_house_onsale, item.getSale_state())
                .setGone(R.id.listitem_house_surplus, false)
                .setTextColor(R.id.listitem_house_onsale, ContextCompat.getColor(mContext, R.color.specialColor));
        ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_img);

        //动态设置图片的宽高
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        lp.width = mWidth;
        helper.itemView.setLayoutParams(lp);

        LinearLayout.LayoutParams lpp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        lpp.height = mWidth;
        imageView.setLayoutParams(lpp);

        Glide.with(mContext)
                .load(Constants.BASE_API_URL + item.getImg_url())
                .apply(options)
                .into(imageView);
    }
}
