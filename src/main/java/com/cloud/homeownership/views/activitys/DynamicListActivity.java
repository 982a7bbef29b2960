/*
 * Shows a paged list of project updates for the id passed in the "info_id" extra. The list is
 * fetched through HouseService.getDynamicList and drawn by a BaseQuickAdapter over mDatas.
 * initData wires two SmartRefreshLayout listeners: pull-to-refresh reloads from page 1 and
 * replaces the list, while load-more appends the page held in pageIndex. Both handlers share
 * pageIndex, mDatas and mAdapter, and they advance pageIndex after each page unless it has reached
 * the server's last page. The first load is started by autoRefresh at the end of initData, so
 * everything the refresh handler touches must be set up before that call. Tapping an item opens
 * WebViewActivity with that item's title and url.
 */
package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.DynamicEty;
import com.cloud.homeownership.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DynamicListActivity extends BaseActivity {

    @BindView(R.id.cloud)
    ImageView cloud;
    /**
     * Frame animation taken from the cloud image. It is started when a refresh begins and stopped
     * when a load-more begins.
     */
    private AnimationDrawable anim;
    View emptyView;
    @BindView(R.id.dynamic_recyclerview)
    RecyclerView dynamicRecyclerview;
    @BindView(R.id.dynamic_swiperefreshlayout)
    SmartRefreshLayout dynamicSwiperefreshlayout;
    private String infoId;
    BaseQuickAdapter<DynamicEty.DataBean, BaseViewHolder> mAdapter;
    List<DynamicEty.DataBean> mDatas = new ArrayList<>();
    LinearLayoutManager manager;
    /**
     * Next page number to request. It is 1 after a refresh and goes up by one after each page that
     * is not the last, so it is the page the next load-more will fetch.
     */
    int pageIndex = 1;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle("项目动态");
        // Inflated against the list's parent only for layout parameters and not attached to it. It
        // becomes the adapter's empty view once a successful refresh arrives.
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) dynamicRecyclerview.getParent(), false);

        infoId = getIntent().getStringExtra("info_id");

        dynamicSwiperefreshlayout.setOnRefreshListener(refreshLayout -> {
            // Reset before the request so a refresh always fetches page 1, whatever load-more had
            // advanced it to.
            pageIndex = 1;
            anim.start();
            RetrofitManager.getInstance().getRetrofit()
                    .create(HouseService.class)
                    .getDynamicList(infoId, pageIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.io_main())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<BaseResponse<DynamicEty>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(BaseResponse<DynamicEty> response) {
                            if (response.getCode() == 200) {
                                // The empty placeholder is attached only here, after a successful
                                // response. The old rows are dropped so this page replaces the
                                // list rather than extending it.
                                mAdapter.setEmptyView(emptyView);
                                mDatas.clear();
                                // the last page has been reached, no further loading
                                if (pageIndex >= response.getData().getLast_page()) {
                                    dynamicSwiperefreshlayout.finishLoadMore(false);
                                    dynamicSwiperefreshlayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    // Example with last_page 3: refresh loads page 1 and moves
                                    // pageIndex to 2. Load-more then fetches 2 and moves it to 3.
                                    // The next load-more fetches 3, finds 3 >= 3, marks no more
                                    // data and leaves pageIndex at 3.
                                    pageIndex++;
                                }
                                dynamicSwiperefreshlayout.finishRefresh(true);
                                mDatas.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                showMessage(response.getMessage());
                                // A failed refresh keeps the rows already in mDatas, because the
                                // list is cleared only on success.
                                dynamicSwiperefreshlayout.finishRefresh(false);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showMessage(throwable.getMessage());
                            dynamicSwiperefreshlayout.finishRefresh(false);
                            Log.e(TAG, "onError: " + throwable.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onComplete: ");
                        }
                    });
        });

        // Requests the page in pageIndex without resetting it and appends the result, so rows from
        // earlier pages stay in the list.
        dynamicSwiperefreshlayout.setOnLoadMoreListener(refreshLayout -> {
            anim.stop();
            RetrofitManager.getInstance().getRetrofit()
                    .create(HouseService.class)
                    .getDynamicList(infoId, pageIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.io_main())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<BaseResponse<DynamicEty>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(BaseResponse<DynamicEty> response) {
                            if (response.getCode() == 200) {
                                if (pageIndex >= response.getData().getLast_page()) {
                                    dynamicSwiperefreshlayout.finishLoadMore(false);
                                    dynamicSwiperefreshlayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    pageIndex++;
                                }
                                dynamicSwiperefreshlayout.finishLoadMore(true);
                                mDatas.addAll(response.getData().getData());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                showMessage(response.getMessage());
                                // A non-200 response still closes load-more, and pageIndex is not
                                // advanced, so the next load-more asks for the same page again.
                                dynamicSwiperefreshlayout.finishLoadMore(true);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            showMessage(throwable.getMessage());
                            // On an error pageIndex is likewise unchanged, so a retry requests the
                            // same page.
                            dynamicSwiperefreshlayout.finishLoadMore(false);
                            Log.e(TAG, "onError: " + throwable.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onComplete: ");
                        }
                    });
        });
        // Must run before autoRefresh below, because the refresh handler calls anim.start() and
        // anim is null until this line.
        anim = (AnimationDrawable) cloud.getDrawable();
        manager = new LinearLayoutManager(this);
        dynamicRecyclerview.setLayoutManager(manager);
        // The adapter is given mDatas, and the handlers above edit that list and then call
        // notifyDataSetChanged to redraw. Each row shows the title, creation time and abstract.
        mAdapter = new BaseQuickAdapter<DynamicEty.DataBean, BaseViewHolder>(R.layout.listitem_dynamic, mDatas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DynamicEty.DataBean dataBean) {
                baseViewHolder.setText(R.id.listitem_title, dataBean.getTitle())
                        .setText(R.id.listitem_timing, dataBean.getCreate_time())
                        .setText(R.id.listitem_desc, dataBean.getAbstracts());
            }
        };
        dynamicRecyclerview.setAdapter(mAdapter);
        // The clicked position is used as an index into mDatas to read the title and url passed to
        // WebViewActivity.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            startActivity(new Intent(DynamicListActivity.this, WebViewActivity.class)
                    .putExtra("title", mDatas.get(i).getTitle())
                    .putExtra("url",mDatas.get(i).getUrl()));
        });

        // Fires the refresh listener set above, which loads page 1. It comes last so that the
        // animation, adapter and empty view all exist when the handler runs.
        dynamicSwiperefreshlayout.autoRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    @Override
    protected int initView() {
        return R.layout.activity_dynamic_list;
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

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
