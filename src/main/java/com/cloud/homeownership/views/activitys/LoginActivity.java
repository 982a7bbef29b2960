package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.LoginContract;
import com.cloud.homeownership.ety.LoginEty;
import com.cloud.homeownership.ety.UserEntity;
import com.cloud.homeownership.model.LoginModel;
import com.cloud.homeownership.presenter.LoginPresenter;
import com.cloud.homeownership.utils.CacheUtils;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.PhoneUtils;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.utils.UserManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Signs in with a phone number and a password, or with QQ or WeChat (the platform's user id, sent
 * with its regist_type "qq" or "wechat"), through LoginPresenter. On success the session is
 * stored (UserManager, prefs "user_id" and "agent_id", CacheUtils "agentId"), ACTION_USER_REFRESH
 * is sent and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    private EditText etPhone;
    private EditText etPassword;
    /**
     * The account of the last login request, offered for binding when a third-party login fails.
     */
    private String mAccount;

    @Override
    protected int initView() {
        return R.layout.activity_login;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new LoginModel();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        // The same checks as BindingAccountActivity: a mobile number and at least 6 characters.
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            // The number is trimmed before the check, and the same trimmed text is what gets sent,
            // so surrounding spaces never reach the login.
            if (!PhoneUtils.isMobileNumber(etPhone.getText().toString().trim())) {
                showMessage("请输入正确的手机号码");
                return;
            }
            // Length is counted after trimming, so spaces alone cannot make up the 6 characters.
            if (etPassword.getText().toString().trim().length() < 6) {
                showMessage(getResources().getString(R.string.password_too_short));
                return;
            }
            // This is set only after both checks pass, so rejected input never becomes the account
            // offered for binding.
            mAccount = etPhone.getText().toString().trim();
            // A null type is a phone login: a failure only shows the server's message.
            mPresenter.Login(mAccount, etPassword.getText().toString().trim(), null);
        });
        // The second argument is the regist_type. It is sent with the login and later handed to
        // BindingAccountActivity.
        findViewById(R.id.tv_qq).setOnClickListener(v -> signIn(SHARE_MEDIA.QQ, "qq"));
        findViewById(R.id.tv_wechat).setOnClickListener(v -> signIn(SHARE_MEDIA.WEIXIN, "wechat"));
    }

    /**
     * Signs in with the platform, then logs in with its user id; an id that no account has bound
     * is offered for binding.
     */
    private void signIn(SHARE_MEDIA platform, String type) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            // Nothing is shown while the platform signs in.
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Map.get gives null when "uid" is absent, and that null is then sent as the
                // account.
                mAccount = data.get("uid");
                // A null password with a non-null type marks a third-party login.
                mPresenter.Login(mAccount, null, type);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showMessage(t.getMessage());
            }

            // A cancelled sign-in shows no message and sends no login.
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * The platform's sign-in answers through this screen's result, as the user tab hands it on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handed to UMShareAPI after super. Without this, the listener in signIn
        // would never hear back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loginSuccess(LoginEty data) {
        // Only name, tel and head image are copied. Any other UserEntity field keeps its default.
        UserEntity entity = new UserEntity();
        entity.setName(data.getName());
        entity.setTel(data.getTel());
        entity.setHead_img(data.getHead_img());
        UserManager.getInstance().putUserInfo(entity);
        // RHDetailActivity reads "agent_id" from these prefs, so these key names must stay as they
        // are.
        PreferencesManager.getInstance(this).put("user_id", data.getUser_id());
        PreferencesManager.getInstance(this).put("agent_id", data.getAgent_id());
        CacheUtils.get(this).put("agentId", data.getAgent_id());
        // The broadcast is sent before finish, so screens listening for ACTION_USER_REFRESH see
        // the new session.
        sendBroadcast(new Intent("ACTION_USER_REFRESH"));
        finish();
    }

    /**
     * A failed third-party login (type is its regist_type) offers to bind the account to a phone
     * account in BindingAccountActivity.
     */
    @Override
    public void showSelectPopupWindow(String type) {
        // mAccount is read when "绑定" is tapped, not when the dialog opens, so it is the account of
        // the latest login request.
        new AlertDialog.Builder(this)
                .setMessage("该账号尚未绑定手机号，是否绑定已有账号？")
                .setNegativeButton("取消", null)
                .setPositiveButton("绑定", (dialog, which) -> startActivity(new Intent(this, BindingAccountActivity.class)
                        .putExtra("uid", mAccount)
                        .putExtra("regist_type", type)))
                .show();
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
}
