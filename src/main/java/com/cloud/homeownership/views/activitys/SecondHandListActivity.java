/*
 * Shows a paged list of second-hand house listings for the project and house type given in the
 * launching intent's extras "project_id" and "house_type_name". initData binds the views and
 * builds a quick adapter over the shared list mDatas. It also wires pull-to-refresh and load-more
 * listeners that each call HouseService with the current pageIndex. Both kinds of answer land in
 * getSecondHouseListSuccess or getSecondHouseListFail, which use pageIndex to tell a refresh from
 * a load-more and to decide whether more pages remain. The first page is fetched by autoRefresh at
 * the end of initData, and tapping a row opens SHHouseDetailActivity with that row's ids.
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
import com.cloud.homeownership.ety.SecondHouseEty;
import com.cloud.homeownership.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SecondHandListActivity extends BaseActivity {
    @BindView(R.id.cloud)
    ImageView cloud;
    /**
     * Frame animation taken from the cloud image; it is started when a refresh begins and stopped
     * on load-more or when the first page fails.
     */
    private AnimationDrawable anim;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    /**
     * This is the same list instance handed to the adapter, so clearing or adding here and then
     * calling notifyDataSetChanged is what changes the rows on screen.
     */
    private List<SecondHouseEty.DataBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<SecondHouseEty.DataBean, BaseViewHolder> mAdapter;
    /**
     * Page to request next. A refresh resets it to 1, and it only advances after a successful
     * response that is not the last page, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private View emptyView;
    private RequestOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Binding must happen first, since cloud, recyclerview and reshlayout are used a few lines
        // below.
        ButterKnife.bind(this);
        setTitle("二手房源");

        options = new RequestOptions();
        options.placeholder(R.mipmap.default_1);
        options.error(R.mipmap.default_1);

        // Inflated against the list's parent so it gets proper layout params, but not attached; it
        // becomes the adapter's empty view only once the first page has returned.
        emptyView = getLayoutInflater().inflate(R.layout.inculd_empty, (ViewGroup) recyclerview.getParent(), false);
        // The cast assumes the cloud image's drawable is an AnimationDrawable; any other drawable
        // fails here with a ClassCastException.
        anim = (AnimationDrawable) cloud.getDrawable();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter = new BaseQuickAdapter<SecondHouseEty.DataBean, BaseViewHolder>(R.layout.listitem_house, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, SecondHouseEty.DataBean item) {

                // Any non-zero hide value shows the hide marker on the row, and zero hides it.
                if (item.getHide() != 0) {
                    helper.setVisible(R.id.listitem_house_hide, true);
                } else {
                    helper.setVisible(R.id.listitem_house_hide, false);
                }

                // The property type drops the literal substring "参数" before the prefix is added;
                // price and unit price get their unit suffixes appended to the raw values.
                helper.setText(R.id.listitem_house_name, item.getTitle())
                        .setText(R.id.listitem_house_type, "物业类型：" + item.getProperty_type().replace("参数", ""))
                        .setText(R.id.listitem_house_describe, item.getDescribe())
                        .setText(R.id.listitem_house_level, item.getLevel())
                        .setText(R.id.listitem_house_store, "所属门店：" + item.getStore_name())
                        .setText(R.id.listitem_house_price, item.getPrice() + "万")
                        .setText(R.id.listitem_house_unit, item.getUnit_price() + "元/㎡");

                LabelsView projectLabelsView = helper.itemView.findViewById(R.id.listitem_project_labels);
                projectLabelsView.setLabels(item.getHouse_tags());

                LabelsView houseLabelsView = helper.itemView.findViewById(R.id.listitem_house_labels);
                houseLabelsView.setLabels(item.getProject_tags());

                ImageView imageView = helper.itemView.findViewById(R.id.listitem_house_icon);

                // Image paths are relative, so the API base URL is prepended; the shared options
                // supply the default picture both while loading and on error.
                Glide.with(mContext).load(Constants.BASE_API_URL + item.getImg_url()).apply(options).into(imageView);
            }
        });

        final SecondHandListActivity activity = this;

        // A refresh always restarts from page 1, so getSecondHouseListSuccess takes its
        // clear-and-replace branch.
        reshlayout.setOnRefreshListener(refreshLayout -> {
            activity.pageIndex = 1;
            activity.anim.start();
            RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                    .getSencondHandList(activity.getIntent().getStringExtra("project_id"), activity.getIntent().getStringExtra("house_type_name"), activity.pageIndex, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.io_main())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<BaseResponse<SecondHouseEty>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<SecondHouseEty> result) {

                            // Only code 200 counts as success; any other code sends the server
                            // message to the fail path, which closes the refresh as failed.
                            if (result.getCode() == 200) {
                                activity.getSecondHouseListSuccess(result.getData().getData(), result.getData().getLast_page());
                            } else {
                                activity.getSecondHouseListFail(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            activity.getSecondHouseListFail(e.getMessage());
                            Log.e(activity.TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });

        // Load-more sends the current pageIndex, which the previous success already advanced to
        // the next page.
        reshlayout.setOnLoadMoreListener(refreshlayout -> {
            activity.anim.stop();
            RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                    .getSencondHandList(activity.getIntent().getStringExtra("project_id"), activity.getIntent().getStringExtra("house_type_name"), activity.pageIndex, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxSchedulers.io_main())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<BaseResponse<SecondHouseEty>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<SecondHouseEty> result) {

                            if (result.getCode() == 200) {
                                activity.getSecondHouseListSuccess(result.getData().getData(), result.getData().getLast_page());
                            } else {
                                activity.getSecondHouseListFail(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            activity.getSecondHouseListFail(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        });

        // This triggers the refresh listener above, so the first page goes through the same
        // request path; the listeners must be set before this call.
        reshlayout.autoRefresh();

        // position indexes mDatas directly, which works because the adapter shows that same list;
        // the ids are turned into strings by concatenating them with "".
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                activity.startActivity(new Intent(activity.mContext, SHHouseDetailActivity.class)
                        .putExtra("project_id",""+activity.mDatas.get(position).getProject_id())
                        .putExtra("project_name",activity.mDatas.get(position).getProject_name())
                        .putExtra("info_id",""+activity.mDatas.get(position).getInfo_id())
                        .putExtra("house_id",""+activity.mDatas.get(position).getHouse_id())
                        .putExtra("type",""+activity.mDatas.get(position).getType())));
    }

    /**
     * Example with last_page 3: the refresh reply clears the list and moves pageIndex to 2, and
     * the next load-more moves it to 3. The reply for page 3 then marks no more data and leaves
     * pageIndex at 3. A last_page of 1 or less turns load-more off right after the first page.
     */
    public void getSecondHouseListSuccess(List<SecondHouseEty.DataBean> list, int last_page) {

        if (pageIndex == 1) {
            // Clearing before the addAll below makes a refresh replace the list rather than append
            // to it.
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
            reshlayout.finishLoadMore(true);
            if (pageIndex >= last_page) {
                reshlayout.finishLoadMoreWithNoMoreData();
            } else {
                pageIndex++;
            }
        }

        // This runs for both branches, so a load-more appends to the rows already shown.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void getSecondHouseListFail(String message) {
        // pageIndex 1 means the failed request came from a refresh, so the refresh header is
        // closed as failed; otherwise the load-more footer is.
        if (pageIndex == 1) {
            anim.stop();
            reshlayout.finishRefresh(false);
        } else {
            reshlayout.finishLoadMore(false);
        }
        showMessage(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_second_hand_list;
    }
}
