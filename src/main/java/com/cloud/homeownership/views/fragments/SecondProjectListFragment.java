/*
 * Sets up a paged list of residential compounds for one city and property type, once for each
 * view. When the view is bound and the page is visible, initData creates the presenter, the
 * refresh and load-more listeners and the adapter over mDatas, then auto-refreshes to request page
 * 1. getSecondProjectListSuccess and getSecondProjectListFail end the gesture, and success also
 * moves pageIndex and refills mDatas. onDestroyView releases the presenter, unbinds the views and
 * clears the guard flags so that a recreated view sets up again.
 */
package com.cloud.homeownership.views.fragments;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.base.LazyBaseFragment;
import com.cloud.homeownership.contract.SecondProjectListContract;
import com.cloud.homeownership.ety.SecondProjectEty;
import com.cloud.homeownership.model.SecondProjectListModel;
import com.cloud.homeownership.presenter.SecondProjectListPresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.SHProjectDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * NAME：小区列表
 */

public class SecondProjectListFragment extends LazyBaseFragment implements SecondProjectListContract.View {

    /**
     * Replaced in each initData run that passes its guards and nulled in onDestroyView; both
     * listeners read it when they fire.
     */
    SecondProjectListPresenter mPresenter;
    @BindView(R.id.cloud)
    ImageView cloud;
    @BindView(R.id.recyclerview)
    RecyclerView houseDetailRecyclerview;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    Unbinder unbinder;
    LinearLayoutManager manager;
    private View emptyView;

    private String city;//必传
    private String type_id;//必传。物业类型
    /**
     * Page number for the next request. A refresh sets it back to 1, and success moves it forward
     * by one until it reaches lastPage.
     */
    private int pageIndex = 1;

    private BaseQuickAdapter<SecondProjectEty.DataBean, BaseViewHolder> mAdapter;
    /**
     * The adapter draws this same list, so the success callback changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<SecondProjectEty.DataBean> mDatas = new ArrayList<>();

    /**
     * initData sets up only when isPrepared is true, the inherited isVisible is true and
     * mHasLoadedOnce is false; mHasLoadedOnce becomes true only on a successful response.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    /**
     * Holds the arguments bundle taken in onCreate; initData does not use its parameter.
     */
    private Bundle savedInstanceState;
    private AnimationDrawable anim;
    private RequestOptions options;

    public static SecondProjectListFragment newInstance(String city, String type_id) {
        SecondProjectListFragment newFragment = new SecondProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putString("type_id", type_id);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = getArguments();

        // Both values must be present in the arguments set by newInstance; without arguments,
        // getArguments() returns null and this line throws.
        city = getArguments().getString("city");
        type_id = getArguments().getString("type_id");
    }

    //重写切换至当前页面数据加载方法
    @Override
    protected void lazyLoad() {
        initData(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored before initData, which reads view.getParent() when it inflates the empty view.
        view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isPrepared = true;
        initData(savedInstanceState);
        //从原父布局中移除，避免重复添加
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
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Returns early if the view is not bound, the page is hidden, or this view already has a
        // loaded page.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        mPresenter = new SecondProjectListPresenter();
        mPresenter.attachView(new SecondProjectListModel(), this);

        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);

        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);

        // The cast needs the cloud view to hold an AnimationDrawable; the refresh listener starts
        // it and a failed page-1 request stops it.
        anim = (AnimationDrawable) cloud.getDrawable();

        manager = new LinearLayoutManager(getActivity());
        houseDetailRecyclerview.setLayoutManager(manager);

        reshlayout.setOnRefreshListener(refreshlayout -> {
            anim.start();
            pageIndex=1;
            // type_id must not be null for equals; "0" is sent to the presenter as a null type.
            // The page is passed as an int here.
            if (type_id.equals("0")){
                mPresenter.getSecondProjectList(city,null,pageIndex);

            }else {
                mPresenter.getSecondProjectList(city,type_id,pageIndex);
            }
        });
        // Requests the current pageIndex, which the previous success already advanced.
        reshlayout.setOnLoadMoreListener(refreshlayout -> {
            anim.stop();
            if (type_id.equals("0")){
                mPresenter.getSecondProjectList(city,null,pageIndex);

            }else {
                mPresenter.getSecondProjectList(city,type_id,pageIndex);
            }
        });

