/*
 * Fetches one page of RecommendEty through HouseService.getRecommendList, created from the shared
 * RetrofitManager Retrofit, and returns the Observable as is; the model keeps no state.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.RecommendContract;
import com.cloud.homeownership.ety.RecommendEty;

import io.reactivex.Observable;

/**
 * <p>Description:推荐房源频道</p>
 */

public class RecommendModel implements RecommendContract.Model {
    /**
     * The page is passed through unchanged.
     */
    @Override
    public Observable<BaseResponse<RecommendEty>> getRecommendList(String page) {
        // A new service proxy is made on each call, so no HouseService instance is cached here.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getRecommendList(page);
    }

    @Override
    public void onDestroy() {

    }
}
