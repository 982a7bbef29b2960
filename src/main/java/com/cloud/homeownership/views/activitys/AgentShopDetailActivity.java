package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.AgentShopContract;
import com.cloud.homeownership.model.AgentShopModel;
import com.cloud.homeownership.presenter.AgentShopPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

/**
 * 门店详情
 * <p>
 * Opened from a row of the shop list, which passes no shop id, and its contract declares no
 * request, so the screen only sets its title and shows its layout.
 */
public class AgentShopDetailActivity extends BaseActivity<AgentShopPresenter> implements AgentShopContract.View {

    @Override
    protected BaseModel createModel() {
        // The model and presenter must stay a pair: the screen is an AgentShopContract.View, so
        // both come from the shop set.
        return new AgentShopModel();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AgentShopPresenter();
    }

    @Override
    protected int initView() {
        return R.layout.activity_agent_shop_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // This is all the setup, because nothing is read from the intent and the opener needs no
        // extra.
        setTitle("门店详情");
    }

    @Override
    public void showLoading() {
        // Each call should be matched by one hideLoading. closeDialog is given no screen, so this
        // screen does not choose which dialog closes.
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
