/*
 * Complaint screen built on BaseActivity. It supplies the complain layout, a ComplainModel and a
 * ComplainPresenter, and sets the title to 投诉.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.ComplainContract;
import com.cloud.homeownership.model.ComplainModel;
import com.cloud.homeownership.presenter.ComplainPresenter;

/**
 * 作用：投诉
 */
public class ComplainActivity extends BaseActivity<ComplainPresenter> implements ComplainContract.View {
    @Override
    protected BaseModel createModel() {
        return new ComplainModel();
    }

    @Override
    protected int initView() {
        return R.layout.activity_complain;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("投诉");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ComplainPresenter();
    }

    /**
     * The loading and message callbacks are empty, so presenter calls to them show nothing on
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
