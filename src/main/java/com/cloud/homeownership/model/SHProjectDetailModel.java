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
    public Observable<BaseResponse<ProjectEty>> getSHPDetail(String houseId, String type) {
        // The arguments are swapped for the service: type goes first and houseId second.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getProjectDetail(type, houseId);
    }

    @Override
    public Observable<BaseResponse<String>> focusProject(String houseId, String type) {
        // The parameter is named houseId, but it is sent as the project id to focusProject.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).focusProject(houseId, type);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFocusProject(String projectId) {
        // Only the project id is sent, with no type.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).cancelFocusProject(projectId);
    }

    @Override
    public void onDestroy() {

    }
}
