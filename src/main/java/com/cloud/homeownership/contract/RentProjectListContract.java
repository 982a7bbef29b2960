/*
 * Defines the roles of the rental project list screen. A Model fetches one filtered page of rental
 * projects, and a View receives either that page's items with the last page number or an error
 * message. The Presenter joins the two.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.RentProjectEty;

import io.reactivex.Observable;

import java.util.List;

public interface RentProjectListContract {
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
         * Ten String filters in HouseService.getRentProjectList's order; the page is the ninth.
         */
        Observable<BaseResponse<RentProjectEty>> getRentProjectList(String city, String district, String price, String typeId,
                                                                    String area, String room, String floor, String toward,
                                                                    String page, String status);
    }

    interface View extends BaseView {
        /**
         * lastPage is the server's last page number.
         */
        void getRentProjectListSuccess(List<RentProjectEty.DataBean> data, int lastPage);

        /**
         * Receives the error text when a page request fails.
         */
        void getRentProjectListFail(String errMessage);
    }
}
