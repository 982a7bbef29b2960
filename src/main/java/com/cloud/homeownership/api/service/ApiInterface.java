package com.cloud.homeownership.api.service;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit interface for file downloads.
 */
public interface ApiInterface {

    /**
     * Streams the file at the given URL, absolute or relative to the base URL.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
