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
     * All filters, including pageIndex, are strings passed straight through; their order must
     * match HouseService.getNewHouseList, because swapping two of them still compiles.
     */
    @Override
    public Observable<BaseResponse<List<NewHouseEty>>> getNewHouseList(String city, String region, String price, String housetype, String salestatue, String keyword, String ordertype, String pageIndex) {
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getNewHouseList(city,
                region, price, housetype, salestatue, keyword, ordertype, pageIndex);
    }

    @Override
    public void onDestroy() {

    }
}
