package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.NewHouseDetailEty;

import io.reactivex.Observable;

/**
 * 新房楼盘详情契约类
 */
public interface NhDetailContract {

    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {

        /**
         * userId is sent with the project id, so the same project's detail can differ between
         * users.
         */
        Observable<BaseResponse<NewHouseDetailEty>> getNewHouseDetail(String userId, String projectId);

        Observable<BaseResponse<String>> focusProject(String projectId, String type);

        /**
         * Cancelling takes only subId, unlike focusProject, which also needs a type.
         */
        Observable<BaseResponse<String>> cancelFocusProject(String subId);
    }

    interface View extends BaseView {

        void getNewHouseDetail(NewHouseDetailEty newHouseDetail);

        /**
         * subId goes back with the result so the view can cancel the subscription later, yet the
         * cancel callback has none.
         */
        void focusProjectState(String msg, boolean isSuccess, int subId);

        void cancelFocusProjectState(String msg, boolean isSuccess);

    }
}
