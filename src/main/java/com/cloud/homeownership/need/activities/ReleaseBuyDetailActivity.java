/*
 * Shows the detail of one buy request the user published, identified by the recommend_id intent
 * extra, and lets the user cancel it. initData sets up the title-bar cancel action and the list,
 * then loadData inflates one header view, picks a layout from the integer type extra and starts
 * one of two requests: loadWaitDetail for types 1 and 2, loadValueDetail for types 3 and 4. Each
 * request fills the header's views and the list behind the chosen adapter on the main thread, and
 * wires click handlers that open further screens with values from the response. cancelRelease
 * sends the cancel request with a typed reason and closes the screen when the server reports
 * success.
 */
package com.cloud.homeownership.need.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.common.SimpleDividerDecoration;
import com.cloud.homeownership.need.adapter.NeedBuyHouseAdapter;
import com.cloud.homeownership.need.adapter.NeedBuyRecordAdapter;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;
import com.cloud.homeownership.need.ety.BuyWaitDetailEty;
import com.cloud.homeownership.need.service.NeedService;
import com.cloud.homeownership.utils.ImageLoader;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;
import com.donkingliang.labels.LabelsView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布详情
 */
public class ReleaseBuyDetailActivity extends BaseActivity {

    /**
     * Read from the intent in initData before loadData runs, and used as the request key by both
     * loadWaitDetail and loadValueDetail; it stays null if the extra is absent.
     */
    private String recommend_id;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NeedBuyRecordAdapter needBuyRecordAdapter;
    /**
     * Backing list for needBuyHouseAdapter on the type 1 and 2 path; it holds at most three
     * houses, because loadWaitDetail copies only the first three from the response.
     */
    List<BuyWaitDetailEty.House.Data> buyHouseEties;
    //带看记录
    List<BuyValueDetailEty.Take_follow> watchRecordEties;
    /**
     * These header views are looked up in loadData, not in initView, so they are null until
     * loadData has inflated the header; both response handlers write to them.
     */
    private ImageView iv_agent_pic;
    private TextView tv_agent_name;
    private TextView tv_score;
    private TextView tv_identity;

    private ImageButton ibtn_call;
    private TextView tv_recommend_num;
    private TextView tv_interest_num;
    private TextView tv_watched_num;
    private ImageView recommend_pic;
    private TextView recommend_name;
    private TextView tv_recommend_company;

    private TextView tv_title;
    private TextView tv_house_price;
    private TextView tv_house_info;
    private LabelsView house_labels;
    private TextView tv_person;
    private TextView tv_attention;

    private TextView tv_address;
    private TextView tv_property;
    private TextView tv_price;
    private TextView tv_area;
    private TextView tv_other;

    /**
     * These containers are shown or hidden per type in loadData, and ll_release_succcess is shown
     * only after loadWaitDetail gets a successful response.
     */
    private LinearLayout ll_reccommend;
    private RelativeLayout rl_record;
    private LinearLayout ll_deal_info;
    private LinearLayout ll_agent;
    private LinearLayout ll_release_succcess;

    private NeedBuyHouseAdapter needBuyHouseAdapter;

    /**
     * Returns the layout resource that the base activity inflates; the recyclerview field refers
     * to a view in this layout.
     */
    @Override
    protected int initView() {
        return R.layout.activity_release_buy_detail;
    }

