/*
 * Keeps the NeedResidenceBuyContract model and view passed to attachView until destroyView nulls
 * them; it starts no requests and holds no disposables.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.NeedResidenceBuyContract;

public class NeedResidenceBuyPresenter implements NeedResidenceBuyContract.Presenter {
    private NeedResidenceBuyContract.Model mModel;
    private NeedResidenceBuyContract.View mView;

    @Override
    public void attachView(NeedResidenceBuyContract.Model _model, NeedResidenceBuyContract.View _view) {
        this.mModel = _model;
        this.mView = _view;
    }

    @Override
    public void destroyView() {
        mModel = null;
        mView = null;
    }
}
