/*
 * Holds the NeedShopsBuyContract model and view from attachView and drops both in destroyView; no
 * network calls start here, so nothing is disposed.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.NeedShopsBuyContract;

public class NeedShopsBuyPresenter implements NeedShopsBuyContract.Presenter {
    private NeedShopsBuyContract.Model mModel;
    private NeedShopsBuyContract.View mView;
    @Override
    public void attachView(NeedShopsBuyContract.Model _model, NeedShopsBuyContract.View _view) {
        this.mModel = _model;
        this.mView = _view;
    }

    @Override
    public void destroyView() {
        mModel = null;
        mView = null;
    }
}
