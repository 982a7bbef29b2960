/*
 * Fetches one page of RentProjectEty filtered by city, district, price, typeId, area, room, floor,
 * toward and status. All ten Strings go to HouseService.getRentProjectList in the order received,
 * and the Observable is returned as is.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.RentProjectListContract;
import com.cloud.homeownership.ety.RentProjectEty;

import io.reactivex.Observable;

/**
 * <p>Description:出租房列表</p>
 */

public class RentProjectListModel implements RentProjectListContract.Model {
    @Override
    public Observable<BaseResponse<RentProjectEty>> getRentProjectList(String city, String district, String price,
                                                                       String typeId, String area, String room, String floor, String toward, String page, String status) {
        // All ten parameters are Strings, so the order must match exactly; swapping any two would
        // still compile. page sits ninth, just before status.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getRentProjectList(city, district, price, typeId, area, room, floor, toward, page, status);
    }

    @Override
    public void onDestroy() {

    }
}
