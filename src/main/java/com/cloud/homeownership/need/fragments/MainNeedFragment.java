/*
 * Shows two lists on one scrolling screen. The outer RecyclerView lists NeedSellEty entries and
 * carries a header title plus a footer holding a second RecyclerView of NeedBuyEty entries.
 * Pull-to-refresh and an ACTION_NEED_REFRESH broadcast both call loadData, which requests both
 * lists; on code 200 it replaces each backing list and rewrites that list's title count. Item
 * clicks open detail activities with state and id extras, and the release buttons open a two-step
 * dialog that picks a screen and a property kind. The receiver registered in initData is removed
 * in onDestroy.
 */
package com.cloud.homeownership.need.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.base.BaseFragment;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.common.SimpleDividerDecoration;
import com.cloud.homeownership.contract.NeedContract;
import com.cloud.homeownership.model.NeedModel;
import com.cloud.homeownership.need.activities.ReleaseBuyActivity;
import com.cloud.homeownership.need.activities.ReleaseBuyDetailActivity;
import com.cloud.homeownership.need.activities.ReleaseSellDetailActivity;
import com.cloud.homeownership.need.activities.ReleaseSelldActivity;
import com.cloud.homeownership.need.adapter.NeedBuyListAdappter;
import com.cloud.homeownership.need.adapter.NeedSellListAdappter;
import com.cloud.homeownership.need.ety.NeedBuyEty;
import com.cloud.homeownership.need.ety.NeedSellEty;
import com.cloud.homeownership.need.service.NeedService;
import com.cloud.homeownership.presenter.NeedPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainNeedFragment extends BaseFragment<NeedPresenter> implements NeedContract.View {

    @BindView(R.id.ibtn_release_default)
    ImageButton ibtn_release_default;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.list_sell)
    RecyclerView list_sell;
    @BindView(R.id.reshlayout)
    SmartRefreshLayout reshlayout;
    @BindView(R.id.cloud)
    ImageView cloud;
    /**
     * Animation taken from the cloud image; loadData starts it and each request's doFinally stops
     * it.
     */
    private AnimationDrawable anim;
    NeedSellListAdappter needSellListAdappter;
    NeedBuyListAdappter needBuyListAdappter;
    private MyBroadCast myBroadCast;

    public static MainNeedFragment newInstance() {
        return new MainNeedFragment();
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_need, container, false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires the cloud image's drawable to be an AnimationDrawable; otherwise
        // initData throws ClassCastException.
        anim = (AnimationDrawable) cloud.getDrawable();
        // The backing list must exist before the adapter is built, because the adapter and
        // loadData share this one list instance, which loadData mutates in place rather than
        // replacing.
        needSellEties = new ArrayList<>();
        needSellListAdappter = new NeedSellListAdappter(R.layout.item_need_sell, needSellEties);
        list_sell.setAdapter(needSellListAdappter);
        list_sell.setLayoutManager(new LinearLayoutManager(getContext()));
        list_sell.addItemDecoration(new SimpleDividerDecoration(getContext()));
        needSellListAdappter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extra named "type" carries the entry's current_state, not a type field, so
                // the detail screen receives the state code under that key.
                startActivity(new Intent(getContext(), ReleaseSellDetailActivity.class)
                        .putExtra("type", needSellEties.get(position).getCurrent_state())
                        .putExtra("current_state_name", needSellEties.get(position).getCurrent_state_name())
                        .putExtra("recommend_id", needSellEties.get(position).getRecommend_id()));
            }
        });
        //1、 添加头部 -- （供求标题）
        View title = LayoutInflater.from(getContext()).inflate(R.layout.view_need_title, null);
        // Kept so loadData can write the sell count into the header after each successful fetch.
        tv_sell_title = title.findViewById(R.id.text);
        needSellListAdappter.addHeaderView(title);
        //2、 添加尾部 -- （底部求购部分）
        View need_view = LayoutInflater.from(getContext()).inflate(R.layout.view_need, null);
        // The footer layout reuses the id text, but findViewById is scoped to each inflated view,
        // so this finds a different TextView from the header's.
        tv_buy_title = need_view.findViewById(R.id.text);
        RecyclerView recyclerview = need_view.findViewById(R.id.recyclerview);
        needBuyEties = new ArrayList<>();
        needBuyListAdappter = new NeedBuyListAdappter(R.layout.item_need_buy, needBuyEties);
        needBuyListAdappter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getContext(), ReleaseBuyDetailActivity.class)
                        .putExtra("type", needBuyEties.get(position).getCurrent_state())
                        .putExtra("recommend_id", needBuyEties.get(position).getRecommend_id()));
            }
        });
        recyclerview.setAdapter(needBuyListAdappter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new SimpleDividerDecoration(getContext()));
        // The buy list lives inside the sell adapter's footer, so it scrolls below the header and
        // all sell rows.
        needSellListAdappter.addFooterView(need_view);
        //3、下拉刷新
        reshlayout.autoRefresh();
        // Each pull calls loadData, which reloads both lists, not only the sell list.
        reshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        //4、注册广播接收器
        myBroadCast = new MyBroadCast();
        // Registered on the host activity, so any broadcast with action ACTION_NEED_REFRESH
        // reloads both lists; onDestroy unregisters it through the same activity.
        getActivity().registerReceiver(myBroadCast,new IntentFilter("ACTION_NEED_REFRESH"));
    }

    List<NeedSellEty> needSellEties;
    List<NeedBuyEty> needBuyEties;
    private TextView tv_sell_title, tv_buy_title;

    /**
     * Starts the animation and fires two independent requests whose responses may arrive in either
     * order; each one updates only its own list and title.
     */
    private void loadData() {
        anim.start();
        RetrofitManager.getInstance().getRetrofit()
                .create(NeedService.class)
                .sellList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> {
                    anim.stop();
                    reshlayout.finishRefresh();
                })
                .subscribe(new Observer<BaseResponse<List<NeedSellEty>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<NeedSellEty>> listBaseResponse) {
                        // Any other code leaves the current rows untouched. The list is cleared
                        // and refilled in place, so the adapter, which holds the same list, sees
                        // the new rows after notifyDataSetChanged. Example: a code 200 response
                        // with 3 entries sets the header to 房产出售(3).
                        if (listBaseResponse.getCode() == 200) {
                            needSellEties.clear();
                            needSellEties.addAll(listBaseResponse.getData());
                            needSellListAdappter.notifyDataSetChanged();
                            tv_sell_title.setText("房产出售("+needSellEties.size()+")");
                        }
                    }

                    // Errors are swallowed here, so a failed request keeps the previous rows and
                    // title and shows no message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        RetrofitManager.getInstance().getRetrofit()
                .create(NeedService.class)
                .buyList(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.io_main())
                .doFinally(() -> {
                    anim.stop();
                    reshlayout.finishRefresh();
                })
                .subscribe(new Observer<BaseResponse<List<NeedBuyEty>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<NeedBuyEty>> listBaseResponse) {
                        // Same handling as the sell list: only code 200 replaces the rows, and the
                        // footer title shows the new size, so 2 entries give 房产求购(2).
                        if (listBaseResponse.getCode() == 200) {
                            needBuyEties.clear();
                            needBuyEties.addAll(listBaseResponse.getData());
                            needBuyListAdappter.notifyDataSetChanged();
                            tv_buy_title.setText("房产求购("+needBuyEties.size()+")");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.ibtn_release_default, R.id.tv_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_release_default:
            case R.id.tv_release:
                // The first dialog picks the screen: index 0 opens ReleaseSelldActivity and index
                // 1 opens ReleaseBuyActivity.
                String[] item = new String[]{"卖房", "求购"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setItems(item, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The second dialog picks a property kind, and the chosen label, not its
                        // index, is passed as typeName.
                        String[] items = new String[]{"住宅", "商铺", "写字楼", "其他"};
                        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
                        b.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int w) {
                                // This switches on the outer which captured from the first dialog,
                                // while w indexes items. For example, picking 求购 then 写字楼 gives
                                // which 1 and w 2, so ReleaseBuyActivity opens with typeName 写字楼.
                                switch (which) {
                                    case 0:
                                        startActivity(new Intent(getContext(), ReleaseSelldActivity.class).putExtra("typeName", items[w]));
                                        break;
                                    case 1:
                                        startActivity(new Intent(getContext(), ReleaseBuyActivity.class).putExtra("typeName", items[w]));
                                        break;
                                }
                            }
                        });
                        b.create().show();
                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * Receiver for the ACTION_NEED_REFRESH filter; it ignores the intent's contents and reloads
     * both lists.
     */
    private class MyBroadCast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // myBroadCast is non-null only once initData has run and registered it, so the check
        // avoids unregistering a receiver that was never registered.
        if (myBroadCast != null) {
            getActivity().unregisterReceiver(myBroadCast);
        }
    }

    /**
     * The view callbacks below are left empty; the lists in this fragment are filled by loadData's
     * own requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Supplies a NeedModel here and assigns mPresenter below for the BaseFragment<NeedPresenter>
     * base class.
     */
    @Override
    protected BaseModel createModel() {
        return new NeedModel();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NeedPresenter();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

}
