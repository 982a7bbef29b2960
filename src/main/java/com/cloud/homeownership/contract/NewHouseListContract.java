package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.NewHouseEty;

import io.reactivex.Observable;

import java.util.List;

/**
 * 楼盘列表契约类
 */
public interface NewHouseListContract {
    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        /**
         * Every filter and the page are strings, so numeric page values must be turned
         * into text before this call.
         */
        Observable<BaseResponse<List<NewHouseEty>>> getNewHouseList(String city, String district, String price, String houseType,
                                                String typeId, String page, String keyword, String order);
    }

    interface View extends BaseView {
        void getNewHouseListSuccess(List<NewHouseEty> data);

        /**
         * Failure gives only a message, so the view has to remember which page and filters it
         * asked for.
         */
        void getNewHouseListFail(String errMessage);
    }
}
