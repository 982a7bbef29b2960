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
         * together with a total count.
         */
        Observable<BaseResponse<RecommendEty>> getRecommendList(String userId);
    }

    interface View extends BaseView {
        /**
         * totalCount is passed apart from the list, so paging can use the server total rather than
         * the size of this page.
         */
        void getRecommendListSuccess(List<RecommendEty.DataBean> data, int totalCount);

        void getRecommendListFail(String errMessage);
    }
}
