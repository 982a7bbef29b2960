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
         * type is sent beside id, so the same community id can return different detail content for
         * different type values.
         */
        Observable<BaseResponse<ProjectEty>> getProjectDetail(String id, String type);
    }

    interface View extends BaseView {
        void getProjectDetail(ProjectEty projectDetail);
    }
}
