/*
 * Binds one followed second-hand or rental community into a row with name, address, average price,
 * code, subscriber count, an on-sale or for-rent count, a cover image and single-line comment
 * texts. A tap opens the second-hand or rental detail screen according to type. The multi-type
 * adapter uses this provider for items coded TYPE_COMMUNITY.
 */
package com.cloud.homeownership.views.adpter;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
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
import com.cloud.homeownership.views.activitys.RHProjectDetailActivity;
import com.cloud.homeownership.views.activitys.SHProjectDetailActivity;

/**
 * @describe 二手房 租房
 */
public class ProjectItemImgProvider extends BaseItemProvider<FocusNews, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, final FocusNews newsEty, int position) {
        helper.setText(R.id.listitem_house_name, newsEty.getProject_name())
                .setText(R.id.listitem_house_address, newsEty.getAbsolute_address())
                .setText(R.id.community_average_price, newsEty.getAverage_price() + "元/㎡")
                .setText(R.id.listitem_house_no,"小区编号：" + newsEty.getProject_code())
                .setText(R.id.listitem_house_attention,"订阅人数："+newsEty.getSubs_num()+"人");
        TextView tv = helper.itemView.findViewById(R.id.listitem_house_sale);
        // Html.fromHtml with a mode flag exists only from API 24, and older versions use the
        // single-argument form. Both render the count in the colour given by the font tag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Type 2 shows the for-rent count and type 1 the on-sale count. Any other type leaves
            // this TextView's text unchanged.
            if (newsEty.getType() ==  2) {
                tv.setText(Html.fromHtml("在租<font color='#1c97ff'>" + newsEty.getOn_rent() + "</font>套", Html.FROM_HTML_MODE_LEGACY));
            } else if (newsEty.getType() == 1) {
                tv.setText(Html.fromHtml("在售<font color='#1c97ff'>" + newsEty.getOn_sale() + "</font>套", Html.FROM_HTML_MODE_LEGACY));
            }
        } else {
            if (newsEty.getType() == 2) {
                tv.setText(Html.fromHtml("在租<font color='#1c97ff'>" + newsEty.getOn_rent() + "</font>套"));
            } else if (newsEty.getType() == 1) {
                tv.setText(Html.fromHtml("在售<font color='#1c97ff'>" + newsEty.getOn_sale() + "</font>套"));
            }
        }
        ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);
        // The cover path is relative, so the API base URL is put in front of it, with default_1
        // shown while loading and on failure.
        Glide.with(mContext)
                .load(Constants.BASE_API_URL + newsEty.getImg_url())
                .apply(new RequestOptions().error(R.mipmap.default_1)
                        .placeholder(R.mipmap.default_1)).into(imageView);

        // A recycled row drops the comment lines of its earlier item first.
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        ll_container.removeAllViews();
        if (newsEty.getCommentList() != null && newsEty.getCommentList().size() > 0) {
            for (FocusNews.CommentListBean bean : newsEty.getCommentList()) {
                TextView commentView = new TextView(mContext);
                // Comment lines are 12sp text with a 12px left inset, since setMargins takes raw
                // pixels, and each is cut to one line.
                commentView.setTextSize(12);
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(12, 0, 0, 0);

                commentView.setLayoutParams(params);

                commentView.setText(bean.getMsg());
                commentView.setMaxLines(1);
                ll_container.addView(commentView);
            }
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, FocusNews data, int position) {
        // The type chooses the screen, 1 for second-hand and 2 for rental; any other type starts
        // nothing. Both screens get the ids as strings, and only the rental screen also gets the
        // project name.
        if (data.getType() == 1) {//二手房
            mContext.startActivity(new Intent(mContext, SHProjectDetailActivity.class)
                    .putExtra("project_id", data.getProject_id() + "")
                    .putExtra("info_id", data.getInfo_id() + ""));

        } else if (data.getType() == 2) {//租房
            mContext.startActivity(new Intent(mContext, RHProjectDetailActivity.class)
                    .putExtra("project_id", data.getProject_id() + "")
                    .putExtra("info_id", data.getInfo_id() + "")
                    .putExtra("project_name", data.getProject_name()));
        }
    }

    @Override
    public int viewType() {
        // Must equal the code getViewType returns for house_id 0 with type 1 or 2, which are the
        // two types this provider handles.
        return FocusMultipleItemRvAdapter.TYPE_COMMUNITY;
    }


    @Override
    public int layout() {
        return R.layout.listitem_community;
    }
}
