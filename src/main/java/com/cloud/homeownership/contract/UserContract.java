/*
 * Reads and edits the user profile. getUserInfo loads the entity, uploadImg sends a File, and
 * changeUserInfo sends the new head portrait string. The view shows the profile, shows the head
 * image from a URL and a local file path, and can be told to refresh.
 */
package com.cloud.homeownership.contract;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.base.BaseView;
import com.cloud.homeownership.ety.UserEntity;

import io.reactivex.Observable;

import java.io.File;

/**
 * 个人信息契约类
 */
public interface UserContract {

    interface Presenter extends BasePresenter<Model, View> {
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<UserEntity>> getUserInfo();

        /**
         * Takes the image as a java.io.File and declares no payload type on its response.
         */
        Observable<BaseResponse> uploadImg(File file);

        /**
         * Only the new head portrait is sent, as one string.
         */
        Observable<BaseResponse<String>> changeUserInfo(String headPortrait);
    }

    interface View extends BaseView {
        void getUserInfoSuccess(UserEntity userEntity);

        void showHeadImg(String imgUrl,String filePath);

        void reFreash();
    }
}
