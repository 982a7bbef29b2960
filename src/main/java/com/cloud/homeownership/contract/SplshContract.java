/*
 * Loads two startup lists that take no arguments, the open cities and the tags. Each comes through
 * its own Observable and has its own success and failure callbacks on the view, so neither call
 * needs the other's result.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.model.HouseEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SplshContract {
    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<List<OpenCity>>> getOpenCityList();

        /**
         * Tags come back as HouseEntity items from the model package.
         */
        Observable<BaseResponse<List<HouseEntity>>> getTagList();
    }

    interface View extends BaseView {
        void getOpenCityListSuccess(List<OpenCity> cities);

        void getOpenCityListFail(String errorMsg);

        void getTagListSuccess(List<HouseEntity> tags);

        void getTagListFail(String errorMsg);
    }
}
