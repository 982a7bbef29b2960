/*
 * Screen for a comment's details that supplies its layout resource and sets the window title; its
 * loading and message callbacks do nothing, and it creates no presenter or model.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;

/**
 * 评论详情
 */

public class CommentDetailActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void createPresenter() {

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

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
     // The only setup step this screen performs; no data is read from savedInstanceState or the
     // intent.
     setTitle("评价详情");
    }

}
