/*
 * Shows a paged list of rental houses for one city, optionally filtered by a type id, in a
 * pull-to-refresh list. The city and type come from arguments set by newInstance and read in
 * onCreate. initData builds the presenter, adapter and listeners once per view, when the view is
 * bound and visible, then starts an automatic refresh. The presenter answers through
 * getRentHouseListSuccess or getRentHouseListFail, which update mDatas, pageIndex and the refresh
 * state. Tapping a row opens the detail screen with that row's ids.
 */
package com.cloud.homeownership.views.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.cloud.homeownership.contract.RentHouseContract;
import com.cloud.homeownership.ety.RentHouseEty;
import com.cloud.homeownership.model.RentHouseModel;
import com.cloud.homeownership.presenter.RentHousePresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.RHDetailActivity;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RentHouseListFragment extends LazyBaseFragment implements RentHouseContract.View {

    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.recyclerview)
    RecyclerView houseDetailRecyclerview;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    RentHousePresenter mPresenter;
    Unbinder unbinder;
    private boolean isPrepared;
    private Bundle savedInstanceState;
    private AnimationDrawable anim;
    private BaseQuickAdapter<RentHouseEty.DataBean, BaseViewHolder> mAdapter;
    private View emptyView;
    private int pageIndex = 1;
    private boolean mHasLoadedOnce;
    LinearLayoutManager manager;
    /**
     * Type filter from the arguments; the value "0" means no filter, and a null type is then sent
     * to the presenter.
     */
    private String type_id;
    private List<RentHouseEty.DataBean> mDatas = new ArrayList<>();
    private String city;
    private RequestOptions options;


    public static RentHouseListFragment newInstance(String city, String type_id) {
        RentHouseListFragment fragment = new RentHouseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putString("type_id", type_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        city = getArguments().getString("city");
        type_id = getArguments().getString("type_id");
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
        // Runs setup now if the fragment is already visible; otherwise the guard returns and
        // lazyLoad performs it later.
        initData(this.savedInstanceState);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the binding throws if this runs twice for one bind.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        mPresenter = null;
        // The next view is unbound until onCreateView, and gets its own setup and first load.
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Setup runs once per view, after binding and while visible; mHasLoadedOnce becomes true
        // only on a successful response.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mPresenter = new RentHousePresenter();
        mPresenter.attachView(new RentHouseModel(), this);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);
        anim = (AnimationDrawable) cloud.getDrawable();
        manager = new LinearLayoutManager(getActivity());
        houseDetailRecyclerview.setLayoutManager(manager);
        reshlayout.setOnRefreshListener(refreshLayout -> {
            anim.start();
            pageIndex = 1;
            // type_id must be non-null here. The two calls differ only in the fourth argument:
            // city, type and page number are the only values set, and every other filter is null.
            if (type_id.equals("0")) {
                mPresenter.getRentHouseList(null, city, null, null, null, null, null, null, null, pageIndex + "", null, null);
            } else {
                mPresenter.getRentHouseList(null, city, null, type_id, null, null, null, null, null, pageIndex + "", null, null);
            }
        });
        // Uses the current pageIndex, which the previous success already advanced; a refresh is
        // the only place it is reset.
        reshlayout.setOnLoadMoreListener(refreshLayout -> {
            anim.stop();
            if (type_id.equals("0")) {
                mPresenter.getRentHouseList(null, city, null, null, null, null, null, null, null, pageIndex + "", null, null);
            } else {
                mPresenter.getRentHouseList(null, city, null, type_id, null, null, null, null, null, pageIndex + "", null, null);
            }
        });
        mAdapter = new BaseQuickAdapter<RentHouseEty.DataBean, BaseViewHolder>(R.layout.listitem_house, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, RentHouseEty.DataBean item) {
                // Any non-zero hide flag shows the hide marker; the else branch matters because
                // recycled rows keep the visibility of the item shown before.
                if (item.getHide() != 0) {
                    helper.setVisible(R.id.listitem_house_hide, true);
                } else {
                    helper.setVisible(R.id.listitem_house_hide, false);
                }
                helper.setText(R.id.listitem_house_name, item.getTitle())
                        .setText(R.id.listitem_house_type, "物业类型：" + item.getProperty_type().replace("参数", ""))
                        .setText(R.id.listitem_house_describe, item.getDescribe())
                        .setText(R.id.listitem_house_level, item.getLevel())
                        .setText(R.id.listitem_house_store, "所属门店：" + item.getStore_name())
                        .setText(R.id.listitem_house_price, "租金：" + item.getPrice() + "元/月")
                        .setText(R.id.listitem_house_unit, "押金：" + item.getDeposit() + "元");
                LabelsView labelsView = helper.itemView.findViewById(R.id.listitem_project_labels);
                labelsView.setLabels(item.getHouse_tags());
                LabelsView labels = helper.itemView.findViewById(R.id.listitem_house_labels);
                labels.setLabels(item.getProject_tags());
                ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);
                // Relative image path joined to the API base URL; the default image shows while
                // loading and on error.
                Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(imageView);
            }
        };
        houseDetailRecyclerview.setAdapter(mAdapter);
        reshlayout.autoRefresh();
        // Reads the row at the tapped position from mDatas, the same list the adapter renders, and
        // passes its numeric ids to the detail screen as strings.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), RHDetailActivity.class)
                .putExtra("project_id", mDatas.get(position).getProject_id() + "")
                .putExtra("project_name", mDatas.get(position).getProject_name())
                .putExtra("house_id", mDatas.get(position).getHouse_id() + "")
                .putExtra("type", mDatas.get(position).getType() + "")));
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
    public void getRentHouseListSuccess(List<RentHouseEty.DataBean> list, int lastPage) {
        mHasLoadedOnce = true;
        // Page 1 means this response answers a refresh, so old rows are cleared and the refresh
        // indicator is finished.
        if (pageIndex == 1) {
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);
            reshlayout.finishRefresh(true);
            // lastPage is compared with the page number: with lastPage 3, pages 1 and 2 advance
            // pageIndex, and page 3 ends loading.
            if (pageIndex >= lastPage) {
                reshlayout.setNoMoreData(true);
            } else {
                reshlayout.setNoMoreData(false);
                pageIndex++;
            }
        } else {
            reshlayout.finishLoadMore(true);
            // On later pages the same comparison decides: with lastPage 3, a successful page 2
            // moves pageIndex to 3, and page 3 then marks the end.
            if (pageIndex >= lastPage) {
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                pageIndex++;
            }
        }
        // Rows are appended after the branches, so on page 1 they replace the cleared list and on
        // later pages they extend it.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getRentHouseListFail(String message) {
        // pageIndex is still 1 only while no page has succeeded since the last refresh, so a
        // failure there ends the refresh and its animation; otherwise it ends the load-more.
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
        return "SecondHouseFragment";
    }
}