        mAdapter=new BaseQuickAdapter<SecondProjectEty.DataBean, BaseViewHolder>(R.layout.listitem_community,mDatas)  {
            @Override
            protected void convert(BaseViewHolder helper, SecondProjectEty.DataBean item) {

                helper.setText(R.id.listitem_house_name,item.getProject_name())
                        .setText(R.id.listitem_house_address,item.getAbsolute_address())
                        .setText(R.id.community_average_price,item.getAverage_price()+"元/㎡")
                        .setText(R.id.listitem_house_no,"小区编号："+item.getProject_code())
                        .setText(R.id.listitem_house_attention,"订阅人数："+item.getSubs_num()+"人");

                TextView saleView=helper.itemView.findViewById(R.id.listitem_house_sale);
                // From API 24 (N), fromHtml needs an explicit mode, and FROM_HTML_MODE_LEGACY is
                // used; older versions use the one-argument form. Both wrap the on-sale count in a
                // font tag so that only the number is colored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    saleView.setText(Html.fromHtml("在售<font color='#1c97ff'>"+item.getOn_sale()+"</font>套",Html.FROM_HTML_MODE_LEGACY));
                }else {
                    saleView.setText(Html.fromHtml("在售<font color='#1c97ff'>"+item.getOn_sale()+"</font>套"));
                }
                // The image comes from the API base URL plus img_url, with default_1 shown while
                // loading and on error.
                ImageView icon=helper.itemView.findViewById(R.id.listitem_house_icon);
                Glide
                        .with(SecondProjectListFragment.this.getActivity())
                        .load(Constants.BASE_API_URL +item.getImg_url())
                        .apply(options)
                        .into(icon);

            }
        };
        // Everything autoRefresh needs must exist first, since it fires the refresh listener,
        // which calls mPresenter.
        houseDetailRecyclerview.setAdapter(mAdapter);
        //首次刷新
        reshlayout.autoRefresh();

        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // info_id is passed as returned by getInfo_id, while project_id is turned into a
            // string with +"".
            startActivity(new Intent(getActivity(), SHProjectDetailActivity.class)
            .putExtra("info_id",mDatas.get(position).getInfo_id())
            .putExtra("project_id",mDatas.get(position).getProject_id()+""));
        });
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
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(getActivity()).showShortToast(message);
    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    @Override
    public void getSecondProjectListSuccess(List<SecondProjectEty.DataBean> data, int lastPage) {
        mHasLoadedOnce = true;

        // Example with lastPage 2: page 1 shows and moves to 2; page 2 appends and marks no more data.
        if (pageIndex==1){
            // Page 1 replaces the list; with no rows, the adapter shows emptyView.
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);//空白页面
            reshlayout.finishRefresh(true);
            if (pageIndex>=lastPage){
                reshlayout.setNoMoreData(true);
            }else {
                // Resets any earlier no-more-data state so that load-more is offered again.
                reshlayout.setNoMoreData(false);
                ++pageIndex;
            }
        }else {
            reshlayout.finishLoadMore(true);
            if (pageIndex>=lastPage){
                reshlayout.finishLoadMoreWithNoMoreData();
            }else {
                ++pageIndex;
            }
        }
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips destroyView if initData never ran for this view, for example when it was never
        // visible.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        mPresenter = null;

        unbinder.unbind();
        // The next view is unbound until onCreateView, and gets its own setup and first load.
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @Override
    public void getSecondProjectListFail(String resultString) {
        // pageIndex stays the same after a failure, so load-more retries the same page.
        if (pageIndex==1){
            anim.stop();
            reshlayout.finishRefresh(false);
        }else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(resultString);
    }

    @Override
    public String getTitle() {
        return "SecondProjectListFragment";
    }

}