    /**
     * This screen uses no model or presenter; all requests are made directly through
     * RetrofitManager.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The title bar's extra text action becomes the cancel button, and it is made visible here
        // because nothing else on this screen shows it.
        setTitle("发布详情");
        setTvMoreText("取消发布");
        seTvtMoreVisibity(true);
        setTvMoreOnClickLister(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new EditText is built on every click, so each dialog starts with an empty
                // reason box.
                final EditText editText = new EditText(ReleaseBuyDetailActivity.this);
                AlertDialog.Builder customizeDialog = new AlertDialog.Builder(ReleaseBuyDetailActivity.this);
                customizeDialog.setTitle("取消发布")
                        .setView(editText)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The trimmed text is sent as is; an empty box sends an empty
                                // reason, since nothing here checks it before the request.
                                cancelRelease(editText.getText().toString().trim());
                            }
                        });
                customizeDialog.create().show();
            }
        });
        recommend_id = getIntent().getStringExtra("recommend_id");
        // Created before loadData because the type 3 and 4 adapters take this exact list object at
        // construction.
        watchRecordEties = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new SimpleDividerDecoration(this));

        loadData();
    }


    private void loadData() {
        // Inflated with no parent so it can be attached later as the adapter's header; the same
        // header serves every type, and the type branches below only change which of its sections
        // are visible.
        View headerView = getLayoutInflater().inflate(R.layout.view_need_buy_base, null);
        tv_address = headerView.findViewById(R.id.tv_address);
        tv_property = headerView.findViewById(R.id.tv_property);
        tv_price = headerView.findViewById(R.id.tv_price);
        tv_area = headerView.findViewById(R.id.tv_area);
        tv_other = headerView.findViewById(R.id.tv_other);

        ll_release_succcess = headerView.findViewById(R.id.ll_release_succcess);
        ll_agent = headerView.findViewById(R.id.ll_agent);
        ll_reccommend = headerView.findViewById(R.id.ll_reccommend);
        rl_record = headerView.findViewById(R.id.rl_record);
        ll_deal_info = headerView.findViewById(R.id.ll_deal_info);

        iv_agent_pic = headerView.findViewById(R.id.agent_pic);
        tv_agent_name = headerView.findViewById(R.id.tv_name);
        tv_score = headerView.findViewById(R.id.score);
        tv_identity = headerView.findViewById(R.id.identity);

        ibtn_call = headerView.findViewById(R.id.call);

        tv_title = headerView.findViewById(R.id.tv_title);
        tv_house_price = headerView.findViewById(R.id.tv_house_price);
        tv_house_info = headerView.findViewById(R.id.tv_house_info);
        house_labels = headerView.findViewById(R.id.house_labels);
        tv_person = headerView.findViewById(R.id.tv_person);
        tv_attention = headerView.findViewById(R.id.tv_attention);

        recommend_pic = headerView.findViewById(R.id.recommend_pic);
        recommend_name = headerView.findViewById(R.id.recommend_name);
        tv_recommend_company = headerView.findViewById(R.id.tv_recommend_company);

        tv_recommend_num = headerView.findViewById(R.id.tv_recommend_num);
        tv_interest_num = headerView.findViewById(R.id.tv_interest_num);
        tv_watched_num = headerView.findViewById(R.id.tv_watched_num);

        /**
         * 1.发布成功
         *
         * 发布成功、推荐反馈 显示求购详情
         * 2.推荐反馈
         *
         * 3.发布成功、推荐反馈、带看记录
         *
         * 4.发布成功、推荐反馈、带看记录、交易信息
         */
        switch (getIntent().getIntExtra("type", -1)) {
            // Types 1 and 2 share one path: the plain request detail with a short list of houses.
            case 1:
            case 2:
                // buyHouseEties is created only on this path. loadWaitDetail and its item click
                // listener both depend on it being non-null, so they must only run after this
                // branch.
                buyHouseEties = new ArrayList<>();
                needBuyHouseAdapter = new NeedBuyHouseAdapter(R.layout.item_buy_house, buyHouseEties);
                recyclerview.setAdapter(needBuyHouseAdapter);
                needBuyHouseAdapter.addHeaderView(headerView);
                loadWaitDetail();
                break;
            case 3:
                ll_agent.setVisibility(View.VISIBLE);
                ll_reccommend.setVisibility(View.VISIBLE);
                rl_record.setVisibility(View.VISIBLE);
                // The adapter holds the same list object as watchRecordEties. loadValueDetail fills
                // that list in place and calls notifyDataSetChanged, so the list must not be
                // replaced with a new instance after this point.
                needBuyRecordAdapter = new NeedBuyRecordAdapter(R.layout.item_house_info, watchRecordEties);
                recyclerview.setAdapter(needBuyRecordAdapter);
                needBuyRecordAdapter.addHeaderView(headerView);
                loadValueDetail();
                break;
            case 4:
                // Type 4 matches type 3 except that the deal section is also shown.
                ll_deal_info.setVisibility(View.VISIBLE);
                ll_agent.setVisibility(View.VISIBLE);
                ll_reccommend.setVisibility(View.VISIBLE);
                rl_record.setVisibility(View.VISIBLE);
                needBuyRecordAdapter = new NeedBuyRecordAdapter(R.layout.item_house_info, watchRecordEties);
                recyclerview.setAdapter(needBuyRecordAdapter);
                needBuyRecordAdapter.addHeaderView(headerView);
                loadValueDetail();
                break;
            default:
                break;
        }
    }

    //求购取消
    private void cancelRelease(String reason) {
        // The dialog opened here is closed by doFinally below, which runs whether the request
        // succeeds or fails.
        LoadingUtils.createLoadingDialog(this);
        // The id is read from the intent again rather than from recommend_id; both come from the
        // same extra, so they match.
        RetrofitManager.getInstance().getRetrofit().create(NeedService.class).cancelBuy(getIntent().getStringExtra("recommend_id"), reason).subscribeOn(Schedulers.io())
                .doFinally(() -> LoadingUtils.closeDialog()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponse<String>>() {
                              @Override
                              public void onSubscribe(Disposable d) {
                              }

                              @Override
                              public void onNext(BaseResponse<String> stringBaseResponse) {
                                  // Only code 200 counts as success; any other code shows the
                                  // response's data string as the message.
                                  if (stringBaseResponse.getCode() == 200) {
                                      // finish only schedules the close, so the broadcast and the
                                      // toast after it still run; receivers registered for
                                      // ACTION_NEED_REFRESH get the signal to reload.
                                      finish();
                                      sendBroadcast(new Intent("ACTION_NEED_REFRESH"));
                                      ToastUtils.getInstance(ReleaseBuyDetailActivity.this).showShortToast("取消成功");
                                  } else {
                                      ToastUtils.getInstance(ReleaseBuyDetailActivity.this).showShortToast(stringBaseResponse.getData());
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                              }

                              @Override
                              public void onComplete() {
                              }
                          }
                );
    }

    private void loadWaitDetail() {
        // Uses recommend_id, so it must run after initData has read it, and after loadData has
        // created buyHouseEties and needBuyHouseAdapter.
        RetrofitManager.getInstance().getRetrofit().create(NeedService.class).getBuyWaitDetail(recommend_id).subscribeOn(Schedulers.io())
                .doFinally(() -> LoadingUtils.closeDialog()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponse<BuyWaitDetailEty>>() {
                              @Override
                              public void onSubscribe(Disposable d) {

                              }

                              @Override
                              public void onNext(BaseResponse<BuyWaitDetailEty> buyWaitDetailEtyBaseResponse) {
                                  if (buyWaitDetailEtyBaseResponse.getCode() == 200) {
                                      tv_address.setText("城市区域：" + buyWaitDetailEtyBaseResponse.getData().getAddress());
                                      // Property type 1, 2 and 3 map to residence, shop and office
                                      // labels; any other value leaves tv_property with whatever
                                      // text it had.
                                      switch (buyWaitDetailEtyBaseResponse.getData().getProperty_type()) {
                                          case 1:
                                              tv_property.setText("住宅");
                                              break;
                                          case 2:
                                              tv_property.setText("商铺");
                                              break;
                                          case 3:
                                              tv_property.setText("写字楼");
                                              break;
                                          default:
                                              break;
                                      }
                                      // The price is shown in units of ten thousand and the area
                                      // in square meters, with each value appended to its label.
                                      tv_price.setText("意向总价：" + buyWaitDetailEtyBaseResponse.getData().getPrice() + "万");
                                      tv_area.setText("意向面积：" + buyWaitDetailEtyBaseResponse.getData().getArea() + "㎡");
                                      tv_other.setText("其他要求：" + buyWaitDetailEtyBaseResponse.getData().getComment());
                                      ll_release_succcess.setVisibility(View.VISIBLE);

                                      // Copies at most three houses in order: with five houses in
                                      // the response, items 0, 1 and 2 are added; with two, only 0
                                      // and 1; with none, the list stays empty.
                                      if (buyWaitDetailEtyBaseResponse.getData().getHouse().getData().size() > 0)
                                          buyHouseEties.add(buyWaitDetailEtyBaseResponse.getData().getHouse().getData().get(0));
                                      if (buyWaitDetailEtyBaseResponse.getData().getHouse().getData().size() > 1)
                                          buyHouseEties.add(buyWaitDetailEtyBaseResponse.getData().getHouse().getData().get(1));
                                      if (buyWaitDetailEtyBaseResponse.getData().getHouse().getData().size() > 2)
                                          buyHouseEties.add(buyWaitDetailEtyBaseResponse.getData().getHouse().getData().get(2));
                                      // The click position indexes buyHouseEties, which matches
                                      // the adapter because the adapter was built on this same
                                      // list.
                                      needBuyHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                          @Override
                                          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                              startActivity(new Intent(ReleaseBuyDetailActivity.this, SHHouseDetailActivity.class)
                                                      .putExtra("house_id", buyHouseEties.get(position).getHouse_id() + "")
                                                      .putExtra("type", buyHouseEties.get(position).getType() + ""));
                                          }
                                      });
                                      // Needed because the items were added straight into the
                                      // adapter's list rather than through the adapter.
                                      needBuyHouseAdapter.notifyDataSetChanged();
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {

                              }

                              @Override
                              public void onComplete() {

                              }
                          }
                );
    }

    private void loadValueDetail() {
        // Uses recommend_id and the header views set up in loadData, and writes into
        // watchRecordEties, which the type 3 or 4 adapter already holds.
        RetrofitManager.getInstance().getRetrofit().create(NeedService.class).getBuyValueDetail(recommend_id).subscribeOn(Schedulers.io()).doFinally(() -> LoadingUtils.closeDialog()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BuyValueDetailEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<BuyValueDetailEty> buyValueDetailEtyBaseResponse) {
                        if (buyValueDetailEtyBaseResponse.getCode() == 200) {
                            tv_address.setText("城市区域：" + buyValueDetailEtyBaseResponse.getData().getClient().getAddress());
                            // This is the same property type mapping as in loadWaitDetail, read
                            // from getClient() instead of the top-level data.
                            switch (buyValueDetailEtyBaseResponse.getData().getClient().getProperty_type()) {
                                case 1:
                                    tv_property.setText("住宅");
                                    break;
                                case 2:
                                    tv_property.setText("商铺");
                                    break;
                                case 3:
                                    tv_property.setText("写字楼");
                                    break;
                                default:
                                    break;
                            }
                            tv_price.setText("意向总价：" + buyValueDetailEtyBaseResponse.getData().getClient().getPrice() + "万");
                            tv_area.setText("意向面积：" + buyValueDetailEtyBaseResponse.getData().getClient().getArea() + "㎡");
                            tv_other.setText("其他要求：" + buyValueDetailEtyBaseResponse.getData().getClient().getComment());

                            // The same agent image, name and store name from
                            // getRecommend().getHouse() fill both the agent section and, further
                            // down, the recommendation section; def_head is the drawable passed
                            // for when no image loads.
                            ImageLoader.getInstance().displayCircleImage(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_img(), iv_agent_pic, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
                            tv_agent_name.setText(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_name());
                            tv_identity.setText(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getStore_name());
                            ibtn_call.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //意向经纪人拨打电话
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call, so no call permission is needed.
                                    Uri data = Uri.parse("tel:" + buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_tel());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });

                            ImageLoader.getInstance().displayCircleImage(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_img(), recommend_pic, ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
                            recommend_name.setText(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_name());
                            tv_recommend_company.setText(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getStore_name());

                            // When the recommendation list is null, the counts keep their layout
                            // text and the recommendation section gets no click handler.
                            if (buyValueDetailEtyBaseResponse.getData().getHouse_recommend() != null) {
                                tv_recommend_num.setText(buyValueDetailEtyBaseResponse.getData().getHouse_recommend().size() + "");
                                // Counts recommendations with getClient_request() equal to 1: for
                                // four entries with values 1, 0, 1, 1, tv_recommend_num shows 4
                                // and tv_interest_num shows 3.
                                int count = 0;
                                for (BuyValueDetailEty.HouseRecommend houseRecommend : buyValueDetailEtyBaseResponse.getData().getHouse_recommend()) {
                                    if (houseRecommend.getClient_request() == 1) count++;
                                }
                                tv_interest_num.setText(count + "");
                                ll_reccommend.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The cast means the list object from the response must be
                                        // Serializable at runtime, or a ClassCastException is
                                        // thrown when the section is tapped.
                                        startActivity(new Intent(ReleaseBuyDetailActivity.this, BuyRecommendDetailActivity.class).putExtra("data", (Serializable) buyValueDetailEtyBaseResponse.getData().getHouse_recommend()));
                                    }
                                });
                            }

                            // When take_follow is null, the viewing-record count and list stay
                            // empty and no item click handler is set.
                            if (buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getTake_follow() != null) {
                                tv_watched_num.setText(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getTake_follow().size() + "");
                                // The list starts empty, so after this call its items and order
                                // match getTake_follow(), which lets the click handler below index
                                // the response list with the adapter position.
                                watchRecordEties.addAll(buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getTake_follow());
                                needBuyRecordAdapter.notifyDataSetChanged();
                                needBuyRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Opens the viewing-record screen with the sub-list of the
                                        // tapped record, plus the agent's phone, name and store,
                                        // all read from the same response.
                                        startActivity(new Intent(ReleaseBuyDetailActivity.this, WatchRecordActivity.class).putExtra("data", (Serializable) buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getTake_follow().get(position).getList())
                                                .putExtra("tel", buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_tel())
                                                .putExtra("agent", buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getAgent_name())
                                                .putExtra("company", buyValueDetailEtyBaseResponse.getData().getRecommend().getHouse().getStore_name()));
                                    }
                                });
                            }

                            // Only getHouseInfo() is checked for null here; getDeal() is called on
                            // the response without a check.
                            if (buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo() != null) {
                                tv_title.setText(buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo().getTitle());
                                // The deal house price is shown in units of ten thousand, like the
                                // requested price above.
                                tv_house_price.setText(buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo().getPrice() + "万");
                                tv_house_info.setText(buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo().getDescribe());
                                house_labels.setLabels(buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo().getHouse_tags());
                                tv_person.setText("看房人数：" + buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo().getView_num());
                                tv_attention.setText("关注人数：" + buyValueDetailEtyBaseResponse.getData().getDeal().getHouseInfo().getFocus_num());
                                ll_deal_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The deal amount, agent, company and creation time are
                                        // passed to the deal detail screen as separate extras
                                        // rather than as one object.
                                        startActivity(new Intent(ReleaseBuyDetailActivity.this, BuyDealDetailActivity.class)
                                                .putExtra("price", buyValueDetailEtyBaseResponse.getData().getDeal().getDeal_money())
                                                .putExtra("agent", buyValueDetailEtyBaseResponse.getData().getDeal().getAgent_name())
                                                .putExtra("company", buyValueDetailEtyBaseResponse.getData().getDeal().getCompany_name())
                                                .putExtra("time", buyValueDetailEtyBaseResponse.getData().getDeal().getCreate_time()));
                                    }
                                });
                            }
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

    /**
     * These view callbacks do nothing here; cancelRelease shows its loading dialog directly
     * through LoadingUtils.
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
}
