/*
 * Shows the maintenance records for a listing from Intent extras. The total count goes into a
 * labelled TextView, and a Serializable list of Survey_log entries feeds a MainTainRecordAdapter
 * in a vertical RecyclerView with dividers. No request is made, the model and presenter are
 * absent, and the loading and message callbacks do nothing.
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
import com.cloud.homeownership.need.adapter.MainTainRecordAdapter;
import com.cloud.homeownership.need.ety.SellDetail2Ety;

import java.util.List;

/**
 * 房源维护记录
 */
public class MainTainRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @Override
    protected int initView() {
        return R.layout.activity_main_tain_record;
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

        setTitle("房源维护记录");

        // The count must arrive as a String extra, and if it is absent the label is followed by
        // "null".
        tv_number.setText("总维护量："+getIntent().getStringExtra("number"));


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerDecoration(this));

        // Unchecked cast: "data" must hold a Serializable List of SellDetail2Ety.Survey_log, or a
        // ClassCastException is thrown.
        List<SellDetail2Ety.Survey_log> surveyLogs = (List<SellDetail2Ety.Survey_log>)
                 getIntent().getSerializableExtra("data");

        // The layout manager and divider are set before the adapter. The list is handed over as
        // received, so a missing "data" extra reaches the adapter as null.
        MainTainRecordAdapter adapter = new MainTainRecordAdapter(R.layout.item_maintain_record,
                surveyLogs);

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
