/*
 * Defines the roles of the rental house list screen. A Model fetches one filtered page of rental
 * houses, and a View receives either that page's items with the last page number or an error
 * message. The Presenter joins the two.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.RentHouseEty;

import io.reactivex.Observable;

import java.util.List;

public interface RentHouseContract {
    /**
     * Adds nothing to BasePresenter; the screen supplies its model and view through attachView.
     */
    interface Presenter extends BasePresenter<Model, View> {
    }

    /**
     * Every filter is a String, the page number too, so the caller formats the numbers itself.
     */
    interface Model extends BaseModel {
        /**
         * Twelve String filters in HouseService.getRentHouseList's order; the page is the tenth.
         */
        Observable<BaseResponse<RentHouseEty>> getRentHouseList(String projectId, String city, String price, String typeId,
                                                                String floor, String orientations, String age, String houseArea,
                                                                String order, String page, String houseTypeName, String projectKey);
    }

    interface View extends BaseView {
        /**
         * lastPage is the server's last page number.
         */
        void getRentHouseListSuccess(List<RentHouseEty.DataBean> data, int lastPage);

        /**
         * Receives the error text when a page request fails.
         */
        void getRentHouseListFail(String errMessage);
    }
}
