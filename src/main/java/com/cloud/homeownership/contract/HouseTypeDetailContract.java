/*
 * Loads one house type's detail and its share link, both by the same houseTypeId. The model
 * returns Observables of BaseResponse, and the view takes the detail entity and a plain share URL
 * string.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.ety.Url;

import io.reactivex.Observable;

/**
 * 户型详情 View Model层契约对象
 */
public interface HouseTypeDetailContract {

    interface Presenter extends BasePresenter<Model,View>{}

    interface Model extends BaseModel{
        Observable<BaseResponse<HouseTypeEty>> getModelDetail(String houseTypeId);
        Observable<BaseResponse<Url>> getHouseTypeShare(String houseTypeId);
    }

    interface View extends BaseView{
        void getModelDetailSuccess(HouseTypeEty ety);
        /**
         * Takes a bare String while the model yields a Url object, so the link is taken out of it
         * before this call.
         */
        void getHouseTypeShare(String shareUrl);
    }

}
