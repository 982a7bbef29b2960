/*
 * Binds one FocusNews into the house row layout and opens a detail screen when the row is tapped.
 * convert fills the comment lines, the texts, two label sets and the image, and picks a price pair
 * by focus type. viewType ties the provider to FocusMultipleItemRvAdapter.TYPE_HOUSE rows, and
 * layout names the row layout. onClick checks the same focus type to choose between two detail
 * activities, and does nothing unless detail_get is 1.
 */
package com.cloud.homeownership.views.adpter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.FocusNews;
import com.cloud.homeownership.views.activitys.RHDetailActivity;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;
import com.donkingliang.labels.LabelsView;

/**
 * Has no fields of its own; each view it touches is reached through the holder passed in, so one
 * instance can serve every TYPE_HOUSE row.
 */
public class ProjectItemNewProvider extends BaseItemProvider<FocusNews, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, FocusNews focusNews, int position) {
        // Each comment becomes a one-line TextView, 12 units from the previous one. A recycled
        // holder drops the lines of its earlier bind first.
        LinearLayout linearLayout = helper.getView(R.id.ll_container);
        linearLayout.removeAllViews();
        // A null or empty comment list leaves the container empty after the clear above.
        if (focusNews.getCommentList() != null && focusNews.getCommentList().size() > 0) {
            for (FocusNews.CommentListBean s : focusNews.getCommentList()) {
                TextView textView = new TextView(mContext);
                textView.setTextSize(12);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(12, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setText(s.getMsg());
                textView.setMaxLines(1);
                linearLayout.addView(textView);
            }
        }
        // The hide view is hidden on every bind. The type line removes each occurrence of 参数 from
        // the property type before adding the label, so a null property type throws here.
        helper.setVisible(R.id.listitem_house_hide, false)
                .setText(R.id.listitem_house_name, focusNews.getTitle())
                .setText(R.id.listitem_house_type, "物业类型：" + focusNews.getProperty_type().replace("参数", ""))
                .setText(R.id.listitem_house_describe, focusNews.getDescribe())
                .setText(R.id.listitem_house_store, "所属门店：" + focusNews.getStore_name());
        LabelsView listitem_project = helper.itemView.findViewById(R.id.listitem_project_labels);
        listitem_project.setLabels(focusNews.getHouse_tags());
        LabelsView listitem_house = helper.itemView.findViewById(R.id.listitem_house_labels);
        listitem_house.setLabels(focusNews.getProject_tags());

        ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);
        // The server's image path is appended to BASE_API_URL; default_1 shows both while loading
        // and when the load fails.
        Glide.with(mContext).load(Constants.BASE_API_URL + focusNews.getImg_url()).apply(new RequestOptions().placeholder(R.mipmap.default_1).error(R.mipmap.default_1)).into(imageView);
        // An empty comment clears the text a recycled view last held.
        if (!TextUtils.isEmpty(focusNews.getComment())) {
            helper.setText(R.id.tv_desc, focusNews.getComment());
        } else {
            helper.setText(R.id.tv_desc, "");
        }
        // Type 1 shows a sale price in 万 and a price per square metre; type 2 shows monthly rent
        // and deposit. For example, a type 2 item with price 3000 and deposit 6000 reads
        // 租金：3000元/月 and 押金：6000元.
        if (focusNews.getFocus_type() == 1) {
            helper.setText(R.id.listitem_house_price, focusNews.getPrice() + "万");
            helper.setText(R.id.listitem_house_unit, focusNews.getUnit_price() + "元/㎡");
        } else if (focusNews.getFocus_type() == 2) {
            helper.setText(R.id.listitem_house_price, "租金：" + focusNews.getPrice() + "元/月");
            helper.setText(R.id.listitem_house_unit, "押金：" + focusNews.getDeposit() + "元");
        }
    }

    @Override
    public int viewType() {
        // The multiple-item adapter uses this value to send rows of that type to this provider.
        return FocusMultipleItemRvAdapter.TYPE_HOUSE;
    }

    @Override
    public int layout() {
        return R.layout.listitem_project;
    }

    @Override
    public void onClick(BaseViewHolder helper, FocusNews item, int position) {
        // Ids become strings by concatenation with an empty string, so the target screens receive
        // string extras. For the sale screen, house_id and houseId carry the same id; any focus
        // type other than 1 opens the rental screen with project_id instead.
        if (item.getDetail_get() == 1) {
            if (item.getFocus_type() == 1) {
                mContext.startActivity(new Intent(mContext, SHHouseDetailActivity.class)
                        .putExtra("house_id", "" + item.getHouse_id())
                        .putExtra("project_name", item.getProject_name())
                        .putExtra("houseId", "" + item.getHouse_id())
                        .putExtra("type", "" + item.getType()));
            } else {
                mContext.startActivity(new Intent(mContext, RHDetailActivity.class)
                        .putExtra("project_id", "" + item.getProject_id())
                        .putExtra("project_name", item.getProject_name())
                        .putExtra("houseId", "" + item.getHouse_id())
                        .putExtra("type", "" + item.getType()));
            }

        }
    }
}
