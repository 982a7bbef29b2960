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
        Observable<BaseResponse<ProjectEty>> getRHPDetail(String projectId, String userId);

        Observable<BaseResponse<String>> focusProject(String projectId, String userId);

        /**
         * Unfocusing needs only the project id, while focusing also needs the user id.
         */
        Observable<BaseResponse<String>> cancelFocusProject(String projectId);
    }

    interface View extends BaseView {

        void getRHPDetail(ProjectEty projectEty);

        /**
         * position lets the view update one list item, but the cancel callback carries none, so it
         * cannot target a row.
         */
        void focusProjectState(String msg, boolean isSuccess, int position);

        void cancelFocusProjectState(String msg, boolean isSuccess);

    }
}
