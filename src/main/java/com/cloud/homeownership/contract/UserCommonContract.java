/*
 * Covers a user's subscription and focus lists. Both are fetched by int page, and an entry in
 * either can be cancelled by its int id. Subscriptions arrive as a plain list and focuses as one
 * UserFocusBean, and the view has a success and a failure callback for each.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.UserFocusBean;
import com.cloud.homeownership.ety.UserSubBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 跟用户相关的Model View接口类
 */
public interface UserCommonContract {
    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        /**
         * page chooses which page of the list is fetched; both list calls take it as an int.
         */
        Observable<BaseResponse<List<UserSubBean>>> getSubList(int page);

        Observable<BaseResponse<UserFocusBean>> getFocusList(int page);

        /**
         * Returns a raw BaseResponse with no payload type, as cancelFocus does, so no data beyond
         * the response itself is declared.
         */
        Observable<BaseResponse> cancelSub(int id);

        Observable<BaseResponse> cancelFocus(int id);
    }

    interface View extends BaseView {
        void getSubListSuccess(List<UserSubBean> data);

        void getSubListFail(String errMessage);

        void getFocusListSuccess(UserFocusBean data);

        void getFocusListFail(String errMessage);

        void getOrderSuccess(String data);

        void getOrderFail(String errMessage);

    }
}
