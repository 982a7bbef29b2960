/*
 * Shows a paged list of recommended articles in a pull-to-refresh list. The data comes from a
 * presenter, which reports back through getRecommendListSuccess and getRecommendListFail. initData
 * does the one-time setup only once views are bound and the fragment is visible, either straight
 * from onCreateView or later from lazyLoad. Setup ends with an automatic refresh for page 1; each
 * success fills mDatas, which the adapter renders. onDestroyView resets the flags so a recreated
 * view repeats the whole cycle.
 */
package com.cloud.homeownership.views.fragments;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.base.LazyBaseFragment;
import com.cloud.homeownership.contract.RecommendContract;
import com.cloud.homeownership.ety.RecommendEty;
import com.cloud.homeownership.model.RecommendModel;
import com.cloud.homeownership.presenter.RecommendPresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends LazyBaseFragment implements RecommendContract.View {


    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    RecommendPresenter mPresenter;
    Unbinder unbinder;
    /**
     * Set once views are bound in onCreateView and cleared in onDestroyView; initData does nothing
     * while it is false, since setup touches the bound views.
     */
    private boolean isPrepared;
    private Bundle savedInstanceState;
    private AnimationDrawable anim;
    private BaseQuickAdapter<RecommendEty.DataBean, BaseViewHolder> mAdapter;
    private View emptyView;
    /**
     * Next page to request, starting at 1; a refresh resets it to 1, and each full page received
     * advances it by one.
     */
    private int pageIndex = 1;
    /**
     * Set by any successful response for the current view, after which further initData calls
     * return early.
     */
    private boolean mHasLoadedOnce;
    LinearLayoutManager manager;
    private List<RecommendEty.DataBean> mDatas = new ArrayList<>();
    private RequestOptions options;


    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = getArguments();
    }

    @Override
    protected void lazyLoad() {
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isPrepared = true;
        // Runs setup at once if the fragment is already visible; otherwise the guard in initData
        // returns and lazyLoad performs it later.
        initData(this.savedInstanceState);
        // The view was inflated with attachToRoot false, so it normally has no parent. Any parent
        // is removed because the container adds the returned view, and a view can have only one
        // parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_spl, container, false);
    }

    //数据懒加载
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // All three flags guard against running setup before binding, while hidden, or a second
        // time after data has arrived for this view.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mPresenter = new RecommendPresenter();
        mPresenter.attachView(new RecommendModel(), this);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);
        // The cloud image must hold an AnimationDrawable or this cast throws; the refresh listener
        // starts it and a failed refresh stops it.
        anim = (AnimationDrawable) cloud.getDrawable();
        manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        reshlayout.setOnRefreshListener(refreshLayout -> {
            anim.start();
            // Resetting to 1 makes the success handler treat the response as a fresh first page
            // and drop the old rows.
            pageIndex = 1;
            mPresenter.getRecommendList(pageIndex+"");
        });
        reshlayout.setOnLoadMoreListener(refreshLayout -> {
            anim.stop();
            mPresenter.getRecommendList(pageIndex+"");
        });
        mAdapter = new BaseQuickAdapter<RecommendEty.DataBean, BaseViewHolder>(R.layout.listitem_recommend, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, RecommendEty.DataBean item) {
                helper.setText(R.id.listitem_recommend_name, item.getTitle())
                        .setText(R.id.listitem_recommend_type, item.getSource())
                        .setText(R.id.listitem_recommend_content, item.getDesc())
                        .setText(R.id.listitem_recommend_date, item.getUpdate_time());
                // The last text line gets the author prefix when the source equals the fixed tag,
                // and the source prefix otherwise, followed by the item's source comment.
                if (item.getSource().equals("原创")) {
                    helper.setText(R.id.listitem_recommend_desc, "作者："+item.getSource_comment());
                } else {
                    helper.setText(R.id.listitem_recommend_desc, "来源："+item.getSource_comment());
                }
                ImageView imageView = helper.itemView.findViewById(R.id.listitem_recommend_icon);
                // The image path is relative and is joined to the API base URL; the same default
                // image shows while loading and on error.
                Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(imageView);
            }
        };
        recyclerview.setAdapter(mAdapter);
        reshlayout.autoRefresh();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(getActivity()).showShortToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    @Override
    public void getRecommendListSuccess(List<RecommendEty.DataBean> list, int count) {
        mHasLoadedOnce = true;
        if (pageIndex == 1) {
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);
            reshlayout.finishRefresh(true);
            // A page shorter than BASE_PAGE is the last one. A full page advances pageIndex: for
            // example, a full page 1 makes the next load-more ask for page 2.
            if (list.size() < Constants.BASE_PAGE) {
                reshlayout.setNoMoreData(true);
            } else {
                reshlayout.setNoMoreData(false);
                pageIndex++;
            }
        } else {
            reshlayout.finishLoadMore(true);
            if (list.size() < Constants.BASE_PAGE) {
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                pageIndex++;
            }
        }
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRecommendListFail(String message) {
        // pageIndex can still be 1 only if no page has succeeded since the last refresh, so the
        // refresh is ended here; otherwise the load-more is ended.
        if (pageIndex == 1) {
            anim.stop();
            reshlayout.finishRefresh(false);
        } else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    @Override
    public String getTitle() {
        return "RecommendFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; it must run once per bind, because the binding throws if it
        // is unbound twice.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        mPresenter = null;
        // The next view is unbound until onCreateView, and gets its own setup and first load.
        isPrepared = false;
        mHasLoadedOnce = false;
    }
}
