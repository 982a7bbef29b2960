/*
 * Loads a HouseBaseInfoEty for a house, an agent and a type, and adds or removes a focus on a
 * house. Each method uses a HouseService created from the shared RetrofitManager Retrofit and
 * returns the Observable unchanged. Adding a focus takes a house id and a type; removing one takes
 * a focus id.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.SHHouseBaseInfoContract;
import com.cloud.homeownership.ety.HouseBaseInfoEty;

import io.reactivex.Observable;

/**
 * <p>Description:二手房房源基本信息</p>
 */

public class SHHouseBaseInfoModel implements SHHouseBaseInfoContract.Model {
    @Override
    public Observable<BaseResponse<HouseBaseInfoEty>> getHouseDetail(String houseId, String agentId, String type) {
        // Calls HouseService.getHouseDetail, whereas the same-named method in RHHouseBaseInfoModel
        // calls getRentHouseDetail; the three Strings go in the order houseId, agentId, type.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getHouseDetail(houseId, agentId, type);
    }

    @Override
    public Observable<BaseResponse<String>> focusHouse(String houseId, String type) {
        // The house id and type are forwarded as given.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).focusHouse(houseId, type);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFocusHouse(String focusId) {
        // Only the focus id is sent, with no type.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).cancelFocusHouse(focusId);
    }

    @Override
    public void onDestroy() {

    }
}
