/*
 * Loads a community's deal records page by page through DealRecordListPresenter and shows them in
 * a RecyclerView inside a SmartRefreshLayout. initList sets up the adapter and the refresh and
 * load-more listeners, then autoRefresh fires the first request. The presenter reports back
 * through getDealRecordListSuccess or getDealRecordListFail, which close the pending refresh or
 * load-more and move pageIndex. The animated cloud image plays during a pull-to-refresh.
 */
package com.cloud.homeownership.views.activitys;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.DealRecordListContract;
import com.cloud.homeownership.model.DealRecordListModel;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;
import com.cloud.homeownership.presenter.DealRecordListPresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A community's deal records (小区成交), opened with its "projectId": the house, price and date of
 * each deal, paged and refreshed.
 */
public class DealRecordListActivity extends BaseActivity<DealRecordListPresenter> implements DealRecordListContract.View {
    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    /**
     * Taken from the cloud image, so that image's drawable must be an AnimationDrawable or the
     * cast in initList fails.
     */
    private AnimationDrawable anim;
    private View emptyView;
    private String projectId;
    /**
     * The next page to request; while it is 1, the next response replaces the whole list.
     */
    private int pageIndex = 1;
    private BaseQuickAdapter<BuyValueDetailEty.Deal, BaseViewHolder> mAdapter;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private List<BuyValueDetailEty.Deal> mDatas = new ArrayList<>();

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
        setTitle("成交记录");
        ButterKnife.bind(this);
        initList();
    }

    private void initList() {
        projectId = getIntent().getStringExtra("projectId");
        // Inflated against the list's parent without being attached, so it keeps that parent's
        // layout params. It is set on the adapter only after page 1 arrives, so no empty view
        // shows during the first load.
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) rvList.getParent(), false);
        anim = (AnimationDrawable) cloud.getDrawable();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter = new BaseQuickAdapter<BuyValueDetailEty.Deal, BaseViewHolder>(R.layout.listitem_deal_record, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, BuyValueDetailEty.Deal item) {
                helper.setText(R.id.listitem_deal_house, item.getHouseInfo().getTitle())
                        .setText(R.id.listitem_deal_price, item.getDeal_money())
                        .setText(R.id.listitem_deal_time, "签约时间：" + item.getCreate_time());
            }
        });
        // Pull-to-refresh restarts from page 1, and the success handler then clears the old rows.
        reshlayout.setOnRefreshListener(refreshLayout -> {
            anim.start();
            pageIndex = 1;
            mPresenter.getDealRecordList(projectId, pageIndex);
        });
        // Load-more requests the current pageIndex, which the last success has already moved past
        // the page it showed.
        reshlayout.setOnLoadMoreListener(refreshLayout -> {
            anim.stop();
            mPresenter.getDealRecordList(projectId, pageIndex);
        });
        // Fires the refresh listener, which makes the first request.
        reshlayout.autoRefresh();
    }

    /**
     * Page 1 replaces the list and sets the empty view; later pages are appended. pageIndex moves
     * on until lastPage, then no more is loaded.
     */
    @Override
    public void getDealRecordListSuccess(List<BuyValueDetailEty.Deal> data, int lastPage) {
        // With lastPage 3, a refresh loads page 1 and pageIndex becomes 2. Two load-mores then
        // fetch pages 2 and 3, and at 3 pageIndex >= lastPage, which ends loading with no more
        // data. A lastPage of 0 or 1 marks no more data right after page 1.
        if (pageIndex == 1) {
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);
            reshlayout.finishRefresh(true);
            if (pageIndex >= lastPage) {
                reshlayout.setNoMoreData(true);
            } else {
                reshlayout.setNoMoreData(false);
                pageIndex++;
            }
        } else {
            reshlayout.finishLoadMore(true);
            if (pageIndex >= lastPage) {
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                pageIndex++;
            }
        }
        // Rows are added after the clear above, so after a refresh only the new page's rows are
        // shown.
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * pageIndex is kept, so the same page is asked for again.
     */
    @Override
    public void getDealRecordListFail(String errMessage) {
        // Only a failed refresh stops the animation, and the rows already on screen stay as they
        // were.
        if (pageIndex == 1) {
            anim.stop();
            reshlayout.finishRefresh(false);
        } else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(errMessage);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

}
