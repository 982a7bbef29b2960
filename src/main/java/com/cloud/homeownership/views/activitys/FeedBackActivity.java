/*
 * Sends the user's feedback text through UserService.sendAdvice when the commit button is tapped.
 * An empty box is rejected with a prompt and no request is made. While the request runs, a loading
 * dialog is shown from onSubscribe until doFinally closes it after success or error. The server's
 * message is always shown, and the screen closes only when the response code is 200.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.UserService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FeedBackActivity extends BaseActivity {

    private EditText mEditText;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitle("意见反馈");
        // Looked up directly with findViewById rather than through a ButterKnife field; the class
        // declares no bound fields.
        mEditText = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEditText.getText())) {
                showMessage("请输入要反馈的意见");
                return;
            }
            // Leading and trailing spaces are removed from the text that is sent.
            RetrofitManager.getInstance().getRetrofit().create(UserService.class).sendAdvice(mEditText.getText().toString().trim())
                    .compose(RxSchedulers.io_main())
                    .doFinally(() -> hideLoading())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            showLoading();
                        }

                        @Override
                        public void onNext(BaseResponse<String> baseResponse) {
                            // Shown before the code check, so a rejected submission still tells
                            // the user why, and the screen stays open for another try.
                            showMessage(baseResponse.getMessage());
                            if (baseResponse.getCode() == 200) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // An error leaves the typed text in place, so the user can submit
                            // again.
                            showMessage(throwable.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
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
    protected int initView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void createPresenter() {
    }
}
