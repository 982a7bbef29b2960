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
public interface SHProjectDetailContract {

    interface Presenter extends BasePresenter<Model, View> {

    }

    interface Model extends BaseModel {

        /**
         * Detail is looked up by project and user, so the user's focus state can affect what comes
         * back.
         */
        Observable<BaseResponse<ProjectEty>> getSHPDetail(String userId, String projectId);

        Observable<BaseResponse<String>> focusProject(String projectId, String type);

        /**
         * Unfocusing takes only the subscription id, not a type.
         */
        Observable<BaseResponse<String>> cancelFocusProject(String subId);
    }

    interface View extends BaseView {

        void getSHPDetail(ProjectEty shProjectDetail);

        /**
         * subId is returned for a later cancel; the cancel callback gives none.
         */
        void focusProjectState(String msg, boolean isSuccess, int subId);

        void cancelFocusProjectState(String msg, boolean isSuccess);
    }
}
