/*
 * Serves the rental-house list by handing the twelve filters to HouseService and returning its
 * Observable, and it keeps no state.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.RentHouseContract;
import com.cloud.homeownership.ety.RentHouseEty;

import io.reactivex.Observable;

/**
 * Model for the rental-house list; the filters go to the service unchanged and in order.
 */
public class RentHouseModel implements RentHouseContract.Model {

    @Override
    public Observable<BaseResponse<RentHouseEty>> getRentHouseList(String projectId, String city, String price, String typeId,
                                                                   String floor, String orientations, String age, String houseArea,
                                                                   String order, String page, String houseTypeName, String projectKey) {
        // A service proxy is made from the shared Retrofit on each call, and the Observable comes
        // back unsubscribed, so nothing is sent until the caller subscribes.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getRentHouseList(projectId, city, price, typeId, floor, orientations, age, houseArea, order, page, houseTypeName, projectKey);
    }

    /**
     * Nothing to release, since the model holds no state.
     */
    @Override
    public void onDestroy() {

    }
}
