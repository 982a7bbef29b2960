/*
 * Shows a dialog scaled to 0.75 width that lists one BuildDetailEty.LISTBean's details, including
 * pricing rows, from the dialog_listing_newhouse layout. The constructor stores the context, bean
 * and title. onCreateView inflates the layout and binds the fields, and then setUiBeforShow fills
 * each row and makes the close icon dismiss the dialog. Optional fields are shown as a bare label
 * when empty, so units are never printed without a value.
 */
package com.cloud.homeownership.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.BuildDetailEty;
import com.flyco.dialog.widget.base.BaseDialog;

//新房挂牌
public class NewListingDialog extends BaseDialog<NewListingDialog> {

    @BindView(R.id.dialog_listing_title)
    TextView dialogListingTitle;
    @BindView(R.id.dialog_listing_close)
    ImageView dialogListingClose;
    @BindView(R.id.dialog_listing_room)
    TextView dialogListingRoom;
    @BindView(R.id.dialog_listing_build)
    TextView dialogListingBuild;
    @BindView(R.id.dialog_listing_unit)
    TextView dialogListingUnit;
    @BindView(R.id.dialog_listing_floor)
    TextView dialogListingFloor;
    @BindView(R.id.dialog_listing_rule)
    TextView dialogListingRule;
    @BindView(R.id.dialog_listing_unit_price)
    TextView dialogListingUnitPrice;
    @BindView(R.id.dialog_listing_total_price)
    TextView dialogListingTotalPrice;
    @BindView(R.id.dialog_listing_property)
    TextView dialogListingProperty;
    @BindView(R.id.dialog_listing_area)
    TextView dialogListingArea;
    @BindView(R.id.dialog_listing_area_in)
    TextView dialogListingAreaIn;
    @BindView(R.id.dialog_listing_housetype)
    TextView dialogListingHousetype;
    @BindView(R.id.dialog_listing_cancel)
    TextView dialogListingCancel;
    @BindView(R.id.dialog_listing_enter)
    TextView dialogListingEnter;
    /**
     * These three fields are read only by onCreateView and setUiBeforShow.
     */
    private Context context;
    private String title;
    private BuildDetailEty.LISTBean listBean;

    public NewListingDialog(Context context, BuildDetailEty.LISTBean listBean, String title) {
        super(context);
        this.context = context;
        this.listBean = listBean;
        this.title = title;

    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_listing_newhouse, null);
        // This must run before setUiBeforShow, which relies on every bound field being non-null.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        widthScale(0.75f);
        dialogListingTitle.setText(title);
        // Strips every occurrence of "参数" from getWYMC.
        dialogListingProperty.setText("物业 " + listBean.getWYMC().replace("参数", ""));
        dialogListingRoom.setText("房号：" + listBean.getFJMC());
        dialogListingBuild.setText("楼栋：" + listBean.getLDMC());
        dialogListingUnit.setText("单元：" + listBean.getDYMC());
        // The "层" suffix is added only to a non-empty value, so "12" gives "楼层：12层" and an empty
        // value gives "楼层：".
        dialogListingFloor.setText("楼层：" + (TextUtils.isEmpty(listBean.getFLOORNUM()) ? "" : listBean.getFLOORNUM() + "层"));
        dialogListingRule.setText("计价规则：" + (TextUtils.isEmpty(listBean.getJJGZ()) ? "" : listBean.getJJGZ()));
        // The unit price takes "元/㎡" and the total takes "元", each only when its value is
        // non-empty.
        dialogListingUnitPrice.setText("单价：" + (TextUtils.isEmpty(listBean.getJZDJ()) ? "" : listBean.getJZDJ() + "元/㎡"));
        dialogListingTotalPrice.setText("总价：" + (TextUtils.isEmpty(listBean.getFJZJ()) ? "" : listBean.getFJZJ() + "元"));
        dialogListingArea.setText("建筑面积：" + (TextUtils.isEmpty(listBean.getJZMJ()) ? "" : listBean.getJZMJ() + "㎡"));
        dialogListingAreaIn.setText("套内面积：" + (TextUtils.isEmpty(listBean.getTNMJ()) ? "" : listBean.getTNMJ() + "㎡"));
        dialogListingHousetype.setText("户型信息：" + (TextUtils.isEmpty(listBean.getHXMC()) ? "" : listBean.getHXMC()));
        // The listener is set here rather than in onCreateView, and each call replaces the
        // previous one.
        dialogListingClose.setOnClickListener(view -> dismiss());
    }

}
