/*
 * Stores the NeedOfficeBuyContract model and view from attachView and clears both in destroyView;
 * it makes no requests, so no disposables are kept.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.NeedOfficeBuyContract;

public class NeedOfficeBuyPresenter implements NeedOfficeBuyContract.Presenter {
    private NeedOfficeBuyContract.Model mModel;
    private NeedOfficeBuyContract.View mView;
    @Override
    public void attachView(NeedOfficeBuyContract.Model _model, NeedOfficeBuyContract.View _view) {
        this.mModel = _model;
        this.mView = _view;
    }

    @Override
    public void destroyView() {
        mModel = null;
        mView = null;
    }
}
