/*
 * Loads one ProjectEty for a project and a user by delegating to HouseService.getProjectDetail
 * through the shared RetrofitManager Retrofit, and returns the Observable unchanged.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.CommProjectDetailContract;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observable;

/**
 * <p>Description:小区详情</p>
 */

public class CommProjectDetailModel implements CommProjectDetailContract.Model {
    /**
     * The project and user ids are passed on unchanged, in this order.
     */
    @Override
    public Observable<BaseResponse<ProjectEty>> getProjectDetail(String projectId, String userId) {
        // SHProjectDetailModel receives userId first and swaps the two before calling this same
        // service method; here the order already matches, so nothing is reordered.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getProjectDetail(projectId, userId);
    }

    @Override
    public void onDestroy() {

    }
}
