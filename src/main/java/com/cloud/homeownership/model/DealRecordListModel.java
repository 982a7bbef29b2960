/*
 * Fetches one page of DealRecordEty for a project through HouseService.getDealRecordList, built
 * from the shared RetrofitManager Retrofit, and returns the Observable as is.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.DealRecordListContract;
import com.cloud.homeownership.ety.DealRecordEty;

import io.reactivex.Observable;

/**
 * <p>Description:成交记录</p>
 */

public class DealRecordListModel implements DealRecordListContract.Model {

    @Override
    public Observable<BaseResponse<DealRecordEty>> getDealRecordList(String projectId, int page) {
        // page is an int here, unlike the String page taken by RecommendModel and
        // NewHouseListModel, so callers pass a number directly.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getDealRecordList(projectId, page);
    }

    @Override
    public void onDestroy() {

    }
}
