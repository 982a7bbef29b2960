/*
 * Loads a NewHouseDetailEty and adds or removes a focus on a project. Each method creates a
 * HouseService from the shared RetrofitManager Retrofit and returns its Observable unchanged.
 * Cancelling needs a subscription id, which the caller must already hold.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.NhDetailContract;
import com.cloud.homeownership.ety.NewHouseDetailEty;

import io.reactivex.Observable;

/**
 * <p>Description:新房楼盘详情</p>
 */

public class NhDetailModel implements NhDetailContract.Model {
    @Override
    public Observable<BaseResponse<NewHouseDetailEty>> getNewHouseDetail(String userId, String projectId) {
        // userId comes first, in the same order as getNewHouseDetail; both are Strings, so
        // swapping them would still compile.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getNewHouseDetail(userId, projectId);
    }

    @Override
    public Observable<BaseResponse<String>> focusProject(String projectId, String type) {
        // Focusing takes a type, but cancelling takes only the subscription id.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).focusProject(projectId, type);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFocusProject(String subId) {
        // subId is passed on unchanged.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).cancelFocusProject(subId);
    }

    @Override
    public void onDestroy() {

    }
}
