/*
 * Shows a deal detail screen built only from Intent extras. initData copies the price, signing
 * time, agent and company strings into four bound TextViews, and puts a fixed Chinese label before
 * the last three. There is no model or presenter, and the loading and message callbacks do
 * nothing.
 */
package com.cloud.homeownership.need.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;

public class BuyDealDetailActivity extends BaseActivity {

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_agent)
    TextView tv_agent;
    @BindView(R.id.tv_company)
    TextView tv_company;

    @Override
    protected int initView() {
        return R.layout.activity_buy_deal_detail;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("交易详情");

        tv_price.setText(getIntent().getStringExtra("price"));
        // A missing extra shows as the text "null" after the label, because string concatenation
        // turns a null reference into "null".
        tv_time.setText("签约时间："+getIntent().getStringExtra("time"));
        tv_agent.setText("服务经纪人："+getIntent().getStringExtra("agent"));
        tv_company.setText("服务中介公司："+getIntent().getStringExtra("company"));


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
}
