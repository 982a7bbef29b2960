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
        Observable<BaseResponse<NewHouseDetailEty>> getNewHouseDetail(String projectId, String userId);

        Observable<BaseResponse<String>> focusProject(String projectId, String userId);

        /**
         * Cancelling takes only projectId, unlike focusProject, which also needs userId.
         */
        Observable<BaseResponse<String>> cancelFocusProject(String projectId);
    }

    interface View extends BaseView {

        void getNewHouseDetail(NewHouseDetailEty newHouseDetail);

        /**
         * position goes back with the result so the view can update the item that asked, yet the
         * cancel callback has none.
         */
        void focusProjectState(String msg, boolean isSuccess, int position);

        void cancelFocusProjectState(String msg, boolean isSuccess);

    }
}
