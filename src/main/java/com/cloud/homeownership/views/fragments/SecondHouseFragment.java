/*
 * Sets up a list of second-hand houses once for each view and fills it one page at a time. When
 * the view is bound and the page is visible, initData creates the presenter, the refresh and
 * load-more listeners and the adapter, then starts a refresh for page 1. Results come back through
 * getSecondHouseListSuccess or getSecondHouseListFail, which end the gesture and move pageIndex.
 * onDestroyView drops the presenter and clears both guard flags, so a recreated view runs the
 * whole setup again.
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
import com.cloud.homeownership.contract.SecondHouseContract;
import com.cloud.homeownership.ety.SecondHouseEty;
import com.cloud.homeownership.model.SecondHouseModel;
import com.cloud.homeownership.presenter.SecondHousePresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of second-hand house listings for one city and property type, loaded the first time
 * each view of the page is both laid out and visible.
 */
public class SecondHouseFragment extends LazyBaseFragment implements SecondHouseContract.View{

    /**
     * Created in each initData run that passes its guards and nulled in onDestroyView; the
     * listeners read this field when they fire.
     */
    SecondHousePresenter mPresenter;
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
     * Page number sent with each request. The refresh listener resets it to 1, and each successful
     * response adds one unless that page was the last, so load-more asks for the following page.
     */
    private int pageIndex=1;

    private BaseQuickAdapter<SecondHouseEty.DataBean, BaseViewHolder> mAdapter;
    private List<SecondHouseEty.DataBean> mDatas=new ArrayList<>();

    /**
     * isPrepared is true from binding until onDestroyView; mHasLoadedOnce is set by the first
     * successful response. initData runs its setup only while the view is prepared and visible and
     * no page has loaded yet.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    /**
     * Holds the arguments bundle copied in onCreate, not saved instance state; initData never
     * reads its parameter.
     */
    private Bundle savedInstanceState;
    private AnimationDrawable anim;
    private RequestOptions options;

