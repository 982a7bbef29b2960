package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.RHProjectContract;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observable;

/**
 * <p>Description:出租房详情</p>
 */

public class RHProjectModel implements RHProjectContract.Model {
    /**
     * The arguments are swapped for the service: projectId goes first and userId second, to match
     * getProjectRentDetail's order.
     */
    @Override
    public Observable<BaseResponse<ProjectEty>> getRHPDetail(String userId, String projectId) {
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getProjectRentDetail(projectId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> focusProject(String projectId, String type) {
        // The parameter order is the same here as in the service call, unlike getRHPDetail.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).focusProject(projectId, type);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFocusProject(String subId) {
        // Only the subscription id is sent, with no type.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).cancelFocusProject(subId);
    }

    @Override
    public void onDestroy() {

    }
}
