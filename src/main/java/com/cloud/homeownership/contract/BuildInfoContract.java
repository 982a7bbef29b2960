/*
 * Defines two building fetches, both keyed by an id string, each returning an RxJava Observable
 * that wraps a BaseResponse list. The view gives each fetch its own success and failure callbacks.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.BuildEntity;
import com.cloud.homeownership.ety.NewHouseBuild;

import io.reactivex.Observable;

import java.util.List;

public interface BuildInfoContract {

    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<List<BuildEntity>>> getBuildList(String id);

        /**
         * The view tells the two results apart by element type: BuildEntity lists fit
         * getBuidInfoListSuccess and NewHouseBuild lists fit getNewBuidSuccess.
         */
        Observable<BaseResponse<List<NewHouseBuild>>> getbuild(String id);
    }

    interface View extends BaseView {
        void getBuidInfoListSuccess(List<BuildEntity> data);

        void getBuidInfoListFail(String errMessage);

        void getNewBuidSuccess(List<NewHouseBuild> data);

        void getNewBuidFail(String errMessage);
    }
}