    /**
     * onCreate reads both values from these arguments, so a fragment built without them fails
     * there because getArguments() returns null.
     */
    public static SecondHouseFragment newInstance(String city,String type_id) {
        SecondHouseFragment newFragment = new SecondHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putString("type_id", type_id);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    //重写切换至当前页面数据加载方法
    @Override
    protected void lazyLoad() {
        // Uses the same guarded initData as onCreateView, so setup runs on whichever call finds
        // the view bound and the page visible while nothing has loaded yet.
        initData(savedInstanceState);
    }

    @Override
    public String getTitle() {
        return "SecondHouseFragment";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState=getArguments();

        city=getArguments().getString("city");
        type_id=getArguments().getString("type_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in the inherited view field before initData runs, because initData uses
        // view.getParent() as the layout root for the empty view.
        view = initView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isPrepared=true;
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
        return inflater.inflate(R.layout.frg_spl, container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        unbinder.unbind();
        if (mPresenter!=null){
            mPresenter.destroyView();
        }
        mPresenter=null;
        // The next view is unbound until onCreateView, and gets its own setup and first load.
        isPrepared=false;
        mHasLoadedOnce=false;

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Returns without setup if the view is not bound, the page is not visible, or a page has
        // already loaded for this view.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        mPresenter=new SecondHousePresenter();
        mPresenter.attachView(new SecondHouseModel(),this);

        options=new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);

        emptyView=getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);

        // The cloud view's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException; the refresh listener starts it and a failed first page stops it.
        anim = (AnimationDrawable) cloud.getDrawable();

        manager=new LinearLayoutManager(getActivity());
        houseDetailRecyclerview.setLayoutManager(manager);

        reshlayout.setOnRefreshListener(refreshlayout -> {
            anim.start();
            pageIndex=1;
            // type_id must not be null, since equals is called on it; "0" reaches the presenter as
            // a null type, and any other value is passed through unchanged.
            if (type_id.equals("0")){
                mPresenter.getSecondHouseList(city,null,pageIndex+"",null);

            }else {
                mPresenter.getSecondHouseList(city,type_id,pageIndex+"",null);
            }
        });
        // Sends pageIndex unchanged, because the last successful response already moved it to the
        // next page.
        reshlayout.setOnLoadMoreListener(refreshlayout -> {
            anim.stop();
            if (type_id.equals("0")){
                mPresenter.getSecondHouseList(city,null,pageIndex+"",null);

            }else {
                mPresenter.getSecondHouseList(city,type_id,pageIndex+"",null);
            }
        });

        mAdapter=new BaseQuickAdapter<SecondHouseEty.DataBean, BaseViewHolder>(R.layout.listitem_house,mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, SecondHouseEty.DataBean item) {

                // Both branches are needed because rows are recycled: a row that was hidden would
                // stay hidden if only the non-zero case set visibility.
                if (item.getHide()!=0){
                    helper.setVisible(R.id.listitem_house_hide,true);
                }else {
                    helper.setVisible(R.id.listitem_house_hide,false);
                }

                helper.setText(R.id.listitem_house_name,item.getTitle())
                        .setText(R.id.listitem_house_type,"物业类型："+item.getProperty_type().replace("参数",""))
                        .setText(R.id.listitem_house_describe,item.getDescribe())
                        .setText(R.id.listitem_house_level,item.getLevel())
                        .setText(R.id.listitem_house_store,"所属门店："+item.getStore_name())
                        .setText(R.id.listitem_house_price,item.getPrice()+"万")
                        .setText(R.id.listitem_house_unit,item.getUnit_price()+"元/㎡");

                LabelsView labels_project = helper.itemView.findViewById(R.id.listitem_project_labels);
                labels_project.setLabels(item.getHouse_tags());

                LabelsView labels = helper.itemView.findViewById(R.id.listitem_house_labels);
                labels.setLabels(item.getProject_tags());

                ImageView icon=helper.itemView.findViewById(R.id.listitem_house_icon);
                // The image address is the API base URL joined to the item's img_url; options
                // shows default_1 while loading and on error.
                Glide
                        .with(SecondHouseFragment.this.getActivity())
                        .load(Constants.BASE_API_URL +item.getImg_url())
                        .apply(options)
                        .into(icon);

            }
        };
        // The listeners and adapter must be in place before autoRefresh below, since that call
        // fires the refresh listener, which requests page 1 through mPresenter.
        houseDetailRecyclerview.setAdapter(mAdapter);
        //首次刷新
        reshlayout.autoRefresh();

        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mDatas directly because the adapter was built on that list; numeric
            // fields are turned into strings with +"" before going into the Intent.
            startActivity(new Intent(getActivity(), SHHouseDetailActivity.class)
                    .putExtra("project_id",mDatas.get(position).getProject_id()+"")
                    .putExtra("project_name",mDatas.get(position).getProject_name())
                    .putExtra("house_id",mDatas.get(position).getHouse_id()+"")
                    .putExtra("type",mDatas.get(position).getType()+"")
                    .putExtra("info_id",mDatas.get(position).getInfo_id()+""));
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
    public void getSecondHouseListSuccess(List<SecondHouseEty.DataBean> data, int lastPage) {

        mHasLoadedOnce = true;

        // lastPage is compared with pageIndex as a total page count. Example: lastPage 3 shows page
        // 1 and moves to 2; page 2 moves to 3; page 3 stops load-more.
        if (pageIndex==1){
            // A page-1 response replaces the list, whether it came from a pull or from
            // autoRefresh; if it has no rows, the adapter shows emptyView.
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);//空白页面
            reshlayout.finishRefresh(true);
            if (pageIndex>=lastPage){
                reshlayout.setNoMoreData(true);
            }else {
                // Clearing the no-more-data state lets load-more work again after an earlier
                // request reached the last page.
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
    public void getSecondHouseListFail(String resultString) {
        // pageIndex does not move on failure, so the next load-more asks for the same page again.
        if (pageIndex==1){
            anim.stop();
            reshlayout.finishRefresh(false);
        }else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(resultString);
    }
}
