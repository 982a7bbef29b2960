/*
 * Fetches one page of SecondHouseEty by city, type id, page and keyword through a HouseService
 * built from the shared RetrofitManager Retrofit, and returns the Observable as is.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.SecondHouseContract;
import com.cloud.homeownership.ety.SecondHouseEty;

import io.reactivex.Observable;

/**
 * <p>Description:二手房房源列表</p>
 */

public class SecondHouseModel implements SecondHouseContract.Model {
	@Override
	public Observable<BaseResponse<SecondHouseEty>> getSecondHouseList(String city, String typeId, String page, String keyword) {
		// The contract's getSecondHouseList maps to the service's getSecondListingList, and the
		// four Strings keep their order.
		return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getSecondListingList(city, typeId, page, keyword);
	}

	@Override
	public void onDestroy() {

	}
}
