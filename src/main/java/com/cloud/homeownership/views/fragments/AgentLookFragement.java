/*
 * Lists agents or shops, chosen by the from argument, in a lazily set up fragment whose
 * pull-to-refresh asks an AgentLokkPresenter for data. onCreate keeps the saved state.
 * onCreateView inflates and binds the views, marks them prepared and calls initData. Once the
 * fragment is also visible, initData attaches the presenter and builds the list and the refresh
 * listener, once per view. lazyLoad reruns the same guarded initData. onDestroyView detaches the
 * presenter and resets the flags, and onDestroy releases the bindings.
 */
package com.cloud.homeownership.views.fragments;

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

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.LazyBaseFragment;
import com.cloud.homeownership.contract.AgentContract;
import com.cloud.homeownership.model.AgentLookModel;
import com.cloud.homeownership.presenter.AgentLokkPresenter;
import com.cloud.homeownership.views.activitys.AgentDetailActivity;
import com.cloud.homeownership.views.activitys.AgentShopDetailActivity;
import com.cloud.homeownership.views.adpter.AgentLookAdapter;
import com.cloud.homeownership.views.adpter.AgentShopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AgentLookFragement extends LazyBaseFragment implements AgentContract.LookAgentView {
    /**
     * The inflated layout; initList uses its parent when inflating the empty view.
     */
    public View view;
    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private Unbinder unbinder;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    private LinearLayoutManager layoutManager;
    private int pageIndex;
    /**
     * Backing list handed to whichever adapter initList builds.
     */
    private ArrayList<String> dataList;
    private BaseQuickAdapter mAdapter;
    /**
     * Read from the arguments in initList: 0 selects agent rows, and any other value selects shop
     * rows.
     */
    private int from;
    private boolean isPrepared;
    /**
     * True once the current view has been set up; reset in onDestroyView.
     */
    private boolean mHasLoadedOnce;
    private AgentLokkPresenter mPresenter;
    private RequestOptions options;
    private AnimationDrawable anim;
    /**
     * Kept from onCreate, because onCreateView and lazyLoad both pass this bundle to initData.
     */
    private Bundle savedInstanceState;
    private View emptyView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Set before initData, whose guard requires it.
        isPrepared = true;
        initData(this.savedInstanceState);
        // The layout is inflated with attachToRoot false, so it normally has no parent. Any parent
        // is removed here because the returned view gets added to the container, and a view can
        // have only one parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }


    @Override
    protected void lazyLoad() {
        initData(savedInstanceState);
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agent_look, container, false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Setup runs only once views exist and the fragment is visible, and once per view.
        if (isPrepared && isVisible) {
            if (!mHasLoadedOnce) {
                // The presenter is attached before initRefresh, whose listener calls it.
                mPresenter = new AgentLokkPresenter();
                mPresenter.attachView(new AgentLookModel(), this);
                initList();
                initRefresh();
                mHasLoadedOnce = true;
            }
        }
    }

    private void initRefresh() {
        // The cloud image's drawable must be an AnimationDrawable, or this cast throws.
        anim = (AnimationDrawable) cloud.getDrawable();
        reshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets paging, starts the animation, and asks the presenter for agents
                // when from is 0 and for shops otherwise; initList has already set from.
                pageIndex = 1;
                anim.start();
                if (from == 0) {
                    mPresenter.getAgentList();
                } else {
                    mPresenter.getShopList();
                }
            }
        });
    }


    private void initList() {
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);

        // The parent is passed only for layout params; the view is not attached.
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        dataList = new ArrayList<>();
        // Three fixed entries, so the list shows three rows from the start.
        dataList.add("1");
        dataList.add("2");
        dataList.add("3");
        // getArguments must be non-null here; a missing from key gives 0, the agent list.
        from = getArguments().getInt("from", 0);
        if (from == 0) {
            mAdapter = new AgentLookAdapter(R.layout.item_agent_look_agent, dataList);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every row opens the same detail screen, without passing the row or its
                    // position.
                    startActivity(new Intent(getContext(), AgentDetailActivity.class));
                }
            });
        } else {
            mAdapter = new AgentShopAdapter(R.layout.item_agent_look_shop, dataList);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(getContext(), AgentShopDetailActivity.class));
                }
            });
        }
        rvList.setAdapter(mAdapter);
    }

    /**
     * The view callbacks below do nothing, so messages, data and loading states reported through
     * this interface leave the screen unchanged.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is null if setup never ran for this view, for example when the fragment
        // never became visible.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        // The next view is unbound until onCreateView, and gets its own presenter and setup.
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each onCreateView replaces unbinder, so only the latest binding is released here;
        // unbinding it a second time throws.
        unbinder.unbind();
        mPresenter = null;
    }
}
