package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.HouseBaseInfoEty;

import io.reactivex.Observable;

public interface SHHouseBaseInfoContract {
    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {
        /**
         * Parameter order is houseId, userId, type, unlike the rental contract, which puts type
         * second.
         */
        Observable<BaseResponse<HouseBaseInfoEty>> getHouseDetail(String houseId, String userId, String type);

        Observable<BaseResponse<String>> focusHouse(String houseId, String userId);

        /**
         * Cancelling takes one string named userId, while focusHouse takes both ids.
         */
        Observable<BaseResponse<String>> cancelFocusHouse(String userId);
    }

    interface View extends BaseView {
        void getHouseDetail(HouseBaseInfoEty houseDetailEty);
        void focussState(String msg,boolean isSuccess,int position);
        /**
         * The boolean comes first here, the reverse of focussState's message-first order.
         */
        void cancelFocussState(boolean isSuccess,String msg);

    }
}
