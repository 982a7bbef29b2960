/*
 * Lists recommended houses passed in by the caller and opens a house detail screen when one is
 * tapped. initData reads a Serializable list from the "data" extra and hands it to a
 * BuyRecommendAdapter in a vertical RecyclerView with dividers. The click listener indexes the
 * same list to build the next Intent. No network request, model or presenter is involved.
 */
package com.cloud.homeownership.need.activities;

import android.content.Intent;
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
import com.cloud.homeownership.need.adapter.BuyRecommendAdapter;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;

import java.util.List;

public class BuyRecommendDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    protected int initView() {
        return R.layout.activity_buy_recommend_detail;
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
        setTitle("推荐详情");


        // Unchecked cast: "data" must hold a Serializable List of
        // BuyValueDetailEty.HouseRecommend, or a ClassCastException is thrown here.
        List<BuyValueDetailEty.HouseRecommend> data = (List<BuyValueDetailEty.HouseRecommend>) getIntent()
                    .getSerializableExtra("data");

        BuyRecommendAdapter adapter = new BuyRecommendAdapter(R.layout.item_buy_recommend, data);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerDecoration(this));
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter shows, so it stays valid as long as
                // that list is unchanged. house_id and type are sent as strings by appending an
                // empty string, so a house_id of 42 becomes "42".
                startActivity(new Intent(BuyRecommendDetailActivity.this,SHHouseDetailActivity.class)
                .putExtra("house_id",data.get(position).getHouse_id()+"")
                .putExtra("type",data.get(position).getType()+""));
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
}
