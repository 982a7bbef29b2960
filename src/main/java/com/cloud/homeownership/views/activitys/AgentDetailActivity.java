package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.AgentDetailContract;
import com.cloud.homeownership.model.AgentDetailModel;
import com.cloud.homeownership.presenter.AgentDetailPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

/**
 * 经纪人详情
 * <p>
 * Opened from a row of the agent list, which passes no agent id, and its contract declares no
 * request, so the screen only sets its title and shows its layout.
 */
public class AgentDetailActivity extends BaseActivity<AgentDetailPresenter> implements AgentDetailContract.View {

    /**
     * The model and presenter must stay a pair: the screen is an AgentDetailContract.View, so both
     * come from the agent-detail set.
     */
    @Override
    protected BaseModel createModel() {
        return new AgentDetailModel();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AgentDetailPresenter();
    }

    @Override
    protected int initView() {
        return R.layout.activity_agent_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // This is all the setup, because nothing is read from the intent and the opener needs no
        // extra.
        setTitle("经纪人详情");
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
