/*
 * Binds one followed new-house project into a row: name, address, two tag strips, a cover image
 * and one single-line text per attached comment. A tap opens the project detail screen. The
 * multi-type adapter uses this provider for items coded TYPE_PROJECT_NEW.
 */
package com.cloud.homeownership.views.adpter;

import android.content.Intent;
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
import com.cloud.homeownership.views.activitys.NewHouseDetailActivity;
import com.donkingliang.labels.LabelsView;

/**
 * @describe 新房
 */
public class HouseItemImgProvider extends BaseItemProvider<FocusNews, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, FocusNews newsEty, int position) {
        helper.setText(R.id.listitem_house_name, newsEty.getProject_name())
                .setText(R.id.listitem_house_address, newsEty.getAbsolute_address());

        // The project tags go into the view named listitem_property_labels. Each strip is hidden
        // when its list is null or empty, so a recycled row does not keep old tags.
        if (newsEty.getProject_tags() != null && newsEty.getProject_tags().size() > 0) {
            helper.setVisible(R.id.listitem_property_labels, true);
            LabelsView labelContainer = helper.getView(R.id.listitem_property_labels);
            labelContainer.setLabels(newsEty.getProject_tags());
        } else {
            helper.setVisible(R.id.listitem_property_labels, false);
        }
        // The property tags go into the view named listitem_project_labels.
        if (newsEty.getProperty_tags() != null && newsEty.getProperty_tags().size() > 0) {
            helper.setVisible(R.id.listitem_project_labels, true);
            LabelsView labelContainer = helper.getView(R.id.listitem_project_labels);
            labelContainer.setLabels(newsEty.getProperty_tags());
        } else {
            helper.setVisible(R.id.listitem_project_labels, false);
        }

        ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);
        // The cover path is relative, so the API base URL is put in front of it, with default_1
        // shown while loading and on failure.
        Glide.with(mContext)
                .load(Constants.BASE_API_URL + newsEty.getImg_url())
                .apply(new RequestOptions().placeholder(R.mipmap.default_1)
                        .error(R.mipmap.default_1)).into(imageView);

        // A recycled row drops the comment lines of its earlier item first.
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        ll_container.removeAllViews();
        if (newsEty.getCommentList() != null && newsEty.getCommentList().size() > 0) {
            for (FocusNews.CommentListBean bean : newsEty.getCommentList()) {
                TextView tv = new TextView(mContext);
                // setTextSize(float) takes scaled pixels, so comment lines are 12sp.
                tv.setTextSize(12);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, so this left inset is 12px and does not scale with
                // screen density.
                params.setMargins(12, 0, 0, 0);
                tv.setLayoutParams(params);
                tv.setText(bean.getMsg());
                tv.setMaxLines(1);
                ll_container.addView(tv);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, FocusNews data, int position) {
        // The project and info ids are sent as strings by concatenating with an empty string.
        // broker, guarantee, sort and cycle are always sent as 0.
        mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class)
                .putExtra("project_id", data.getProject_id() + "")
                .putExtra("project_name", data.getProject_name())
                .putExtra("info_id", data.getInfo_id() + "")
                .putExtra("broker", 0)
                .putExtra("guarantee", 0)
                .putExtra("sort", 0)
                .putExtra("cycle", 0));
    }

    @Override
    public int viewType() {
        // Must equal the code getViewType returns for house_id 0 with type 0, or this provider is
        // never picked.
        return FocusMultipleItemRvAdapter.TYPE_PROJECT_NEW;
    }

    @Override
    public int layout() {
        return R.layout.listitem_new_house;
    }
}
