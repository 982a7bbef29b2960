package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observable;

/**
 * 楼盘详情契约类
 */
public interface RHProjectContract {

    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {

        /**
         * Follows the same focus and unfocus pattern as the other project detail contracts,
         * returning ProjectEty for the detail.
         */
        Observable<BaseResponse<ProjectEty>> getRHPDetail(String userId, String projectId);

        Observable<BaseResponse<String>> focusProject(String projectId, String type);

        /**
         * Unfocusing needs only the subscription id, while focusing also needs a type.
         */
        Observable<BaseResponse<String>> cancelFocusProject(String subId);
    }

    interface View extends BaseView {

        void getRHPDetail(ProjectEty projectEty);

        /**
         * subId lets the view cancel the subscription later, but the cancel callback carries none,
         * so it cannot report one.
         */
        void focusProjectState(String msg, boolean isSuccess, int subId);

        void cancelFocusProjectState(String msg, boolean isSuccess);

    }
}
