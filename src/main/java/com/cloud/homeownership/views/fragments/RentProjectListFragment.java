/*
 * Shows a paged list of rent projects for one city, with an optional type filter, in a
 * pull-to-refresh RecyclerView, and opens a detail screen when an item is tapped. Both
 * onCreateView and lazyLoad call initData, which runs its setup only when the views are bound, the
 * fragment is visible and nothing has loaded yet. Refresh resets pageIndex to 1, and load-more
 * asks for the current pageIndex. Both go through the presenter, which calls back
 * getRentProjectListSuccess or getRentProjectListFail. The success callback fills mDatas and moves
 * pageIndex forward, and onDestroyView resets the flags so a new view repeats the whole setup.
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
import com.cloud.homeownership.contract.RentProjectListContract;
import com.cloud.homeownership.ety.RentProjectEty;
import com.cloud.homeownership.model.RentProjectListModel;
import com.cloud.homeownership.presenter.RentProjectListPresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.RHProjectDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 宜出租列表
 */

public class RentProjectListFragment extends LazyBaseFragment implements RentProjectListContract.View {


    @BindView(R.id.cloud)
    ImageView cloud;

    @BindView(R.id.recyclerview)
    RecyclerView houseDetailRecyclerview;

    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;

    private RequestOptions options;
    private AnimationDrawable anim;

    private BaseQuickAdapter<RentProjectEty.DataBean, BaseViewHolder> mAdapter;
    private View emptyView;

    /**
     * Backing list handed to the adapter, so the adapter sees changes to it after
     * notifyDataSetChanged; the item click handler also reads positions from it.
     */
    private List<RentProjectEty.DataBean> mDatas = new ArrayList();

    /**
     * Set by the first successful response; once true, initData returns early, so presenter,
     * adapter and listeners are built only once per view.
     */
    private boolean mHasLoadedOnce;
    private boolean isPrepared;
    /**
     * One-based number of the next page to request. Example with last_page 3: refresh loads page 1
     * and sets this to 2, load-more loads page 2 and sets it to 3, then load-more loads page 3,
     * which leaves it at 3 and marks no more data.
     */
    private int pageIndex = 1;
    LinearLayoutManager manager;
    Unbinder unbinder;
    /**
     * Holds the fragment arguments, not a saved instance state; it is only passed through to
     * initData.
     */
    private Bundle savedInstanceState;

    private String city;
    /**
     * "0" means no type filter: requests then pass null in the type position instead of this
     * value.
     */
    private String type_id;

    /**
     * The arguments set here are required, because onCreate reads them without a null check.
     */
    public static RentProjectListFragment newInstance(String city, String type_id) {
        RentProjectListFragment fragment = new RentProjectListFragment();
        Bundle args = new Bundle();
        args.putString("city", city);
        args.putString("type_id", type_id);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is null when the fragment is created without newInstance, and these lines
        // would then throw.
        this.savedInstanceState = getArguments();
        city = getArguments().getString("city");
        type_id = getArguments().getString("type_id");
    }

    @Override
    protected void lazyLoad() {
        // Runs the same guarded setup as onCreateView, so whichever of the two meets the guard
        // first does the work.
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = initView(inflater, container, savedInstanceState);
        unbinder  = ButterKnife.bind(this,view);
        // Set before initData so its isPrepared check passes once the views are bound.
        isPrepared = true;
        initData(this.savedInstanceState);
        // A view that still has a parent cannot be added to another container, so it is detached
        // before being returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;

    }

