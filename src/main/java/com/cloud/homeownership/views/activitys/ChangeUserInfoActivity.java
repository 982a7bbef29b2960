/*
 * Lets the user edit either the name or the phone number in a single text field, chosen by the
 * from extra, and saves it through a UserService call. initData sets the title, hint and keyboard,
 * fills in the current value from the data extra, and wires the title bar's more button to check
 * and submit the input. changeInfo sends only the edited field and leaves the others null. It
 * shows a loading dialog while the call runs. On code 200 it broadcasts a refresh, stores the new
 * value in the cached UserEntity, and finishes with result 1.
 */
package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.homeownership.R;
import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.RxSchedulers;
import com.cloud.homeownership.api.service.UserService;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.UserEntity;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.utils.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * 0 means name editing and any other value means phone editing; the same test is used both
     * when setting up the screen and when saving the result.
     */
    private int mFrom;
    private String mData;

    @Override
    protected int initView() {
        return R.layout.activity_change_user_info;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        seTvtMoreVisibity(true);
        setTvMoreText("修改");
        mFrom = getIntent().getIntExtra("from", 0);
        mData = getIntent().getStringExtra("data");
        if (mFrom == 0) {
            setTitle("修改姓名");
            etInput.setHint("请输入姓名");
            // Plain text for a name; the phone keypad for a number below.
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            setTitle("修改手机号码");
            etInput.setHint("请输入手机号码");
            etInput.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        etInput.setText(mData);
        // Input is trimmed before both the emptiness check and the submit, so text of only spaces
        // is rejected and surrounding spaces never reach the server.
        setTvMoreOnClickLister(view -> {
            if (mFrom == 0) {
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    showMessage("请输入姓名");
                    return;
                }
                // The argument order is avatar, username, tel, qianming, so the name goes second
                // here and the phone third below.
                changeInfo(null, etInput.getText().toString().trim(), null, null);
            } else {
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    showMessage("请输入手机号码");
                    return;
                }
                changeInfo(null, null, etInput.getText().toString().trim(), null);
            }
        });
    }

    private void changeInfo(String avatar, String username, String tel, String qianming) {
        RetrofitManager
                .getInstance()
                .getRetrofit()
                .create(UserService.class)
                .changeUserInfo(avatar, username, tel, qianming)
                .compose(RxSchedulers.io_main())
                .doFinally(()->{
                    hideLoading();
                })
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog appears at subscription, before the request is sent.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // The server's message is shown whatever the code, but only code 200
                        // changes local state and closes the screen.
                        showMessage(response.getMessage());
                        if (response.getCode() == 200) {
                            //发送广播
                            sendBroadcast(new Intent("ACTION_USER_REFRESH"));
                            setResult(1);
                            // The saved value is read again from etInput rather than taken from
                            // the submitted argument. It matches what was sent unless the field
                            // was edited while the request ran.
                            UserEntity userInfo = UserManager.getInstance().getUserInfo();
                            if (mFrom == 0) {
                                userInfo.setName(etInput.getText().toString().trim());
                            } else {
                                userInfo.setTel(etInput.getText().toString().trim());
                            }
                            UserManager.getInstance().putUserInfo(userInfo);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show the message and leave the screen open for another
                        // attempt.
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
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
        ToastUtils.getInstance(this).showLongToast(message);
    }
}
