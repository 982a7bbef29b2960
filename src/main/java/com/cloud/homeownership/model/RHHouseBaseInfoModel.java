/*
 * Loads a RentHouseDetailEty for a house, an agent and a type, and adds or removes a focus on a
 * house. Each method creates a HouseService from the shared RetrofitManager Retrofit and returns
 * its Observable unchanged. Adding a focus takes a house id and a type; removing one takes a focus
 * id.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.RHHouseBaseInfoContract;
import com.cloud.homeownership.ety.RentHouseDetailEty;

import io.reactivex.Observable;

/**
 * <p>Description:出租房房源详情</p>
 */

public class RHHouseBaseInfoModel implements RHHouseBaseInfoContract.Model {
    /**
     * The id order houseId, agentId, type must match getRentHouseDetail, since all three are
     * Strings.
     */
    @Override
    public Observable<BaseResponse<RentHouseDetailEty>> getHouseDetail(String houseId, String agentId, String type) {
        // The contract method is getHouseDetail, but it calls the service's getRentHouseDetail,
        // not the getHouseDetail that SHHouseBaseInfoModel calls.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getRentHouseDetail(houseId, agentId, type);
    }

    @Override
    public Observable<BaseResponse<String>> focusHouse(String houseId, String type) {
        // Both Strings are forwarded unchanged, house id first and type second.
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
