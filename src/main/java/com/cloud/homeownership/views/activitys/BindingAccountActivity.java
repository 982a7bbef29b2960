/*
 * Collects a phone number and a password, checks them locally, and sends them with the intent's
 * "uid" and "regist_type" extras to LoginService's switchBinding call. A loading dialog opens when
 * the request is subscribed and closes in doFinally on every outcome. A 200 response code closes
 * the screen. The base class's loading hooks stay empty because this request manages its own
 * dialog.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.LoginService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.PhoneUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindingAccountActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    @Override
    protected int initView() {
        return R.layout.activity_binding_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void createPresenter() {

    }


    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The checks and the request all use trimmed text, so surrounding spaces never reach the
        // server and do not count toward the password length.
        if (!PhoneUtils.isMobileNumber(etPhone.getText().toString().trim())) {
            ToastUtils.getInstance(this).showShortToast("请输入正确的手机号码");
            return;
        }
        // Example: " abc12 " trims to five characters and is rejected; six or more characters
        // pass.
        if (etPassword.getText().toString().trim().length() < 6) {
            ToastUtils.getInstance(this).showShortToast(getResources().getString(R.string.password_too_short));
            return;
        }
        // Each tap that passes both checks sends a new request.
        RetrofitManager.getInstance()
                .getRetrofit()
                .create(LoginService.class)
                .switchBinding(getIntent().getStringExtra("uid"), etPhone.getText().toString().trim(), etPassword.getText().toString().trim(), getIntent().getStringExtra("regist_type"))
                .compose(RxSchedulers.io_main())
                .doFinally(() -> {
                    // doFinally runs after onError as well as onComplete, so the dialog opened in
                    // onSubscribe is closed whether the call succeeds or fails.
                    LoadingUtils.closeDialog();
                })
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Opened on subscription, before any response can arrive.
                        LoadingUtils.createLoadingDialog(BindingAccountActivity.this);
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // The server message is shown for every response code; only 200 also
                        // finishes the activity.
                        if (stringBaseResponse.getCode() == 200) {
                            finish();
                        }
                        showMessage(stringBaseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the user sees nothing beyond the dialog
                        // closing.
                        Log.e(TAG, "onError " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
