package com.cloud.homeownership.api.service;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.ety.FocusAgentEntity;
import com.cloud.homeownership.ety.UserEntity;
import com.cloud.homeownership.ety.UserFocusBean;
import com.cloud.homeownership.ety.UserSubBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit interface for the signed-in user's data. No call names the user: the identity travels
 * with the transport. Parameters travel as query-string values.
 */
public interface UserService {

    /**
     * The current user's profile.
     */
    @GET("user/info")
    Observable<BaseResponse<UserEntity>> getUserInfo();

    /**
     * Uploads a file; data is the stored path as a string.
     */
    @Multipart
    @POST("user/upload")
    Observable<BaseResponse> upLoad(@Query("type") String type, @Part MultipartBody.Part file);

    /**
     * Updates the non-null fields; the fourth one carries the avatar path.
     */
    @POST("user/info/update")
    Observable<BaseResponse<String>> changeUserInfo(@Query("avatar") String avatar,
                                                    @Query("name") String name,
                                                    @Query("tel") String tel,
                                                    @Query("head_portrait") String headPortrait);

    /**
     * The user's focused listings, paged.
     */
    @GET("user/focus/list")
    Observable<BaseResponse<UserFocusBean>> getFocusList(@Query("page") int page);

    /**
     * Removes a focused listing.
     */
    @POST("user/focus/cancel")
    Observable<BaseResponse> cancelFocus(@Query("house_focus_id") int houseFocusId);

    /**
     * The user's project subscriptions.
     */
    @GET("user/sub/list")
    Observable<BaseResponse<List<UserSubBean>>> getSubList(@Query("page") int page);

    /**
     * Removes a project subscription.
     */
    @POST("user/sub/cancel")
    Observable<BaseResponse> cancelSubscribe(@Query("sub_id") int subId);

    /**
     * Sends feedback text.
     */
    @POST("user/advice/add")
    Observable<BaseResponse<String>> sendAdvice(@Query("content") String content);

    /**
     * Agents the user follows, paged.
     */
    @GET("user/focus/agent/list")
    Observable<BaseResponse<FocusAgentEntity>> getfocusAgent(@Query("page") int page);
}
