/*
 * Deal detail screen built on BaseActivity. It supplies its layout, a DealDetailModel and a
 * DealDetailPresenter, leaves the title blank and binds views with ButterKnife. Loading shows a
 * dialog through LoadingUtils, and messages appear as short toasts.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.DealDetailContract;
import com.cloud.homeownership.model.DealDetailModel;
import com.cloud.homeownership.presenter.DealDetailPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

public class DealDetailActivity extends BaseActivity<DealDetailPresenter> implements DealDetailContract.View {
    @Override
    protected BaseModel createModel() {
        return new DealDetailModel();
    }

    @Override
    protected int initView() {
        return R.layout.activity_deal_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("");
        ButterKnife.bind(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DealDetailPresenter();

    }

    @Override
    public void showLoading() {
        // The loading dialog is opened here and closed in hideLoading through the shared
        // LoadingUtils helper.
        LoadingUtils.createLoadingDialog(this);

    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }
}
