/*
 * Builds Retrofit requests for the current user's profile: fetching it, uploading an image as a
 * multipart part, and changing the head portrait. Each call creates a UserService proxy from the
 * RetrofitManager singleton and returns an unsubscribed Observable.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.UserService;
import com.cloud.homeownership.contract.UserContract;
import com.cloud.homeownership.ety.UserEntity;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserModel implements UserContract.Model {

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<BaseResponse<UserEntity>> getUserInfo() {
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .getUserInfo();
    }

    /**
     * The file's bytes are read only when OkHttp writes the request body, so the file must still
     * exist when the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse> uploadImg(File file) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        // The string "img" is passed to upLoad alongside the part, which is itself named "img" in
        // the form data.
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .upLoad("img", body);
    }

    @Override
    public Observable<BaseResponse<String>> changeUserInfo(String head_portrait) {
        // Only head_portrait is sent, and the other three arguments are null.
        return RetrofitManager.getInstance().getRetrofit().create(UserService.class)
                .changeUserInfo(null,null,null, head_portrait);
    }
}
