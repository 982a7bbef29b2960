package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.SHProjectDetailContract;
import com.cloud.homeownership.ety.ProjectEty;

import io.reactivex.Observable;

/**
 * <p>Description:二手房项目详情</p>
 */

public class SHProjectDetailModel implements SHProjectDetailContract.Model {
    @Override
    public Observable<BaseResponse<ProjectEty>> getSHPDetail(String userId, String projectId) {
        // The arguments are swapped for the service: projectId goes first and userId second.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getProjectDetail(projectId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> focusProject(String projectId, String type) {
        // The project id and type are sent to focusProject as given.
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
