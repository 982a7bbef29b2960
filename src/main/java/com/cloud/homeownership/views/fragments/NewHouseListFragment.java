/*
 * Shows one page of new-house projects for a city and an optional type id, loaded with
 * pull-to-refresh and load-more. onCreate reads the newInstance arguments. Both onCreateView and
 * lazyLoad call initData, which proceeds only once the view is bound, the page is visible and
 * nothing has loaded into this view. It creates the presenter, image options, empty view, adapter
 * and both listeners, then calls autoRefresh to send the first request. Replies land in
 * getNewHouseListSuccess or getNewHouseListFail, which move pageIndex and close the refresh or
 * load-more state; onDestroyView resets the flags so a recreated view repeats the setup.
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
import com.cloud.homeownership.contract.NewHouseListContract;
import com.cloud.homeownership.ety.NewHouseEty;
import com.cloud.homeownership.model.NewHouseListModel;
import com.cloud.homeownership.presenter.NewHouseListPresenter;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.NewHouseDetailActivity;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewHouseListFragment extends LazyBaseFragment implements NewHouseListContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    @BindView(R.id.cloud)
    ImageView cloud;
    //适配器
    private BaseQuickAdapter<NewHouseEty, BaseViewHolder> mAdapter;
    //数据集合
    private List<NewHouseEty> mDatas = new ArrayList<>();
    //首次加载索引
    private int pageIndex = 1;
    /**
     * Set in onCreateView; onDestroyView uses it to clear the three bound views.
     */
    Unbinder unbinder;
    /**
     * Each initData that passes its guard creates a new presenter, and onDestroyView releases it.
     */
    NewHouseListPresenter mPresenter;
    //加载条
    private AnimationDrawable anim;
    private RequestOptions options;
    private String city;
    /**
     * The value "0" means no type filter, and the request then passes null in the type position.
     */
    private String type_id;
    LinearLayoutManager manager;
    private View emptyView;
    private boolean isPrepared;
    /**
     * Set only in getNewHouseListSuccess, so after a failed first load the guard in initData still
     * lets a later lazyLoad run the full setup again.
     */
    private boolean mHasLoadedOnce;
    /**
     * Holds the arguments bundle taken in onCreate, not saved state; it is only passed on to
     * initData, which does not read it.
     */
    private Bundle savedInstanceState;

    public static NewHouseListFragment newInstance(String city, String type_id) {
        NewHouseListFragment fragment = new NewHouseListFragment();
        Bundle args = new Bundle();
        args.putString("city", city);
        args.putString("type_id", type_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = getArguments();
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
        // Marks the view as bound before initData's guard checks it.
        isPrepared = true;
        // initData returns early unless the view is bound, the page is visible and nothing has
        // loaded into this view yet. Whichever of onCreateView or lazyLoad comes last does the
        // setup.
        initData(this.savedInstanceState);
        //缓存的rootView需要判断是否已经被加过parent
        //如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        return view;
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_spl, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        //直接return
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // A new presenter is attached to a new model each time setup runs.
        mPresenter = new NewHouseListPresenter();
        mPresenter.attachView(new NewHouseListModel(), this);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);
        //加载空
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) view.getParent(), false);
        //转换
        anim = (AnimationDrawable) cloud.getDrawable();
        //将布局manage加落实
        manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);

        //下拉刷新
        reshlayout.setOnRefreshListener(refreshLayout -> {
            //开始转换加载条
            anim.start();
            //当前页初始化
            pageIndex = 1;
            //网络请求获取数据
            if (type_id.equals("0")) {
                // A refresh always asks for page "1". A type_id of "0" sends null as the type, so
                // all types are listed.
                mPresenter.getNewHouseList(city, null, null, null, null, pageIndex + "", null, null);
            } else {
                mPresenter.getNewHouseList(city, null, null, null, type_id, pageIndex + "", null, null);

            }
        });
        //上拉加载
        reshlayout.setOnLoadMoreListener(refreshLayout -> {
            //加载
            anim.stop();
            // Load-more sends the current pageIndex, which success has already moved past the last
            // full page. With a page size of 10, a full first page leaves pageIndex at 2, so this
            // asks for "2".
            if (type_id.equals("0")) {
                mPresenter.getNewHouseList(city, null, null, null, null, pageIndex + "", null, null);
            } else {
                mPresenter.getNewHouseList(city, null, null, null, type_id, pageIndex + "", null, null);

            }
        });
        //绑定适配器
        mAdapter = new BaseQuickAdapter<NewHouseEty, BaseViewHolder>(R.layout.listitem_new_house, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, NewHouseEty item) {
                String state= "";
                // Sale states 1, 2 and 3 map to their labels; any other value leaves the state
                // text empty.
                switch (item.getSale_state()) {
                    case 1:
                        state = "待售";
                        break;
                    case 2:
                        state = "在售";
                        break;
                    case 3:
                        state = "售罄";
                        break;
                }
                // The type field shows the raw sale_state number, not the label.
                helper.setText(R.id.listitem_house_name, item.getProject_name()).setText(R.id.listitem_house_state,state).setText(R.id.listitem_house_address, item.getAbsolute_address()).setText(R.id.listitem_house_type, item.getSale_state() + "");
                ((LabelsView) helper.itemView.findViewById(R.id.listitem_project_labels)).setLabels(item.getProject_tags());
                ((LabelsView) helper.itemView.findViewById(R.id.listitem_property_labels)).setLabels(item.getProperty_type());
                //加载图片
                ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);
                // The image url is BASE_API_URL with the item's img_url appended; default_1 shows
                // while the image loads and if it fails.
                Glide.with(getActivity()).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(imageView);
            }
        };
        recyclerview.setAdapter(mAdapter);
        // Fires the refresh listener above, which sends the page 1 request.
        reshlayout.autoRefresh();
        // position indexes mDatas, the same list the adapter shows, so the item clicked is the one
        // displayed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), NewHouseDetailActivity.class).putExtra("project_id", mDatas.get(position).getProject_id() + "")));
    }

    @Override
    public String getTitle() {
        return "NewHouseListFragment";
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(getActivity()).showShortToast(message);
    }

    @Override
    public void getNewHouseListSuccess(List<NewHouseEty> etyList) {
        // Any reply, even an empty page, marks this view as loaded.
        mHasLoadedOnce = true;
        // pageIndex is still 1 only for a refresh reply, because a full page moves it past 1 and a
        // short first page turns load-more off.
        if (pageIndex == 1) {
            // A refresh replaces the list, so the old rows are cleared before the new page is
            // appended below.
            mDatas.clear();
            mAdapter.setEmptyView(emptyView);
            //加载成功，停止刷新
            reshlayout.finishRefresh(true);
            // A short page is the last one. With a page size of 10, a reply of 7 items sets no
            // more data and leaves pageIndex at 1, while 10 items move it to 2.
            if (etyList.size() < Constants.BASE_PAGE) {
                //加载完成
                reshlayout.setNoMoreData(true);
            } else {
                reshlayout.setNoMoreData(false);
                pageIndex++;
            }
        } else {
            //加载完成
            reshlayout.finishLoadMore(true);
            if (etyList.size() < Constants.BASE_PAGE) {
                //加载完成
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                pageIndex++;
            }
        }
        // Both branches append here; only a refresh cleared the list first.
        mDatas.addAll(etyList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNewHouseListFail(String msg) {
        // pageIndex does not change on failure, so a retry asks for the same page.
        if (pageIndex == 1) {
            anim.stop();
            reshlayout.finishRefresh(false);
        } else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are cleared before the presenter is released.
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        mPresenter = null;
        // The next view is unbound until onCreateView, and gets its own setup and first load.
        isPrepared = false;
        mHasLoadedOnce = false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetChange(boolean netState) {

    }


    @Override
    public void setData(@Nullable Object data) {

    }
}
