/*
 * Shows a list of viewing records handed over by the launching screen and lets the user dial the
 * agent from any row. initData reads the record list and the phone, agent and company strings from
 * the Intent extras. It passes the list and the two names to WatchRecordAdapter and turns the
 * adapter's child clicks into a dial Intent built from the phone string. No presenter or model is
 * created, and the loading and message hooks do nothing.
 */
package com.cloud.homeownership.need.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.common.SimpleDividerDecoration;
import com.cloud.homeownership.need.adapter.WatchRecordAdapter;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;

import java.util.List;

/**
 *
 * 购房需求-看房记录页面
 */
public class WatchRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected int initView() {
        return R.layout.activity_watch_record;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("看房记录");
        // The unchecked cast relies on the caller having stored a serializable list of
        // BuyValueDetailEty.Lists under "data". A missing key yields null, which the adapter
        // constructor is annotated to accept.
        List<BuyValueDetailEty.Lists> mList = (List<BuyValueDetailEty.Lists>) getIntent().getSerializableExtra("data");
        String tel = getIntent().getStringExtra("tel");
        String agent = getIntent().getStringExtra("agent");
        String company = getIntent().getStringExtra("company");
        WatchRecordAdapter adapter = new WatchRecordAdapter(R.layout.item_watch_record,mList,agent,company);
       recyclerview.setLayoutManager(new LinearLayoutManager(this));
       recyclerview.addItemDecoration(new SimpleDividerDecoration(this));
       recyclerview.setAdapter(adapter);
       // Only views registered with addOnClickListener reach this callback, and WatchRecordAdapter
       // registers the call button. Position is ignored, so every row dials the same number.
       adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
           @Override
           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // ACTION_DIAL opens the dialer with the number filled in rather than placing the
               // call; for tel "123" the data Uri is tel:123.
               Intent intent = new Intent(Intent.ACTION_DIAL);
               Uri data = Uri.parse("tel:" + tel);
               intent.setData(data);
               startActivity(intent);
           }
       });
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
    protected void createPresenter() {
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }
}
