/*
 * Fetches a list of AlbumEty for an info id. It builds a HouseService from the shared
 * RetrofitManager Retrofit and returns that service's Observable directly, adding no threading or
 * error handling.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.api.BaseResponse;
import com.cloud.homeownership.api.RetrofitManager;
import com.cloud.homeownership.api.service.HouseService;
import com.cloud.homeownership.contract.AlbumContract;
import com.cloud.homeownership.ety.AlbumEty;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>Description:户型相册</p>
 */

public class AlbumModel implements AlbumContract.Model {
    @Override
    public Observable<BaseResponse<List<AlbumEty>>> getAlbumList(String infoId) {
        // A new service proxy is created on each call, and infoId is passed on unchanged.
        return RetrofitManager.getInstance().getRetrofit().create(HouseService.class).getAlbumList(infoId);
    }

    @Override
    public void onDestroy() {

    }
}
