/*
 * Binds subscribed projects into swipeable rows that show either tag labels or sale statistics,
 * chosen by sub type, and reports taps to an OnMyClickListener. The host sets the listener with
 * setOnMyClickListener. Taps on the cancel button or the content area call it and close the open
 * swipe row through the shared SwipeLayoutManager. While no listener is set, taps do nothing.
 */
package com.cloud.homeownership.views.adpter;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.UserSubBean;
import com.cloud.homeownership.ui.swipelayout.SwipeLayoutManager;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class UserSubAdapter extends BaseQuickAdapter<UserSubBean, BaseViewHolder> {
    /**
     * May stay null; both click handlers check it before calling.
     */
    private OnMyClickListener onMyClickListener;

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    public UserSubAdapter(int layoutResId, @Nullable List<UserSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSubBean item) {
        helper.setText(R.id.tv_project_name, item.getProject_name());
        helper.setText(R.id.tv_address, item.getAbsolute_address());
        // The image path is appended to BASE_API_URL; default_1 shows if the load fails.
        Glide.with(mContext).load(Constants.BASE_API_URL+item.getImg_url()).apply(new RequestOptions().error(R.mipmap.default_1)).into((ImageView) helper.getView(R.id.iv_img));
        // equals is called on getSub_type(), so a null sub type throws. Type "0" shows only the
        // labels and type "1" only the sale statistics.
        boolean project = item.getSub_type().equals("0");
        boolean community = item.getSub_type().equals("1");
        helper.setGone(R.id.listitem_labels, project).setGone(R.id.listitem_tag, project)
                .setGone(R.id.tv_sell, community).setGone(R.id.tv_serial_number, community)
                .setGone(R.id.tv_lookNumber, community).setGone(R.id.tv_average_price, community);
        // A sub type other than "0" or "1" hides all six views and fills none of them.
        if (project) {
            ((LabelsView) helper.getView(R.id.listitem_labels)).setLabels(item.getProperty_tags());
            ((LabelsView) helper.getView(R.id.listitem_tag)).setLabels(item.getProject_tags());
        } else if (community) {
            // The font tag colours only the count; for example, 12 on sale gives 在售12套 with just
            // 12 coloured.
            String format = "在售<font color=\"#1b98ff\">" + item.getOn_sale() + "</font>套";
            // API 24 and above use the flagged fromHtml; older releases have only the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper.setText(R.id.tv_sell, Html.fromHtml(format, Html.FROM_HTML_MODE_COMPACT));
            } else {
                helper.setText(R.id.tv_sell, Html.fromHtml(format));
            }
            helper.setText(R.id.tv_serial_number, item.getProject_code());
            helper.setText(R.id.tv_lookNumber, "关注人数：" + item.getsubs_num());
            // Here the span covers the price and its unit; 8500 gives 均价：8500元/㎡ with 8500元/㎡
            // coloured.
            String format0 = "均价：<font color=\"#ff4646\">" + item.getAverage_price()+ "元/㎡</font>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                helper.setText(R.id.tv_average_price, Html.fromHtml(format0, Html.FROM_HTML_MODE_COMPACT));
            } else {
                helper.setText(R.id.tv_average_price, Html.fromHtml(format0));
            }
        }
        // Listeners are set again on each bind, replacing those a recycled view held, and they
        // capture this bind's item and holder. getLayoutPosition is read at click time, so the
        // position reflects the row's current place.
        helper.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    // sub_id is parsed as an int, so a non-numeric id throws here. The delete
                    // callback runs before the open swipe row closes.
                    onMyClickListener.onDeleteClick(Integer.parseInt(item.getSub_id()), helper.getLayoutPosition());
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                }

            }
        });
        helper.getView(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyClickListener != null) {
                    // Here the swipe row closes before the item callback runs.
                    SwipeLayoutManager.getInstance().closeOpenInstance();
                    onMyClickListener.onItemClick(item, helper.getLayoutPosition());
                }

            }
        });
    }


    public interface OnMyClickListener {
        /**
         * subId is the parsed sub_id, and position is the holder's layout position at click time.
         */
        void onDeleteClick(int subId, int position);

        void onItemClick(UserSubBean subBean, int position);
    }
}
