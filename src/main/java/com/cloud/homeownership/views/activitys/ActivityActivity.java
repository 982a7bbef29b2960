package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.utils.ToastUtils;

/**
 * 楼盘活动: the project's promotion, opened with its "active_id". No request for a promotion exists
 * yet, so the page shows only its title and an empty state.
 */
public class ActivityActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_activity;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("活动详情");
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }
}
