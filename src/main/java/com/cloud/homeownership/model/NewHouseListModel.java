package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.NewHouseListContract;
import com.cloud.homeownership.ety.NewHouseEty;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>Description:新房楼盘列表</p>
 */

public class NewHouseListModel implements NewHouseListContract.Model {
    /**
     * All filters, including page, are strings passed straight through; their order must
     * match HouseService.getNewHouseList, because swapping two of them still compiles.
     */
    @Override
    public Observable<BaseResponse<List<NewHouseEty>>> getNewHouseList(String city, String district, String price, String houseType, String typeId, String page, String keyword, String order) {
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getNewHouseList(city,
                district, price, houseType, typeId, page, keyword, order);
    }

    @Override
    public void onDestroy() {

    }
}
