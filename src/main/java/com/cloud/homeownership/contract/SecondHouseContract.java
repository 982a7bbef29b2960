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
         * The page number is sent as a string, after the city and type filters and before the
         * keyword.
         */
        Observable<BaseResponse<SecondHouseEty>> getSecondHouseList(String city, String typeId, String page, String keyword);
    }

    interface View extends BaseView {
        /**
         * lastPage comes separately from the data list and can be used to decide whether more
         * pages exist.
         */
        void getSecondHouseListSuccess(List<SecondHouseEty.DataBean> data,int lastPage);
        void getSecondHouseListFail(String errMessage);

    }
}
