package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.RentHouseDetailEty;

import io.reactivex.Observable;

public interface RHHouseBaseInfoContract {
    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {
        /**
         * Parameter order is houseId, type, userId, unlike the second-hand contract, which puts
         * userId before type.
         */
        Observable<BaseResponse<RentHouseDetailEty>> getHouseDetail(String houseId, String type,String userId);
        Observable<BaseResponse<String>> focusHouse(String houseId, String userId);

        /**
         * Cancelling takes a single string named userId, while focusHouse takes both house and
         * user ids.
         */
        Observable<BaseResponse<String>> cancelFocusHouse(String userId);
    }

    interface View extends BaseView {
        void getHouseDetail(RentHouseDetailEty houseDetailEty);
        void focussState(String msg,boolean isSuccess,int position);
        /**
         * Here the boolean comes before the message, the reverse of focussState and the project
         * contracts.
         */
        void cancelFocussState(boolean isSuccess,String msg);
    }
}
