/*
 * Lists the agents the user follows, fifteen per page, from UserService.getfocusAgent.
 * getAgentList is the single loader used by the first load in initData, by pull-to-refresh and by
 * load-more. It tells a refresh from a load-more by whether pageIndex is 1. After a full page it
 * advances pageIndex so the next load-more fetches the following page, and a short page marks the
 * end. Each request shows a loading dialog until it finishes, and a failure ends the pending
 * refresh or load-more and shows the message.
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
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.UserService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.FocusAgentEntity;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.adpter.UserFocusAgentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FocusAgentActivity extends BaseActivity {

    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Frame animation from the cloud image. It is started only by pull-to-refresh, and stopped
     * when a later page loads or when a page-1 request fails.
     */
    private AnimationDrawable anim;
    /**
     * Page the next request will fetch. Refresh resets it to 1, and it goes up by one after each
     * full page.
     */
    private int pageIndex = 1;
    private List<FocusAgentEntity.DataBean> mFocusDataList;
    private BaseQuickAdapter mAdapter;
    private View emptyView;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle("我关注的经纪人");
        anim = (AnimationDrawable) cloud.getDrawable();
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) rvList.getParent(), false);
        mFocusDataList = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mFocusDataList, which getAgentList clears and extends before
        // calling notifyDataSetChanged.
        mAdapter = new UserFocusAgentAdapter(R.layout.item_user_focus_agent, mFocusDataList);
        rvList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            anim.start();
            // Set to 1 so getAgentList takes the page-1 branch and replaces the list.
            pageIndex = 1;
            getAgentList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps pageIndex as the previous full page left it.
            getAgentList();
        });
        // The first load goes through the same page-1 branch as a refresh, even though the layout
        // was not pulled.
        getAgentList();
    }

    private void getAgentList() {
        RetrofitManager.getInstance().getRetrofit().create(UserService.class).getfocusAgent(pageIndex)
                .compose(RxSchedulers.io_main())
                .doFinally(() -> hideLoading())
                .subscribe(new Observer<BaseResponse<FocusAgentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<FocusAgentEntity> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            FocusAgentEntity entity = baseResponse.getData();
                            // pageIndex is still the page just requested at this point, since it
                            // is raised only inside this branch.
                            if (pageIndex == 1) {
                                mFocusDataList.clear();
                                mAdapter.setEmptyView(emptyView);
                                refreshLayout.finishRefresh();
                                // fewer than 15 items means this was the last page
                                if (entity.getData().size() < 15) {
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    refreshLayout.setNoMoreData(false);
                                    // Example: page 1 returns 15 agents, so pageIndex becomes 2
                                    // and more data is allowed. Page 2 then returns 6, so
                                    // load-more is finished with no more data and pageIndex stays
                                    // 2.
                                    pageIndex++;
                                }
                            } else {
                                anim.stop();
                                refreshLayout.finishLoadMore();
                                if (entity.getData().size() < 15) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    pageIndex++;
                                }
                            }
                            // Rows are appended after the clear above, so a page-1 response
                            // replaces the list and later pages extend it.
                            mFocusDataList.addAll(entity.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // pageIndex is not changed on failure, so the same page is requested
                            // next time.
                            if (pageIndex == 1) {
                                anim.stop();
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                            showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Ends the refresh or load-more as a failed response does.
                        if (pageIndex == 1) {
                            anim.stop();
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                        showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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

    @Override
    protected int initView() {
        return R.layout.activity_focus_agent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {
    }
}
