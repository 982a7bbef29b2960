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
         * Parameter order is houseId, agentId, type, the same order as the second-hand contract's
         * getHouseDetail.
         */
        Observable<BaseResponse<RentHouseDetailEty>> getHouseDetail(String houseId, String agentId,String type);
        Observable<BaseResponse<String>> focusHouse(String houseId, String type);

        /**
         * Cancelling takes only the focus id, while focusHouse takes both a house id and a
         * type.
         */
        Observable<BaseResponse<String>> cancelFocusHouse(String focusId);
    }

    interface View extends BaseView {
        void getHouseDetail(RentHouseDetailEty houseDetailEty);
        void focussState(String msg,boolean isSuccess,int focusId);
        /**
         * Here the boolean comes before the message, the reverse of focussState and the project
         * contracts.
         */
        void cancelFocussState(boolean isSuccess,String msg);
    }
}
