/*
 * Shows the items from NeedService.getFocusNews in a pull-to-refresh list backed by
 * FocusMultipleItemRvAdapter. onCreateView inflates and binds the layout and calls initData. When
 * the views are ready and the fragment is visible, initData builds the list and triggers
 * autoRefresh, whose listener resets paging and calls loadData. The response replaces or extends
 * mDatas and finishes the refresh or load-more state. Each subscription is held in a
 * CompositeDisposable that onDestroyView clears.
 */
package com.cloud.homeownership.views.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.base.LazyBaseFragment;
import com.cloud.homeownership.ety.FocusNews;
import com.cloud.homeownership.need.service.NeedService;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.views.adpter.FocusMultipleItemRvAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FocusFragment extends LazyBaseFragment {

    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    private FocusMultipleItemRvAdapter mAdapter;
    private Bundle savedInstanceState;
    /**
     * Next page to request: reset to 1 by each refresh and raised after each full page of 15.
     */
    private int pageIndex = 1;
    private RequestOptions options;
    private AnimationDrawable anim;
    /**
     * Outlives the view; the adapter is built on this same list, so it is changed in place and
     * then followed by notifyDataSetChanged.
     */
    private List<FocusNews> mDatas = new ArrayList<>();
    private LinearLayoutManager manager;
    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private View emptyView;
    /**
     * Only ever cleared, never disposed, so it keeps accepting subscriptions for later views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Arguments start as an empty Bundle; nothing here reads them.
     */
    public static FocusFragment newInstance() {
        FocusFragment newFragment = new FocusFragment();
        Bundle bundle = new Bundle();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isPrepared = true;
        initData(this.savedInstanceState);
        // Inflated with attachToRoot false; any parent is removed so the container can add the
        // view.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept because lazyLoad and onCreateView pass it to initData.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_focus, container, false);
    }

    @Override
    protected void lazyLoad() {
        initData(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Once-per-view setup, guarded by mHasLoadedOnce. The flag becomes true only after a
        // successful response, so a failed first load repeats the setup on the next lazyLoad.
        if (isPrepared && isVisible) {
            if (!mHasLoadedOnce) {
                options = new RequestOptions();
                options.placeholder(R.mipmap.default_1);
                options.error(R.mipmap.default_1);
                // The parent is used only for layout params; the view becomes the adapter's empty
                // view after the first successful page.
                emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);
                anim = (AnimationDrawable) cloud.getDrawable();
                manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvList.setLayoutManager(manager);
                mAdapter = new FocusMultipleItemRvAdapter(mDatas);
                rvList.setAdapter(mAdapter);
                initRefresh();
                // autoRefresh fires the listener set just above, so initRefresh must come first;
                // that listener starts the first load.
                refreshLayout.autoRefresh();
            }
        }
    }

    private void initRefresh() {
        anim = (AnimationDrawable) cloud.getDrawable();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                anim.start();
                pageIndex = 1;
                loadData();
            }
        });

    }

    private void loadData() {
        // A service proxy is created from the shared Retrofit instance on every call.
        NeedService needService = RetrofitManager.getInstance().getRetrofit().create(NeedService.class);
        needService.getFocusNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> {
                    LoadingUtils.closeDialog();
                })
                .subscribe(new Observer<BaseResponse<List<FocusNews>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Held so onDestroyView can cancel a pending request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<FocusNews>> response) {
                        // Only code 200 counts as success. Other codes, like a network error in
                        // onError, end the refresh or load-more as failed.
                        if (response.getCode() == 200) {
                            mHasLoadedOnce = true;
                            // A first-page result replaces the list; later pages are appended.
                            if (pageIndex == 1) {
                                mDatas.clear();
                                // The empty view is attached only after a successful first page,
                                // so it doesn't show during the first load.
                                mAdapter.setEmptyView(emptyView);
                                refreshLayout.finishRefresh();
                                // Fewer than 15 items marks the end. For example, 15 items raise
                                // pageIndex to 2 and leave more data open, while 9 items set no
                                // more data and keep pageIndex at 1.
                                if (response.getData().size() < 15) {
                                    refreshLayout.setNoMoreData(true);
                                } else {
                                    refreshLayout.setNoMoreData(false);
                                    pageIndex++;
                                }
                            } else {
                                anim.stop();
                                refreshLayout.finishLoadMore();
                                if (response.getData().size() < 15) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    pageIndex++;
                                }
                            }
                            mDatas.addAll(response.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (pageIndex == 1) {
                                anim.stop();
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex decides which pending state is closed as failed: the refresh
                        // for page 1, otherwise the load-more.
                        if (pageIndex == 1) {
                            anim.stop();
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        // A request still running would answer into the released views, so it is dropped first.
        disposables.clear();
        // anim is null if setup never ran for this view.
        if (anim != null) {
            anim.stop();
        }
        super.onDestroyView();
        // Each onCreateView replaces unbinder, so this releases the current view's binding;
        // unbinding the same one twice throws.
        unbinder.unbind();
        // The next view is unbound until onCreateView, and gets its own setup and first load.
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    @Override
    public String getTitle() {
        return "FocusFragment";
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
