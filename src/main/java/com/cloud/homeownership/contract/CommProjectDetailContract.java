package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observable;

/**
 * 社区详情契约类
 */
public interface CommProjectDetailContract {
    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        /**
         * userId is sent beside projectId, so the same community can return different detail
         * content for different users.
         */
        Observable<BaseResponse<ProjectEty>> getProjectDetail(String projectId, String userId);
    }

    interface View extends BaseView {
        void getProjectDetail(ProjectEty projectDetail);
    }
}
