/*
 * Shows one community's overview, fetched with the "info_id" extra. initData sets the title and
 * the first heading from the intent, then calls getCommunityOverview on HouseService through
 * Retrofit. On a 200 response, getCommunityOverviewSuccess fills the basic, house and property
 * text views and shows "暂无数据" for any empty value. Any other code or an error shows the message as
 * a toast and closes the screen. Only when the "title" extra is "楼盘详情" does it fill the sale
 * address and list the sale permits; on every other screen both sale sections are hidden.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.CommunityOverViewEty;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommunityOverviewActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView baseHeading;
    @BindView(R.id.base_name)
    TextView baseName;
    @BindView(R.id.base_state)
    TextView baseState;
    @BindView(R.id.base_developer)
    TextView baseDeveloper;
    @BindView(R.id.base_position)
    TextView basePosition;
    @BindView(R.id.base_designer)
    TextView baseDesigner;
    @BindView(R.id.base_address)
    TextView baseAddress;
    @BindView(R.id.sale_address)
    TextView saleAddress;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.tv2)
    TextView houseHeading;
    @BindView(R.id.house_type)
    TextView houseType;
    @BindView(R.id.house_unit)
    TextView houseUnit;
    @BindView(R.id.house_interval)
    TextView houseInterval;
    @BindView(R.id.house_area)
    TextView houseArea;
    @BindView(R.id.house_decoration)
    TextView houseDecoration;
    @BindView(R.id.house_builarea)
    TextView houseBuilarea;
    @BindView(R.id.house_rate)
    TextView houseRate;
    @BindView(R.id.house_greening)
    TextView houseGreening;
    @BindView(R.id.house_households)
    TextView houseHouseholds;
    @BindView(R.id.house_carholds)
    TextView houseCarholds;
    @BindView(R.id.property_type)
    TextView propertyType;
    @BindView(R.id.property_company)
    TextView propertyCompany;
    @BindView(R.id.property_cost)
    TextView propertyCost;
    @BindView(R.id.property_heating)
    TextView propertyHeating;
    @BindView(R.id.property_water)
    TextView propertyWater;
    @BindView(R.id.property_power)
    TextView propertyPower;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backs the permit list adapter and is only appended to, from the response's sale permits.
     */
    List<CommunityOverViewEty.SalePermitBean> mDatas = new ArrayList<>();
    /**
     * Created only on the 楼盘详情 screen, so it stays null on every other screen.
     */
    BaseQuickAdapter<CommunityOverViewEty.SalePermitBean,BaseViewHolder> mAdapter;
    @BindView(R.id.ll_pre)
    LinearLayout llPre;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // A missing or empty "title" extra falls back to 小区概述, and the same extra later decides
        // whether the sale section is shown.
        if (TextUtils.isEmpty(getIntent().getStringExtra("title")))
        {
            setTitle("小区概述");
        }else {
            setTitle(getIntent().getStringExtra("title"));
        }
        // Tag 2 retitles the first section heading to 基本信息. A missing tag reads as 0 and, like any
        // other tag, keeps the layout's own heading text.
        if (getIntent().getIntExtra("tag", 0) == 2) {
            baseHeading.setText("基本信息");
        }
        // The info_id extra is passed to the request unchanged. Results are observed on the main
        // thread, so the observer can set view text directly.
        RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getCommunityOverview(getIntent().getStringExtra("info_id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxSchedulers.<BaseResponse<CommunityOverViewEty>>io_main())
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseResponse<CommunityOverViewEty>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<CommunityOverViewEty> baseResponse) {
                        // Only code 200 counts as success. Any other code toasts the server
                        // message and closes the activity instead of leaving the fields unfilled.
                        if (baseResponse.getCode() == 200) {
                            getCommunityOverviewSuccess(baseResponse.getData());
                        } else {
                            showMessage(baseResponse.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures also toast the message and close the
                        // screen, then log it.
                        showMessage(e.getMessage());
                        finish();
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete: ");
                    }
                });
    }

    @Override
    protected int initView() {
        return R.layout.activity_community_overview;
    }

    @Override
    public void showLoading() {
        // The loading dialog and toast go through shared helpers, but this class never calls
        // showLoading or hideLoading itself.
        LoadingUtils.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    /**
     * Each text field shows its value, or 暂无数据 when TextUtils.isEmpty finds the value null or
     * empty. Units are appended only to present values, so an average_price of "8500" becomes
     * "8500元/㎡".
     */
    public void getCommunityOverviewSuccess(CommunityOverViewEty data) {
        baseName.setText(TextUtils.isEmpty(data.getProject_name()) ? "暂无数据" : data.getProject_name());
        baseState.setText(TextUtils.isEmpty(data.getSale_state()) ? "暂无数据" : data.getSale_state());
        // Province, city and district are joined with no separator and get no placeholder, so 广东省,
        // 深圳市 and 南山区 display as 广东省深圳市南山区.
        basePosition.setText(data.getProvince_name() + data.getCity_name() + data.getDistrict_name());
        baseDeveloper.setText(TextUtils.isEmpty(data.getDeveloper_name()) ? "暂无数据" : data.getDeveloper_name());
        baseDesigner.setText(TextUtils.isEmpty(data.getDecoration_company()) ? "暂无数据" : data.getDecoration_company());
        baseAddress.setText(TextUtils.isEmpty(data.getAbsolute_address()) ? "暂无数据" : data.getAbsolute_address());

        houseType.setText(TextUtils.isEmpty(data.getBuild_type()) ? "暂无数据" : data.getBuild_type());
        houseUnit.setText(TextUtils.isEmpty(data.getAverage_price()) ? "暂无数据" : data.getAverage_price() + "元/㎡");
        // Only min_price decides whether the placeholder is used; a min of "80" and a max of "120"
        // display as "80万~120万".
        houseInterval.setText(TextUtils.isEmpty(data.getMin_price()) ? "暂无数据" : data.getMin_price() + "万~" + data.getMax_price() + "万");
        houseDecoration.setText(TextUtils.isEmpty(data.getDecoration_standard()) ? "暂无数据" : data.getDecoration_standard());
        houseArea.setText(TextUtils.isEmpty(data.getCovered_area()) ? "暂无数据" : data.getCovered_area() + "㎡");
        houseBuilarea.setText(TextUtils.isEmpty(data.getFloor_space()) ? "暂无数据" : data.getFloor_space() + "㎡");
        houseRate.setText(TextUtils.isEmpty(data.getPlot_retio()) ? "暂无数据" : data.getPlot_retio());
        houseGreening.setText(TextUtils.isEmpty(data.getGreening_rate()) ? "暂无数据" : data.getGreening_rate() + "%");
        houseHouseholds.setText(TextUtils.isEmpty(data.getHouseholds_num()) ? "暂无数据" : data.getHouseholds_num());
        houseCarholds.setText(TextUtils.isEmpty(data.getParking_num()) ? "暂无数据" : data.getParking_num());

        // Joins the property types with commas, so ["住宅","商业"] gives "住宅,商业". An empty list leaves
        // the buffer empty, which then shows the placeholder.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.getProperty().size(); i++) {
            if (i == 0) {
                sb.append(data.getProperty().get(i));
            } else {
                sb.append("," + data.getProperty().get(i));
            }
        }
        propertyType.setText(TextUtils.isEmpty(sb.toString()) ? "暂无数据" : sb.toString());
        propertyCompany.setText(TextUtils.isEmpty(data.getProperty_company_name()) ? "暂无数据" : data.getProperty_company_name());
        propertyCost.setText(TextUtils.isEmpty(data.getProperty_cost()) ? "暂无数据" : data.getProperty_cost() + "元/㎡/月");
        propertyHeating.setText(TextUtils.isEmpty(data.getHeat_supply()) ? "暂无数据" : data.getHeat_supply());
        propertyWater.setText(TextUtils.isEmpty(data.getWater_supply()) ? "暂无数据" : data.getWater_supply());
        propertyPower.setText(TextUtils.isEmpty(data.getPower_supply()) ? "暂无数据" : data.getPower_supply());
        // isEmpty rules out a null title before equals is reached, so the comparison cannot hit
        // null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))&& getIntent().getStringExtra("title").equals("楼盘详情"))
        {
            saleAddress.setText(TextUtils.isEmpty(data.getSale_address()) ? "暂无数据" : data.getSale_address());
            //楼盘详情
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(linearLayoutManager);
            // This runs once for each successful response, and it adds that response's permits to
            // the shared list.
            mDatas.addAll(data.getSale_permit());
            mAdapter = new BaseQuickAdapter<CommunityOverViewEty.SalePermitBean, BaseViewHolder>(R.layout.listitem_salepermit, mDatas) {
                @Override
                protected void convert(BaseViewHolder helper, CommunityOverViewEty.SalePermitBean item) {
                    // Each permit row shows the permit number and its time.
                    helper.setText(R.id.name, item.getSale_permit())
                            .setText(R.id.date, item.getPermit_time());
                }
            };
            rv.setAdapter(mAdapter);
        }else {
            // On every other screen, both the sale address row and the permit block are removed
            // from the layout.
            llSale.setVisibility(View.GONE);
            llPre.setVisibility(View.GONE);
        }

    }
}
