/*
 * Shows a modal dialog, scaled to 0.75 width, that presents one BuildDetailEty.LISTBean as labeled
 * text rows and lets the user confirm or back out. The constructor only stores the context, bean
 * and title. When the base dialog is created it calls onCreateView to inflate dialog_listing and
 * bind the views, then setUiBeforShow to fill them from the stored bean. Clicks on close, cancel
 * or enter all go to onClick, and every one of them dismisses the dialog.
 */
package com.cloud.homeownership.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.BuildDetailEty;
import com.flyco.dialog.widget.base.BaseDialog;

//挂牌
public class ListingDialog extends BaseDialog<ListingDialog> {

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
    @BindView(R.id.dialog_listing_conarea)
    TextView dialogListingConarea;
    @BindView(R.id.dialog_listing_inarea)
    TextView dialogListingInarea;
    @BindView(R.id.dialog_listing_modelinfo)
    TextView dialogListingModelinfo;
    @BindView(R.id.dialog_listing_cancel)
    TextView dialogListingCancel;
    @BindView(R.id.dialog_listing_enter)
    TextView dialogListingEnter;
    @BindView(R.id.dialog_listing_property)
    TextView dialogListingProperty;
    private Context context;
    private String title;
    private BuildDetailEty.LISTBean listBean;
    /**
     * Optional; while null, the enter button just dismisses without reporting anything.
     */
    private EnterClick listener;

    public ListingDialog(Context context, BuildDetailEty.LISTBean listBean,String title) {
        super(context);
        this.context = context;
        this.listBean = listBean;
        this.title = title;

    }

    /**
     * Receives the same bean instance given to the constructor, before the dialog is dismissed.
     */
    public interface EnterClick {
        void onEnterClickListener(BuildDetailEty.LISTBean listBean);
    }

    public void setOnEnterClickListener(EnterClick listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.dialog_listing, null);
        // Binding has to happen here, because setUiBeforShow writes to the bound fields and they
        // stay null until this call.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        widthScale(0.75f);
        dialogListingTitle.setText(title);
        // Every occurrence of the literal "参数" is removed from getWYMC before the label prefix is
        // added.
        dialogListingProperty.setText("物业 " + listBean.getWYMC().replace("参数", ""));
        dialogListingRoom.setText("房号："+listBean.getFJMC());
        dialogListingBuild.setText("楼栋："+listBean.getLDMC());
        dialogListingUnit.setText("单元："+listBean.getDYMC());
        dialogListingFloor.setText("楼层："+listBean.getFLOORNUM());
        // An empty or null area shows only the label, so the unit never appears on its own; "89.5"
        // becomes "建筑面积：89.5㎡".
        dialogListingConarea.setText("建筑面积："+(TextUtils.isEmpty(listBean.getJZMJ()) ? "" : listBean.getJZMJ() + "㎡"));
        dialogListingInarea.setText("套内面积："+(TextUtils.isEmpty(listBean.getTNMJ()) ? "" : listBean.getTNMJ() + "㎡"));
        dialogListingModelinfo.setText("户型信息："+listBean.getHXMC());
    }

    @OnClick({R.id.dialog_listing_cancel, R.id.dialog_listing_close, R.id.dialog_listing_enter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_listing_cancel:
            case R.id.dialog_listing_close:
                dismiss();
                break;
            case R.id.dialog_listing_enter:
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (listener != null) {
                    listener.onEnterClickListener(listBean);
                }
                dismiss();
                break;
        }
    }
}
