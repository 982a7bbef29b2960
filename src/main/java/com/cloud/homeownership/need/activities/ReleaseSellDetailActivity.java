/*
 * Shows the detail of a sale listing that the user published, and lets the user withdraw it.
 * initData reads the intent's "type" extra and picks one of two views: for 1 or 2 it calls
 * loadWaitDetail, which fills only the four header fields; for 3 or 4 it calls loadValueDetail,
 * which also fills viewing counts, record links, an agent list, a house card and a deal link. Both
 * requests and cancelRelease send the intent's "recommend_id" extra and handle their results on
 * the main thread. The toolbar action collects a reason in a dialog, passes it to cancelRelease,
 * and on success closes the screen and broadcasts a refresh.
 */
package com.cloud.homeownership.need.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.common.SimpleDividerDecoration;
import com.cloud.homeownership.need.adapter.CompanyAdapter;
import com.cloud.homeownership.need.ety.CompanyEty;
import com.cloud.homeownership.need.ety.SellDetail1Ety;
import com.cloud.homeownership.need.ety.SellDetail2Ety;
import com.cloud.homeownership.need.service.NeedService;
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
 * 销售的-已发布详情、带看中详情
 */
public class ReleaseSellDetailActivity extends BaseActivity {


    /**
     * Agent list, made visible only for types 3 and 4; its adapter and layout manager are set each
     * time a type 3 or 4 response arrives.
     */
    @BindView(R.id.rv_agent)
    RecyclerView rv_agent;
    @BindView(R.id.tv_look_record)
    TextView tv_look_record;
    @BindView(R.id.tv_maintain_record)
    TextView tv_maintain_record;

