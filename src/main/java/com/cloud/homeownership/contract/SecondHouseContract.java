package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.SecondHouseEty;

import io.reactivex.Observable;

import java.util.List;

public interface SecondHouseContract {
    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        /**
         * pageSize is sent but no page number, so every call asks for the same window of results.
         */
        Observable<BaseResponse<SecondHouseEty>> getSecondHouseList(String area, String price, String order, String pageSize);
    }

    interface View extends BaseView {
        /**
         * totalCount comes separately from the data list and can be used to decide whether more
         * pages exist.
         */
        void getSecondHouseListSuccess(List<SecondHouseEty.DataBean> data,int totalCount);
        void getSecondHouseListFail(String errMessage);

    }
}
