package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.SecondProjectListContract;
import com.cloud.homeownership.ety.SecondProjectEty;

import io.reactivex.Observable;

/**
 * <p>Description:二手房小区列表</p>
 */

public class SecondProjectListModel implements SecondProjectListContract.Model {

	@Override
	public Observable<BaseResponse<SecondProjectEty>> getSecondProjectList(String city, String typeId, int page) {
		// page is an int here, unlike the String page indexes in the other list models; it
		// calls getSecondHandHouseList.
		return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getSecondHandHouseList(city, typeId, page);
	}

	@Override
	public void onDestroy() {

	}
}
