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
         * Parameter order is houseId, agentId, type, the same order as the rental contract's
         * getHouseDetail.
         */
        Observable<BaseResponse<HouseBaseInfoEty>> getHouseDetail(String houseId, String agentId, String type);

        Observable<BaseResponse<String>> focusHouse(String houseId, String type);

        /**
         * Cancelling takes only the focus id, while focusHouse takes the house id and a type.
         */
        Observable<BaseResponse<String>> cancelFocusHouse(String focusId);
    }

    interface View extends BaseView {
        void getHouseDetail(HouseBaseInfoEty houseDetailEty);
        void focussState(String msg,boolean isSuccess,int focusId);
        /**
         * The boolean comes first here, the reverse of focussState's message-first order.
         */
        void cancelFocussState(boolean isSuccess,String msg);

    }
}
