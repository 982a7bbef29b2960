package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.RecommendEty;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendContract {
    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        /**
         * The whole RecommendEty is returned, and the presenter hands the view its DataBean list
         * together with the last page number.
         */
        Observable<BaseResponse<RecommendEty>> getRecommendList(String page);
    }

    interface View extends BaseView {
        /**
         * lastPage is passed apart from the list, so paging can use the server's last page rather
         * than the size of this page.
         */
        void getRecommendListSuccess(List<RecommendEty.DataBean> data, int lastPage);

        void getRecommendListFail(String errMessage);
    }
}
