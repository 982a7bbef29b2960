package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.LoginService;
import com.cloud.homeownership.contract.LoginContract;
import com.cloud.homeownership.ety.LoginEty;

import io.reactivex.Observable;

/**
 * <p>Description:登录</p>
 */

public class LoginModel implements LoginContract.Model {

    /**
     * The phone, password and type strings are passed on unchanged; the call runs only on
     * subscription.
     */
    @Override
    public Observable<BaseResponse<LoginEty>> login(String phone, String pwd, String type) {
        return RetrofitManager.getInstance().getRetrofit().create(LoginService.class)
                .login(phone, pwd, type);
    }

    /**
     * No subscriptions are kept here; disposal belongs to the caller.
     */
    @Override
    public void onDestroy() {

    }
}
