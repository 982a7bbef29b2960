package com.cloud.homeownership.api.service;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.ety.LoginEty;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for signing in and binding accounts. Parameters travel as query-string values.
 */
public interface LoginService {

    /**
     * Signs in with a phone and a password or code; type is null for a normal login and set for a
     * third-party one.
     */
    @POST("user/login")
    Observable<BaseResponse<LoginEty>> login(@Query("phone") String phone,
                                             @Query("password") String password,
                                             @Query("type") String type);

    /**
     * Binds a third-party uid to the phone account.
     */
    @POST("user/binding/switch")
    Observable<BaseResponse<String>> switchBinding(@Query("uid") String uid,
                                                   @Query("phone") String phone,
                                                   @Query("password") String password,
                                                   @Query("regist_type") String registType);
}
