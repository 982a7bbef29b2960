package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.UserCommonContract;
import com.cloud.homeownership.ety.UserFocusBean;
import com.cloud.homeownership.ety.UserSubBean;
import com.cloud.homeownership.model.UserCommonModel;
import com.cloud.homeownership.presenter.UserCommonPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.adpter.UserFocusAdapter;
import com.cloud.homeownership.views.adpter.UserSubAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's lists, chosen by the "type" extra: 1 the subscribed projects (UserSubAdapter, each
 * row opens its project and cancels its subscription), 3 the followed houses (UserFocusAdapter,
 * each row cancels its follow). Paged with
 * pull-to-refresh and load-more like FocusAgentActivity, 15 items a page.
 */
public class UserCommonListActivity extends BaseActivity<UserCommonPresenter> implements UserCommonContract.View {

    /**
     * Both ends of paging rest on this size: a page this long may have another after it, and a
     * shorter one is the last.
     */
    private static final int PAGE_SIZE = 15;

    private SmartRefreshLayout refreshLayout;
    private AnimationDrawable anim;
    private View emptyView;
    /**
     * A raw BaseQuickAdapter holds either adapter, so showPage works through it for both lists.
     */
    private BaseQuickAdapter mAdapter;
    private final List<UserSubBean> mSubList = new ArrayList<>();
    private final List<UserFocusBean.DataBean> mFocusList = new ArrayList<>();
    private int mType;
    /**
     * The page to request next; 1 means the list is reloaded from the start.
     */
    private int pageIndex = 1;

    @Override
    protected int initView() {
        return R.layout.activity_user_common_list;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UserCommonPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new UserCommonModel();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Any type but 1 shows the followed houses. A missing extra means 1.
        mType = getIntent().getIntExtra("type", 1);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The cloud image's drawable must be an AnimationDrawable or this cast fails. It plays
        // only during a pull-to-refresh.
        anim = (AnimationDrawable) ((ImageView) findViewById(R.id.cloud)).getDrawable();
        RecyclerView rvList = findViewById(R.id.rv_list);
        // Inflated against the list's parent for its layout params, but not attached. showPage
        // gives it to the adapter only after the first page-1 answer, so it never shows during the
        // first load.
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) rvList.getParent(), false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        if (mType == 1) {
            setTitle("我的订阅");
            UserSubAdapter adapter = new UserSubAdapter(R.layout.item_user_sub, mSubList);
            adapter.setOnMyClickListener(new UserSubAdapter.OnMyClickListener() {
                @Override
                public void onDeleteClick(int subId, int position) {
                    // The presenter reloads page 1 after a cancel, so the list starts over.
                    pageIndex = 1;
                    mPresenter.cancelSub(subId);
                }

                @Override
                public void onItemClick(UserSubBean subBean, int position) {
                    // Opens the project's detail as the focus feed does: type 0 the new-house
                    // project, 2 the rental community, else the second-hand community.
                    Class<?> detail = subBean.getType() == 0 ? NewHouseDetailActivity.class
                            : subBean.getType() == 2 ? RHProjectDetailActivity.class : SHProjectDetailActivity.class;
                    startActivity(new Intent(UserCommonListActivity.this, detail)
                            .putExtra("project_id", subBean.getProject_id())
                            .putExtra("project_name", subBean.getProject_name())
                            .putExtra("info_id", subBean.getInfo_id()));
                }
            });
            mAdapter = adapter;
        } else {
            setTitle("我的关注");
            mAdapter = new UserFocusAdapter(R.layout.item_user_focus, mFocusList);
            // A row's cancel button; the presenter reloads page 1 after it, as for a subscription.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                pageIndex = 1;
                mPresenter.cancelFocus(mFocusList.get(position).getHouse_focus_id());
            });
        }
        rvList.setAdapter(mAdapter);
        // A pull starts again from page 1. showPage or showFail stops the animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            anim.start();
            pageIndex = 1;
            getList();
        });
        // Load-more asks for pageIndex as the last full page left it, without resetting it.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getList());
        // The first load asks for page 1 without the pull animation.
        getList();
    }

    private void getList() {
        if (mType == 1) {
            mPresenter.getSubList(pageIndex);
        } else {
            mPresenter.getFocusHouseList(pageIndex);
        }
    }

    /**
     * Adds a page to list: page 1 replaces it, and a page shorter than PAGE_SIZE ends the paging.
     */
    private <T> void showPage(List<T> page, List<T> list) {
        // Page 1 comes from the first load, a pull, or the reload after a cancel, and each
        // replaces the list.
        if (pageIndex == 1) {
            list.clear();
            anim.stop();
            mAdapter.setEmptyView(emptyView);
            refreshLayout.finishRefresh();
            // A short first page turns load-more off. A full one turns it back on after an earlier
            // short page.
            refreshLayout.setNoMoreData(page.size() < PAGE_SIZE);
        } else {
            refreshLayout.finishLoadMore();
            if (page.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // Only a full page moves on. After 15 items the next request is page 2. After 14,
        // pageIndex stays and paging has been ended above.
        if (page.size() >= PAGE_SIZE) {
            pageIndex++;
        }
        list.addAll(page);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A failed page keeps pageIndex, so the next pull asks for the same page.
     */
    private void showFail(String errMessage) {
        // Which spinner to close follows pageIndex, as in showPage.
        if (pageIndex == 1) {
            anim.stop();
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
        showMessage(errMessage);
    }

    @Override
    public void getSubListSuccess(List<UserSubBean> data) {
        showPage(data, mSubList);
    }

    @Override
    public void getSubListFail(String errMessage) {
        showFail(errMessage);
    }

    @Override
    public void getFocusListSuccess(UserFocusBean data) {
        showPage(data.getData(), mFocusList);
    }

    @Override
    public void getFocusListFail(String errMessage) {
        showFail(errMessage);
    }

    /**
     * This screen has no order list.
     */
    @Override
    public void getOrderSuccess(String data) {
    }

    @Override
    public void getOrderFail(String errMessage) {
    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }
}
