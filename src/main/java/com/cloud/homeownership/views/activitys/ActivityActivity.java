/*
 * Fetches one promotion by the "active_id" intent extra and fills three text views with its name,
 * tags and text. The request goes straight to HouseService through RetrofitManager's Retrofit,
 * with no presenter or model, and its reply arrives in the anonymous Observer. A reply with code
 * 200 fills the views; any other code, or a failed request, shows a short toast instead.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 楼盘活动: the project's promotion, opened with its "active_id"; shows its name, tags and text.
 */
public class ActivityActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_activity;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("活动详情");
        TextView name = findViewById(R.id.tv_activity_name);
        TextView tag = findViewById(R.id.tv_activity_tag);
        TextView content = findViewById(R.id.tv_activity_content);
        // The three views are looked up first because the observer captures them and writes to
        // them when the reply arrives; a missing "active_id" extra is passed on as null.
        RetrofitManager.getInstance().getRetrofit()
                .create(HouseService.class)
                .getActiveDetail(getIntent().getStringExtra("active_id"))
                .compose(RxSchedulers.io_main())
                .subscribe(new Observer<BaseResponse<NewHouseDetailEty.ProjectActiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewHouseDetailEty.ProjectActiveBean> response) {
                        // Only code 200 counts as success; in that case getData is read three
                        // times, so a reply with null data would throw here.
                        if (response.getCode() == 200) {
                            name.setText(response.getData().getActive_name());
                            tag.setText(response.getData().getActive_tags());
                            content.setText(response.getData().getActive_content());
                        } else {
                            showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showMessage(throwable.getMessage());
                        Log.e(TAG, "onError: " + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected BaseModel createModel() {
        // No model is made, because the request above bypasses the presenter layer.
        return null;
    }

    /**
     * Showing and hiding the spinner both do nothing here, so no spinner appears while the
     * promotion loads.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }
}
