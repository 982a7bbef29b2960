/*
 * Gathers a buy request through three requests: the open cities load once when the screen starts,
 * the districts of the chosen city load on each tap of the district field, and submit sends the
 * form. The three share the city list, which is refilled in place so the city picker sees new
 * data, and the two codes that the pickers set and submit requires. Each request opens the loading
 * dialog on subscribe and closes it in doFinally.
 */
package com.cloud.homeownership.need.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.need.ety.OpenCityBean;
import com.cloud.homeownership.need.ety.OpenDistrictBean;
import com.cloud.homeownership.need.service.NeedService;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.PickerViewUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布需求-求购
 * <p>
 * Form for posting a buy request, the twin of ReleaseSelldActivity without the project field: the
 * user picks a city, then a district ("不限" sends "0"), and enters an address, a price range, an
 * area range and a remark. Code 200 finishes the screen and broadcasts ACTION_NEED_REFRESH.
 */
public class ReleaseBuyActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_city;
    private TextView tv_district;
    private EditText et_adress;
    private EditText et_total_price1;
    private EditText et_total_price2;
    private EditText et_area1;
    private EditText et_area2;
    private EditText et_mark;

    /**
     * Both codes stay null until their pickers set them, and submit sends nothing while either is
     * null.
     */
    private String cityCode;
    private String districtCode;
    private List<OpenCityBean> openCityData;

    /**
     * Stays 0 when the typeName extra is none of the three known labels ("其他").
     */
    private int property_type;//房地产类型 1:住宅,2:商铺 , 3:写字楼

    @Override
    protected BaseModel createModel() {
        // No model, since every request goes straight to NeedService from this activity.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_release_buy_need;
    }

    @Override
    public void showLoading() {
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

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发布需求");
        tv_city = findViewById(R.id.tv_city);
        tv_district = findViewById(R.id.tv_district);
        et_adress = findViewById(R.id.et_adress);
        et_total_price1 = findViewById(R.id.et_total_price1);
        et_total_price2 = findViewById(R.id.et_total_price2);
        et_area1 = findViewById(R.id.et_area1);
        et_area2 = findViewById(R.id.et_area2);
        et_mark = findViewById(R.id.et_mark);
        tv_city.setOnClickListener(this);
        tv_district.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);

        // The intent must carry typeName, since the comparisons below call equals on it.
        String typeName = getIntent().getStringExtra("typeName");
        ((TextView) findViewById(R.id.tv_title)).setText(typeName);
        // For example, the label "商铺" sets property_type to 2.
        if (typeName.equals("住宅")) {
            property_type = 1;
        } else if (typeName.equals("商铺")) {
            property_type = 2;
        } else if (typeName.equals("写字楼")) {
            property_type = 3;
        }
        // Until getOpenCity's response arrives, the city picker gets an empty list.
        openCityData = new ArrayList<>();
        // Sends the city request at once, and its answer refills openCityData.
        getOpenCity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                PickerViewUtils.conditionalSelector(this, openCityData, "选择城市", (picker, selectedPositions, items) -> {
                    tv_city.setText(items[0].getValue());
                    // items[0] is the chosen city, cast back to OpenCityBean so its code can be
                    // kept for the district request and for submit.
                    cityCode = ((OpenCityBean) items[0]).getCity_code();
                });
                break;
            case R.id.tv_district:
                // Each tap fetches the districts again for the current cityCode instead of reusing
                // an earlier list.
                getOpenDistrict();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
        }
    }

    private void submit() {
        // A city alone is not enough, because districtCode comes only from the district picker, so
        // both pickers must have been used.
        if (cityCode == null || districtCode == null) {
            showMessage("请选择所属区域");
            return;
        }
        // Empty fields are sent as empty strings, with no numeric check on this side, as the sell
        // form does. The type is 1, as the sell form sends.
        RetrofitManager.getInstance()
            .getRetrofit()
            .create(NeedService.class)
            .addNeed(
                cityCode,
                districtCode,
                et_adress.getText().toString().trim(),
                1,
                property_type,
                et_total_price1.getText().toString().trim(),
                et_total_price2.getText().toString().trim(),
                et_area1.getText().toString().trim(),
                et_area2.getText().toString().trim(),
                et_mark.getText().toString().trim())
            .compose(RxSchedulers.io_main())
            .doFinally(() -> hideLoading())
            .subscribe(new Observer<BaseResponse<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // The dialog opens before the request is sent, and doFinally closes it after
                    // onComplete or onError.
                    showLoading();
                }

                @Override
                public void onNext(BaseResponse<String> response) {
                    // Only code 200 closes the form and broadcasts, while any other code leaves
                    // the form and its input in place, and the server message shows in both cases.
                    if (response.getCode() == 200) {
                        // finish only schedules the close, so the broadcast and the message below
                        // still run.
                        finish();
                        // Carries only the action, with no extras, to any receiver registered for
                        // it.
                        sendBroadcast(new Intent("ACTION_NEED_REFRESH"));
                    }
                    showMessage(response.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    // Reached on transport or parsing failures rather than on a non-200 code in
                    // the body, so a fixed text replaces the server message.
                    showMessage("提交失败");
                }

                @Override
                public void onComplete() {
                }
            });
    }

    private void getOpenCity() {
        RetrofitManager.getInstance()
            .getRetrofit()
            .create(NeedService.class)
            .getOpenCityList()
            .compose(RxSchedulers.io_main())
            .doFinally(() -> hideLoading())
            .subscribe(new Observer<BaseResponse<List<OpenCityBean>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showLoading();
                }

                @Override
                public void onNext(BaseResponse<List<OpenCityBean>> response) {
                    // Clearing first means a repeated call replaces the cities rather than
                    // doubling them.
                    if (response.getCode() == 200) {
                        openCityData.clear();
                        openCityData.addAll(response.getData());
                    } else {
                        showMessage(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    showMessage("获取城市列表失败");
                }

                @Override
                public void onComplete() {
                }
            });
    }

    private void getOpenDistrict() {
        // With no city there is nothing to query, so no request is made.
        if (cityCode == null) {
            showMessage("请先选择城市");
            return;
        }
        RetrofitManager.getInstance()
            .getRetrofit()
            .create(NeedService.class)
            .getOpenDistrict(cityCode)
            .compose(RxSchedulers.io_main())
            .doFinally(() -> hideLoading())
            .subscribe(new Observer<BaseResponse<List<OpenDistrictBean>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    showLoading();
                }

                @Override
                public void onNext(BaseResponse<List<OpenDistrictBean>> response) {
                    if (response.getCode() == 200) {
                        // "不限" with code "0" is appended, so the picker position maps to it too.
                        List<OpenDistrictBean> districts = response.getData();
                        // With three districts from the server, "不限" lands at position 3, after
                        // them.
                        districts.add(new OpenDistrictBean("不限", "0"));
                        // The picker opens only once the answer arrives, so it shows the districts
                        // of the city chosen at that moment.
                        PickerViewUtils.conditionalSelector(ReleaseBuyActivity.this, districts, "选择区域", (picker, selectedPositions, items) -> {
                            tv_district.setText(items[0].getValue());
                            // The code is taken from the list by position, so position 0 gives the
                            // first district's code and position 3 of the example above gives "0".
                            districtCode = districts.get(selectedPositions[0]).getCode();
                        });
                    } else {
                        showMessage(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The district picker does not open, and districtCode keeps whatever it held.
                    showMessage("获取区域列表失败");
                }

                @Override
                public void onComplete() {
                }
            });
    }
}