    @BindView(R.id.listitem_house_icon)
    ImageView listitem_house_icon;
    @BindView(R.id.listitem_house_name)
    TextView listitem_house_name;
    @BindView(R.id.listitem_house_hide)
    TextView listitem_house_hide;
    @BindView(R.id.listitem_house_type)
    TextView listitem_house_type;
    @BindView(R.id.listitem_house_level)
    TextView listitem_house_level;
    @BindView(R.id.listitem_house_store)
    TextView listitem_house_store;
    @BindView(R.id.listitem_house_price)
    TextView listitem_house_price;
    @BindView(R.id.listitem_house_unit)
    TextView listitem_house_unit;
    @BindView(R.id.listitem_house_describe)
    TextView listitem_house_describe;
    @BindView(R.id.listitem_house_labels)
    LabelsView listitem_house_labels;
    @BindView(R.id.listitem_project_labels)
    LabelsView listitem_project_labels;

    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_estate_name)
    TextView tv_estate_name;
    @BindView(R.id.tv_room_number)
    TextView tv_room_number;
    @BindView(R.id.tv_release_time)
    TextView tv_release_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_release_success)
    TextView tv_release_success;
    @BindView(R.id.ll_house_dynamic)
    LinearLayout ll_house_dynamic;
    @BindView(R.id.ll_survey_info)
    LinearLayout ll_survey_info;
    @BindView(R.id.ll_deal_record)
    LinearLayout ll_deal_record;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_7day)
    LinearLayout ll_7day;
    @BindView(R.id.tv_total_take)
    TextView tv_total_take;
    @BindView(R.id.tv_range_take)
    TextView tv_range_take;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_view_num)
    TextView tv_view_num;


    /**
     * This screen has no model or presenter; every request goes straight through RetrofitManager
     * and NeedService below.
     */
    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_release_sell_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's extra text action is always visible here, so either view can be withdrawn.
        setTitle("发布详情");
        setTvMoreText("取消发布");
        seTvtMoreVisibity(true);
        setTvMoreOnClickLister(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The EditText is built in code as the dialog's only content; whatever is typed
                // becomes the cancel reason.
                final EditText et = new EditText(ReleaseSellDetailActivity.this);
                // The dialog has only a confirm button; it can still be dismissed the usual way
                // without sending anything.
                new android.app.AlertDialog.Builder(ReleaseSellDetailActivity.this).setTitle("取消发布")
                        .setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The text is trimmed first, so a blank entry is sent as an empty
                                // reason rather than being blocked.
                                cancelRelease(et.getText().toString().trim());
                            }
                        }).create().show();
            }
        });

        // The status label comes from the caller's extra and is set before any request, and
        // neither response handler changes it.
        tv_status.setText(getIntent().getStringExtra("current_state_name"));
        // Types 1 and 2 share one branch and 3 and 4 share the other; a missing extra gives -1,
        // which matches neither case, so no request runs and the detail fields stay unfilled.
        switch (getIntent().getIntExtra("type", -1)) {
            case 1:
            case 2://已发布
                tv_release_success.setVisibility(View.VISIBLE);
                loadWaitDetail();//获取销售的-发布-详情--已发布
                break;
            case 3:
            case 4://带看中
                ll_house_dynamic.setVisibility(View.VISIBLE);
                rv_agent.setVisibility(View.VISIBLE);
                loadValueDetail();//获取销售的-发布-详情--带看中
                break;
        }

    }

    /**
     * These view callbacks are left empty because this screen reports through ToastUtils and
     * LoadingUtils directly.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    //获取销售的-发布-详情--已发布
    private void loadWaitDetail() {
        // A new NeedService is created for each call; if "recommend_id" is missing, null is passed
        // on as the id.
        RetrofitManager.getInstance().getRetrofit()
                .create(NeedService.class)
                .getSellDetail1(getIntent().getStringExtra("recommend_id"))
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    LoadingUtils.closeDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程回调
                .subscribe(new Observer<BaseResponse<SellDetail1Ety>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog opens on subscription, so it is shown before the request
                        // starts and stays up until doFinally.
                        LoadingUtils.createLoadingDialog(ReleaseSellDetailActivity.this);
                    }

                    @Override
                    public void onNext(BaseResponse<SellDetail1Ety> response) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and leaves the header fields as they were.
                        if (response.getCode() == 200) {
                            tv_code.setText("编号：" + response.getData().getCode());
                            tv_estate_name.setText("小区名称：" + response.getData().getProject_name());
                            tv_room_number.setText("房间号码：" + response.getData().getHouse_info());
                            tv_release_time.setText("发布时间：" + response.getData().getCreate_time());
                        } else {
                            ToastUtils.getInstance(ReleaseSellDetailActivity.this).showShortToast(response.getMessage());
                        }
                    }

                    // Network failures show nothing here; the dialog still closes through
                    // doFinally.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //获取销售的-发布-详情--带看中
    private void loadValueDetail() {
        // Same request pattern as loadWaitDetail, but for the richer detail used by types 3 and 4.
        RetrofitManager.getInstance().getRetrofit()
                .create(NeedService.class)
                .getSellDetail2(getIntent().getStringExtra("recommend_id"))
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    LoadingUtils.closeDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程回调
                .subscribe(new Observer<BaseResponse<SellDetail2Ety>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LoadingUtils.createLoadingDialog(ReleaseSellDetailActivity.this);
                    }

                    @Override
                    public void onNext(BaseResponse<SellDetail2Ety> response) {
                        // On success every section is filled from this one response; on any other
                        // code only the server message is toasted.
                        if (response.getCode() == 200) {
                            // The header fields here come from the nested recommend object rather
                            // than from the top level as in loadWaitDetail.
                            tv_code.setText("编号：" + response.getData().getRecommend().getCode());
                            tv_estate_name.setText("小区名称：" + response.getData().getRecommend().getProject_name());
                            tv_room_number.setText("房间号码：" + response.getData().getRecommend().getHouse_info());
                            tv_release_time.setText("发布时间：" + response.getData().getRecommend().getCreate_time());
                            //带看
                            if (response.getData().getTake() != null) {
                                // Each count is turned into text by appending an empty string;
                                // without a take object the four count fields keep their layout
                                // text.
                                tv_range_take.setText(response.getData().getTake().getRange_take() + "");
                                tv_total_take.setText(response.getData().getTake().getTotal_take() + "");
                                tv_focus_num.setText(response.getData().getTake().getFocus_num() + "");
                                tv_view_num.setText(response.getData().getTake().getView_num() + "");
                            }

                            // A null or empty take list shows the placeholder text and leaves all
                            // three viewing-record targets with no click listener.
                            if (response.getData().getTake_info() != null && response.getData().getTake_info().size() > 0) {
                                // Only index 0 is read, so the order in which the server sends the
                                // list decides which time is labelled the latest.
                                tv_look_record.setText("最近带看：" + response.getData().getTake_info().get(0).getTake_time());
                                // The record link, the 7-day row and the total row all open the
                                // same screen with the same extras. Each handler holds on to this
                                // response, so a click shows the data from when the page loaded;
                                // without a take summary the counts go empty, as on this screen.
                                tv_look_record.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(ReleaseSellDetailActivity.this, LookRecordActivity.class)
                                                .putExtra("range_take", response.getData().getTake() == null ? null : response.getData().getTake().getRange_take() + "")
                                                .putExtra("total_take", response.getData().getTake() == null ? null : response.getData().getTake().getTotal_take() + "")
                                                .putExtra("take_list", (Serializable) response.getData().getTake_info()));
                                    }
                                });
                                ll_7day.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(ReleaseSellDetailActivity.this, LookRecordActivity.class)
                                                .putExtra("range_take", response.getData().getTake() == null ? null : response.getData().getTake().getRange_take() + "")
                                                .putExtra("total_take", response.getData().getTake() == null ? null : response.getData().getTake().getTotal_take() + "")
                                                .putExtra("take_list", (Serializable) response.getData().getTake_info()));
                                    }
                                });
                                ll_all.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(ReleaseSellDetailActivity.this, LookRecordActivity.class)
                                                .putExtra("range_take", response.getData().getTake() == null ? null : response.getData().getTake().getRange_take() + "")
                                                .putExtra("total_take", response.getData().getTake() == null ? null : response.getData().getTake().getTotal_take() + "")
                                                .putExtra("take_list", (Serializable) response.getData().getTake_info()));
                                    }
                                });
                            } else {
                                tv_look_record.setText("暂无带看记录");
                            }
                            // Same rule as the viewing records: only a non-empty log gets the
                            // latest time and a clickable link.
                            if (response.getData().getSurvey_log() != null && response.getData().getSurvey_log().size() > 0) {
                                tv_maintain_record.setText("最近维护：" + response.getData().getSurvey_log().get(0).getCreate_time());
                                tv_maintain_record.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // "number" is the log's size as a string, for example "3"
                                        // for three entries, and the whole list is passed as a
                                        // Serializable.
                                        startActivity(new Intent(ReleaseSellDetailActivity.this, MainTainRecordActivity.class)
                                                .putExtra("number", response.getData().getSurvey_log().size() + "")
                                                .putExtra("data", (Serializable) response.getData().getSurvey_log()));
                                    }
                                });
                            } else {
                                tv_maintain_record.setText("暂无维护记录");
                            }
                            //勘察经纪人、维护经纪人、成交经纪人
                            List<CompanyEty> companyEties = new ArrayList<>();
                            // Each agent role is added only when its section and its agent name
                            // are both non-null, so the list holds zero to three entries, always
                            // in the order survey, maintenance, deal.
                            if (response.getData().getSurvey() != null && response.getData().getSurvey().getSurvey_agent_name() != null) {
                                CompanyEty companyEty = new CompanyEty();
                                companyEty.setImg_url(response.getData().getSurvey().getSurvey_agent_img());
                                companyEty.setAgent_name(response.getData().getSurvey().getSurvey_agent_name());
                                // Only the survey entry gets a store name; the other two roles
                                // leave it unset.
                                companyEty.setSotre_name(response.getData().getSurvey().getStore_name());
                                companyEty.setTel(response.getData().getSurvey().getSurvey_agent_tel());
                                companyEty.setIdentity("勘察经纪人");
                                companyEties.add(companyEty);
                            }
                            if (response.getData().getHouse() != null && response.getData().getHouse().getHouse_agent_name() != null) {
                                CompanyEty companyEty = new CompanyEty();
                                companyEty.setImg_url(response.getData().getHouse().getHouse_agent_img());
                                companyEty.setAgent_name(response.getData().getHouse().getHouse_agent_name());
                                companyEty.setTel(response.getData().getHouse().getHouse_agent_tel());
                                companyEty.setIdentity("维护经纪人");
                                companyEties.add(companyEty);
                            }
                            if (response.getData().getDeal() != null && response.getData().getDeal().getDeal_agent_name() != null) {
                                CompanyEty companyEty = new CompanyEty();
                                companyEty.setImg_url(response.getData().getDeal().getDeal_agent_img());
                                companyEty.setAgent_name(response.getData().getDeal().getDeal_agent_name());
                                companyEty.setTel(response.getData().getDeal().getDeal_agent_tel());
                                companyEty.setIdentity("成交经纪人");
                                companyEties.add(companyEty);
                            }
                            // The same list object is given to the adapter and read by the click
                            // handler below, so the clicked position indexes the matching agent.
                            CompanyAdapter adapter = new CompanyAdapter(R.layout.item_agent_info, companyEties);
                            rv_agent.setLayoutManager(new LinearLayoutManager(ReleaseSellDetailActivity.this));
                            rv_agent.setAdapter(adapter);
                            // Each call adds one more divider. loadValueDetail runs once per
                            // initData, so only one is added.
                            rv_agent.addItemDecoration(new SimpleDividerDecoration(ReleaseSellDetailActivity.this));

                            // Tapping a child view in an agent row opens the dialer with that
                            // agent's number filled in; ACTION_DIAL only opens the dialer and does
                            // not place the call.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);//打开拨号界面
                                    // The number is put after "tel:" as it comes; a null tel
                                    // becomes the text "null".
                                    Uri data = Uri.parse("tel:" + companyEties.get(i).getTel());
                                    intent.setData(data);//将电话号码设为意图数据
                                    startActivity(intent);//启动意图
                                }
                            });

                            //房源房间信息
                            if (response.getData().getHouse_info() != null && response.getData().getHouse_info().getHouse_id() != null) {
                                // The house card appears only when the house info and its house_id
                                // are both present; otherwise it stays as the layout defines it.
                                ll_survey_info.setVisibility(View.VISIBLE);
                                // Any non-zero hide value shows the hidden marker; zero uses
                                // INVISIBLE rather than GONE, so the marker still takes up its
                                // space in the row.
                                if (response.getData().getHouse_info().getHide() != 0) {
                                    listitem_house_hide.setVisibility(View.VISIBLE);
                                } else {
                                    listitem_house_hide.setVisibility(View.INVISIBLE);
                                }
                                listitem_house_name.setText(response.getData().getHouse_info().getTitle());
                                listitem_house_type.setText(response.getData().getHouse_info().getProperty_type());
                                listitem_house_describe.setText(response.getData().getHouse_info().getDescribe());
                                listitem_house_level.setText(response.getData().getHouse_info().getLevel() + "");
                                listitem_house_store.setText("所属门店" + response.getData().getHouse_info().getStore_name());
                                // Total price is shown with the 万 suffix and the unit price with
                                // 元/㎡, both converted to text by string concatenation.
                                listitem_house_price.setText(response.getData().getHouse_info().getPrice() + "万");
                                listitem_house_unit.setText(response.getData().getHouse_info().getUnit_price() + "元/㎡");
                                listitem_project_labels.setLabels(response.getData().getHouse_info().getHouse_tags());
                                listitem_house_labels.setLabels(response.getData().getHouse_info().getProject_tags());

                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.error(R.mipmap.default_1);
                                requestOptions.placeholder(R.mipmap.default_1);
                                // img_url is added after BASE_API_URL, so it is loaded as a path
                                // on the API host; the same default image is used while loading
                                // and on error.
                                Glide.with(ReleaseSellDetailActivity.this).load(Constants.BASE_API_URL + response.getData().getHouse_info().getImg_url()).apply(requestOptions).into(listitem_house_icon);

                                ll_survey_info.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The house id and type are passed as strings made with an
                                        // empty-string append, read from the response captured
                                        // when the page loaded.
                                        startActivity(new Intent(ReleaseSellDetailActivity.this, SHHouseDetailActivity.class)
                                                .putExtra("house_id", response.getData().getHouse_info().getHouse_id() + "")
                                                .putExtra("type", response.getData().getHouse_info().getType() + ""));
                                    }
                                });
                            }
                            // The deal link appears only when the listing's current_state is 4 and
                            // a deal section exists; in every other case it stays as the layout
                            // defines it.
                            if (response.getData().getRecommend().getCurrent_state() == 4 && response.getData().getDeal() != null) {
                                ll_deal_record.setVisibility(View.VISIBLE);
                                ll_deal_record.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The deal screen gets its price, agent and time from the
                                        // captured deal section, and the company is passed as an
                                        // empty string.
                                        startActivity(new Intent(ReleaseSellDetailActivity.this, BuyDealDetailActivity.class)
                                                .putExtra("price", response.getData().getDeal().getDeal_money())
                                                .putExtra("agent", response.getData().getDeal().getDeal_agent_name())
                                                .putExtra("company", "")
                                                .putExtra("time", response.getData().getDeal().getCreate_time()));
                                    }
                                });
                            }
                        } else {
                            ToastUtils.getInstance(ReleaseSellDetailActivity.this).showShortToast(response.getMessage());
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

    //取消发布
    private void cancelRelease(String content) {
        // Unlike the two loaders, the dialog here opens before the request is built, so it is
        // already showing when the user's confirm tap returns.
        LoadingUtils.createLoadingDialog(ReleaseSellDetailActivity.this);
        RetrofitManager.getInstance().getRetrofit()
                .create(NeedService.class)
                .cancelSell(getIntent().getStringExtra("recommend_id"), content)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> {
                    LoadingUtils.closeDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())//请求结果在主线程回调
                .subscribe(new Observer<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // On code 200 the screen closes, and on any other code it stays open with
                        // the failure text shown.
                        if (response.getCode() == 200) {
                            // finish only schedules the close, so the broadcast and the toast
                            // still run afterwards; the "ACTION_NEED_REFRESH" broadcast lets any
                            // registered receiver reload its list once this listing is withdrawn.
                            finish();
                            sendBroadcast(new Intent("ACTION_NEED_REFRESH"));
                            ToastUtils.getInstance(ReleaseSellDetailActivity.this).showShortToast("取消成功");
                        } else {
                            // On failure the toast shows the response's data string, not its
                            // message field as the loaders do.
                            ToastUtils.getInstance(ReleaseSellDetailActivity.this).showShortToast(response.getData());
                        }
                    }
                });
    }

}
