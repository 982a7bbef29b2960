package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.LoginEty;

import io.reactivex.Observable;

/**
 * 登录契约类
 */
public interface LoginContract {

    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        /**
         * phone, password and type are all strings; their order in this signature is the order
         * callers must pass.
         */
        Observable<BaseResponse<LoginEty>> login(String phone, String password, String type);
    }

    interface View extends BaseView {
        void loginSuccess(LoginEty data);
        /**
         * Receives the login type rather than login data, kept apart from the success path.
         */
        void showSelectPopupWindow(String type);
    }
}
