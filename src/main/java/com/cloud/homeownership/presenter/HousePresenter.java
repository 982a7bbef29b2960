/*
 * Keeps the HouseContract model and view between attachView and destroyView, which nulls both;
 * this presenter issues no requests of its own.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.HouseContract;

public class HousePresenter implements HouseContract.Presenter {
    HouseContract.Model mModel;
    HouseContract.View mRootView;

    @Override
    public void attachView(HouseContract.Model _model, HouseContract.View _mRootView) {
        this.mRootView = _mRootView;
        this.mModel = _model;
    }

    @Override
    public void destroyView() {
        this.mRootView = null;
        this.mModel = null;
    }
}
