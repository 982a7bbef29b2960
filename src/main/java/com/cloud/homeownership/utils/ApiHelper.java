package com.cloud.homeownership.utils;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit for a given base URL and makes services from it (DownloadUtil).
 */
public class ApiHelper {

    private static ApiHelper instance;

    private Retrofit retrofit;

    public static synchronized ApiHelper getInstance() {
        if (instance == null) {
            instance = new ApiHelper();
        }
        return instance;
    }

    public ApiHelper buildRetrofit(String baseUrl) {
        // Each call replaces the Retrofit. Services made earlier keep the old base URL.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl).build();
        return this;
    }

    /**
     * buildRetrofit must have been called first.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
