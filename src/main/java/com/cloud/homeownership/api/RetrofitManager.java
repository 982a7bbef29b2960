/*
 * Keeps one lazily made instance whose Retrofit is built once in the private constructor; callers
 * reach it through getInstance and create their service interfaces from getRetrofit, so all
 * services share one configuration.
 */
package com.cloud.homeownership.api;

import com.cloud.homeownership.base.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: services under Constants.BASE_API_URL, JSON through Gson, calls as
 * RxJava 2 Observables.
 */
public class RetrofitManager {

    private static RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads making the first call at once cannot both see null and
     * build two instances.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