    RentProjectListPresenter mPresenter;

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_spl, container, false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Leaves without doing anything until views are bound and the fragment is visible, and
        // again after the first successful load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mPresenter = new RentProjectListPresenter();
        // Gives the presenter a new model and this view; its results come back through
        // getRentProjectListSuccess and getRentProjectListFail.
        mPresenter.attachView(new RentProjectListModel(), this);

        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);


        // Inflated without attaching. The adapter shows it only after the first page has loaded,
        // so an empty result shows this view, not a blank list.
        emptyView = getLayoutInflater().inflate(
                R.layout.inculd_empty, (ViewGroup) view.getParent(), false);

        // The cloud ImageView's drawable must be an AnimationDrawable; any other type makes this
        // cast throw.
        anim = (AnimationDrawable) cloud.getDrawable();
        manager = new LinearLayoutManager(getActivity());

        houseDetailRecyclerview.setLayoutManager(manager);
        reshlayout.setOnRefreshListener(refreshlayout -> {
            // Resets to the first page, so the success callback clears mDatas instead of
            // appending.
            anim.start();
            pageIndex = 1;
            if (type_id.equals("0")) {
                mPresenter.getRentProjectList(city, null, null, null, null, null,
                        null, null, pageIndex+"", null);
            } else {
                mPresenter.getRentProjectList(city, null, null, type_id, null, null,
                        null, null, pageIndex+"", null);
            }
        });

        // Requests pageIndex as the last success left it, which is already the next page.
        reshlayout.setOnLoadMoreListener(refreshlayout -> {
            anim.stop();
            if (type_id.equals("0")) {
                mPresenter.getRentProjectList(city, null, null, null, null, null,
                        null, null, pageIndex+"", null);
            } else {
                mPresenter.getRentProjectList(city, null, null, type_id, null, null,
                        null, null, pageIndex+"", null);
            }
        });
        houseDetailRecyclerview.setAdapter(mAdapter = new BaseQuickAdapter<RentProjectEty.DataBean, BaseViewHolder>(R.layout.listitem_community, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, RentProjectEty.DataBean item) {
                helper.setText(R.id.listitem_house_name, item.getProject_name())
                        .setText(R.id.listitem_house_address, item.getAbsolute_address())
                        .setText(R.id.community_average_price, item.getAverage_price()+"元/㎡")
                        .setText(R.id.listitem_house_no, "小区编号：" + item.getProject_code())
                        .setText(R.id.listitem_house_attention, "订阅人数：" + item.getSubs_num() + "人");

                TextView house_sale = helper.itemView.findViewById(R.id.listitem_house_sale);
                // API 24 and above need the two-argument fromHtml with legacy mode; older versions
                // use the one-argument form. Both show the on-sale count in blue between the two
                // fixed words.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    house_sale.setText(Html.fromHtml("在售" + "<font color='#1c97ff'>" + item.getOn_sale() + "</font>" +
                            "套", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    house_sale.setText(Html.fromHtml("在售" + "<font color='#1c97ff'>" + item.getOn_sale() + "</font>" + "套"));
                }

                ImageView icon = helper.itemView.findViewById(R.id.listitem_house_icon);
                // The item's image path is relative and is appended to the API base URL; the
                // options give both the loading and the error image.
                Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(icon);
            }
        });
        // Fires the refresh listener, which loads page 1. It has to come after the listener and
        // adapter are set, or the first load would have nothing to call or fill.
        reshlayout.autoRefresh();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen receives both ids as strings.
            startActivity(new Intent(getActivity(), RHProjectDetailActivity.class)
                    .putExtra("info_id", mDatas.get(position).getInfo_id() + "")
                    .putExtra("project_id",mDatas.get(position).getProject_id() + ""));
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every failure message from the presenter ends up here as a short toast.
        ToastUtils.getInstance(getActivity()).showShortToast(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onNetChange(boolean netState) {

    }

    @Override
    public String getTitle() {
        return "SecondProjectListFragment";
    }

    @Override
    public void getRentProjectListSuccess(List<RentProjectEty.DataBean> list, int last_page) {
        // From here on initData does nothing until onDestroyView clears this flag.
        mHasLoadedOnce = true;
        // A pageIndex of 1 means this answers a refresh, so old rows are cleared before the new
        // ones are added.
        if (pageIndex == 1) {
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);
            reshlayout.finishRefresh(true);
            if (pageIndex >= last_page) {
                reshlayout.setNoMoreData(true);
            } else {
                reshlayout.setNoMoreData(false);
                pageIndex++;
            }
        } else {
            // Load-more branch: if the page just loaded is the last one, pageIndex stays put and
            // the layout stops offering more.
            reshlayout.finishLoadMore(true);
            if (pageIndex >= last_page) {
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                pageIndex++;
            }
        }
        // Appends after a possible clear, so page 1 replaces the list and later pages extend it.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is dropped with the view; the next view is unbound until onCreateView,
        // and gets its own presenter, setup and first load.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        mPresenter = null;
        unbinder.unbind();
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @Override
    public void getRentProjectListFail(String msg) {
        // pageIndex is not changed on failure, so a retry asks for the same page again.
        if (pageIndex == 1) {
            anim.stop();
            reshlayout.finishRefresh(false);
        } else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(msg);
    }
}
