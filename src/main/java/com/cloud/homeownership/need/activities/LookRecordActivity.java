/*
 * Shows the viewing records for a house from Intent extras. Two count strings go into header
 * TextViews, and a Serializable list of Take_info entries feeds a LookRecordAdapter in a vertical
 * RecyclerView with dividers. The screen makes no request and has no model or presenter, and its
 * loading and message callbacks are empty.
 */
package com.cloud.homeownership.need.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.common.SimpleDividerDecoration;
import com.cloud.homeownership.need.adapter.LookRecordAdapter;
import com.cloud.homeownership.need.ety.SellDetail2Ety;

import java.util.List;

public class LookRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_7day)
    TextView tv_7day;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @Override
    protected int initView() {
        return R.layout.activity_look_record;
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
        setTitle("带看记录");

        // Unlike the other screens here, these counts are shown exactly as passed, with no label
        // in front.
        tv_7day.setText(getIntent().getStringExtra("range_take"));
        tv_total.setText(getIntent().getStringExtra("total_take"));


        // Unchecked cast: take_list must be a Serializable List of SellDetail2Ety.Take_info, or a
        // ClassCastException is thrown here.
        List<SellDetail2Ety.Take_info> take_list = (List<SellDetail2Ety.Take_info>) getIntent()
                .getSerializableExtra("take_list");

        // Without a layout manager the RecyclerView displays no items.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerDecoration(this));

        // The list goes to the adapter as received, so a missing extra reaches the adapter as
        // null.
        LookRecordAdapter adapter = new LookRecordAdapter(R.layout.item_look_record, take_list);
        recyclerview.setAdapter(adapter);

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
