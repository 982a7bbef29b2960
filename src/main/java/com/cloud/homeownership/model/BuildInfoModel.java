/*
 * Offers two lookups by project id: one returns lists of BuildEntity, the other lists of
 * NewHouseBuild. Each creates a HouseService from the shared RetrofitManager Retrofit and hands
 * back the service's Observable as is. No state is kept, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.BuildInfoContract;
import com.cloud.homeownership.ety.BuildEntity;
import com.cloud.homeownership.ety.NewHouseBuild;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>Description:楼栋信息</p>
 */

public class BuildInfoModel implements BuildInfoContract.Model {
    @Override
    public Observable<BaseResponse<List<BuildEntity>>> getBuildList(String projectId) {
        // Each BuildEntity in the result carries its own rows and their nested lists.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getBuildList(projectId);
    }

    @Override
    public Observable<BaseResponse<List<NewHouseBuild>>> getbuild(String projectId) {
        // Takes the same project id as getBuildList but calls a different service method with a
        // different result type.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getbuild(projectId);
    }


    @Override
    public void onDestroy() {

    }
}
