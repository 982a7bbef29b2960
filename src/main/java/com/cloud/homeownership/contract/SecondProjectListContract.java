/*
 * Fetches second-hand project listings by city, type id and page. The model returns one
 * SecondProjectEty response, and the view gets its DataBean list plus a maximum page, or an error
 * message.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.SecondProjectEty;

import io.reactivex.Observable;

import java.util.List;

public interface SecondProjectListContract {
    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {
        /**
         * Here page is an int, while the other list contracts send paging values as strings.
         */
        Observable<BaseResponse<SecondProjectEty>> getSecondProjectList(String city, String typeId, int page);
    }

    interface View extends BaseView {
        /**
         * maxPage arrives apart from the list, so paging can stop once the requested page reaches
         * it.
         */
        void getSecondProjectListSuccess(List<SecondProjectEty.DataBean> data, int maxPage);

        void getSecondProjectListFail(String errMessage);
    }
}
