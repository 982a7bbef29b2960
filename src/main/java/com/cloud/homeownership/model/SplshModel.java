/*
 * Builds Retrofit calls for the splash screen's data. Each method creates a HouseService proxy
 * from the shared RetrofitManager singleton and returns its Observable unsubscribed, so no request
 * runs until a caller subscribes. onDestroy holds nothing and does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.SplshContract;
import com.cloud.homeownership.model.HouseEntity;
import com.cloud.homeownership.ety.OpenCity;

import io.reactivex.Observable;

import java.util.List;

public class SplshModel implements SplshContract.Model {

    @Override
    public void onDestroy() {

    }


    @Override
    public Observable<BaseResponse<List<OpenCity>>> getOpenCityList() {
        // A new service proxy is created on every call rather than kept in a field.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getOpenCityList();
    }



    /**
     * 房屋所有tag
     */
    @Override
    public Observable<BaseResponse<List<HouseEntity>>> getTagList() {
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class)
                .getTagList();
    }


}
