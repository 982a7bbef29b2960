package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.DealRecordListContract;
import com.cloud.homeownership.model.DealRecordListModel;
import com.cloud.homeownership.presenter.DealRecordListPresenter;
import com.cloud.homeownership.utils.ToastUtils;

/**
 * Shows a deal record list; only the list's layout manager is set here and no data is loaded.
 */
public class DealRecordListActivity extends BaseActivity<DealRecordListPresenter> implements DealRecordListContract.View {
    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected BaseModel createModel() {
        return new DealRecordListModel();
    }

    @Override
    protected int initView() {
        return R.layout.activity_deal_record_list;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("");
        ButterKnife.bind(this);
        // Must run after binding so rvList is not null.
        initList();
    }

    private void initList() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DealRecordListPresenter();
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

    /**
     * Views are bound here and bound again in initData; initList depends on the binding in
     * initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

}
