/*
 * Shows a paged list of rental listings fetched over the network, with pull-to-refresh and
 * load-more. The refresh and load-more listeners build the same request from the intent extras
 * "project_id" and "house_type_name" plus pageIndex. Both hand the response to
 * getRentHouseListSuccess or getRentHouseListFail, which update mDatas, the adapter and the
 * refresh layout's state. pageIndex is the state they share: refresh resets it to 1, and a
 * successful load moves it forward until the last page. initData ends with autoRefresh so the
 * first page loads on open, and tapping a row opens RHDetailActivity with that listing's ids.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.RentHouseEty;
import com.cloud.homeownership.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RentHouseOnlineListActivity extends BaseActivity {

    @BindView(R.id.cloud)
    ImageView cloud;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;

    private RequestOptions options;
    private View emptyView;
    private BaseQuickAdapter<RentHouseEty.DataBean, BaseViewHolder> mAdapter;

    /**
     * Backs the adapter, and the item click handler indexes into it by position, so it must match
     * the rows on screen; it is changed only together with notifyDataSetChanged.
     */
    private List<RentHouseEty.DataBean> mDatas = new ArrayList<>();
    /**
     * Starts at 1. The refresh and load-more listeners both send it as the page parameter, and
     * getRentHouseListSuccess treats 1 as the refresh case.
     */
    private int pageIndex = 1;
    private AnimationDrawable anim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_second_hand_list;
    }

    /**
     * No presenter or model is set up; the requests are made directly in the listeners registered
     * in initData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Binding must happen first, because every later step here reads the bound cloud,
        // recyclerview and reshlayout fields.
        ButterKnife.bind(this);
        setTitle("租房房源");
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);
        // Inflated against the list's parent so it gets matching layout params, but with attach
        // set to false; it is only attached later by setEmptyView.
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) recyclerview.getParent(), false);
        // The cloud image's drawable must be an AnimationDrawable, or this cast throws.
        anim = (AnimationDrawable) cloud.getDrawable();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<RentHouseEty.DataBean, BaseViewHolder>(R.layout.listitem_house, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, RentHouseEty.DataBean item) {
                // Any non-zero hide value shows the hide marker; zero hides it, and both branches
                // set it because recycled rows keep the previous row's state.
                if (item.getHide() != 0) {
                    helper.setVisible(R.id.listitem_house_hide, true);
                } else {
                    helper.setVisible(R.id.listitem_house_hide, false);
                }
                // Property type has the substring "参数" stripped; rent and deposit are shown with
                // their units appended.
                helper.setText(R.id.listitem_house_name, item.getTitle())
                        .setText(R.id.listitem_house_type, "物业类型：" + item.getProperty_type().replace("参数", ""))
                        .setText(R.id.listitem_house_describe, item.getDescribe())
                        .setText(R.id.listitem_house_level, item.getLevel())
                        .setText(R.id.listitem_house_store, "所属门店：" + item.getStore_name())
                        .setText(R.id.listitem_house_price, "租金：" + item.getPrice() + "元/月")
                        .setText(R.id.listitem_house_unit, "押金：" + item.getDeposit() + "元");
                LabelsView projectLabels = helper.itemView.findViewById(R.id.listitem_project_labels);
                projectLabels.setLabels(item.getHouse_tags());
                LabelsView houseLabels = helper.itemView.findViewById(R.id.listitem_house_labels);
                houseLabels.setLabels(item.getProject_tags());
                ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);
                // The item's image path is appended to Constants.BASE_API_URL; the shared options
                // show the default image while loading and on error.
                Glide.with(RentHouseOnlineListActivity.this).load(Constants.BASE_API_URL + item.getImg_url())
                        .apply(options).into(imageView);
            }
        };
        recyclerview.setAdapter(mAdapter);
        //注册下啦上拉刷新
        reshlayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the success and fail handlers take their refresh branch, so the
            // list is cleared instead of appended to.
            pageIndex = 1;
            anim.start();
            // Only the project id, house type name and page are sent; every other filter argument
            // is null, and the page number goes as a string.
            RetrofitManager.getInstance().getRetrofit()
                    .create(HouseService.class)
                    .getRentHouseList(getIntent().getStringExtra("project_id"), null, null, null, null, null, null, null, null, pageIndex + "", getIntent().getStringExtra("house_type_name"), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.<BaseResponse<RentHouseEty>>io_main())
                    .doFinally(()->{
                    })
                    .subscribe(new Observer<BaseResponse<RentHouseEty>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<RentHouseEty> t) {
                            // Only code 200 counts as success; any other code sends the server
                            // message to the fail handler, the same path as a transport error.
                            if (t.getCode() == 200) {
                                getRentHouseListSuccess(t.getData().getData(), t.getData().getLast_page());
                            } else {
                                getRentHouseListFail(t.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getRentHouseListFail(e.getMessage());
                            Log.e(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        // Sends the current pageIndex, which the previous successful load already moved to the
        // next page, so no increment is needed here.
        reshlayout.setOnLoadMoreListener(refreshLayout -> {
            anim.stop();
            RetrofitManager.getInstance().getRetrofit()
                    .create(HouseService.class)
                    .getRentHouseList(getIntent().getStringExtra("project_id"), null, null, null, null, null, null, null, null, pageIndex + "", getIntent().getStringExtra("house_type_name"), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.<BaseResponse<RentHouseEty>>io_main())
                    .doFinally(()->{
                    })
                    .subscribe(new Observer<BaseResponse<RentHouseEty>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<RentHouseEty> t) {
                            if (t.getCode() == 200) {
                                getRentHouseListSuccess(t.getData().getData(), t.getData().getLast_page());
                            } else {
                                getRentHouseListFail(t.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getRentHouseListFail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
        // Fires the refresh listener once, so the first page is requested as soon as the screen is
        // set up.
        reshlayout.autoRefresh();

        //注册点击事件
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> startActivity(new Intent(mContext, RHDetailActivity.class)
                .putExtra("project_id", mDatas.get(i).getProject_id() + "")
                .putExtra("project_name", mDatas.get(i).getProject_name())
                .putExtra("house_id", mDatas.get(i).getHouse_id() + "")
                .putExtra("type", mDatas.get(i).getType() + "")));

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * lastPage is the last page number. Example: with lastPage 3, the refresh loads page 1 and moves
     * pageIndex to 2, the next load-more moves it to 3, and the load after that sees 3 >= 3 and
     * marks no more data.
     */
    public void getRentHouseListSuccess(List<RentHouseEty.DataBean> list, int lastPage) {
        if (pageIndex == 1) {
            // Clearing before the addAll below makes a refresh replace the list rather than add to
            // it.
            mDatas.clear();
            // The empty view is shown by the adapter whenever mDatas ends up with no rows.
            mAdapter.setEmptyView(emptyView);
            reshlayout.finishRefresh(true);
            // With one page or fewer (lastPage 0 or 1), load-more is disabled right away.
            if (pageIndex >= lastPage) {
                //如果全部加载完成
                reshlayout.setNoMoreData(true);
            } else {
                reshlayout.setNoMoreData(false);
                //如果没加载完成 && 加载成功 则页码+1
                pageIndex++;
            }
        } else {
            // On a later page the load-more is closed first, then the page check either ends
            // paging or moves to the next page.
            reshlayout.finishLoadMore(true);
            if (pageIndex >= lastPage) {
                //如果全部加载完成
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                //如果没加载完成 && 加载成功 则页码+1
                pageIndex++;
            }
        }
        // Rows are added after the page check, so the check above uses the page number that was
        // just requested.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Refresh and load-more failures are told apart by pageIndex; it is not changed here, so the
     * next load-more asks for the same page again.
     */
    public void getRentHouseListFail(String msg) {

        if (pageIndex == 1) {
            // Only the refresh branch stops the cloud animation, which the refresh listener
            // started.
            anim.stop();
            reshlayout.finishRefresh(false);
        } else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows both server messages and error messages as a short toast.
        ToastUtils.getInstance(this).showShortToast(message);
    }
}
