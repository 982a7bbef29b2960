/*
 * Serves two calls keyed by the same model id: the detail as HouseTypeEty and a share result as
 * Url. Each goes through a HouseService created from the shared RetrofitManager Retrofit, and the
 * Observables are returned unchanged.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.HouseTypeDetailContract;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.ety.Url;

import io.reactivex.Observable;

/**
 * <p>Description:户型详情</p>
 */

public class HouseTypeDetailModel implements HouseTypeDetailContract.Model {
    @Override
    public Observable<BaseResponse<HouseTypeEty>> getModelDetail(String modelId) {
        // modelId is passed on unchanged, and a new service proxy is built for each call.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getModelDetail(modelId);
    }

    @Override
    public Observable<BaseResponse<Url>> getHouseTypeShare(String modelId) {
        // Takes the same modelId as getModelDetail but calls a separate service method.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getHouseTypeShare(modelId);
    }

    @Override
    public void onDestroy() {

    }
}
