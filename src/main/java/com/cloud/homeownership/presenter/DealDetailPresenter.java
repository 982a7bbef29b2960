/*
 * Holds the DealDetailContract model and view set by attachView until destroyView sets them to
 * null; it starts no requests and keeps no disposables.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.DealDetailContract;

public class DealDetailPresenter implements DealDetailContract.Presenter{
    private DealDetailContract.Model mModel;
    private DealDetailContract.View mView;

    @Override
    public void attachView(DealDetailContract.Model _model, DealDetailContract.View _view) {
        this.mModel = _model;
        this.mView = _view;
    }

    @Override
    public void destroyView() {
        mModel = null;
        mView = null;
    }
}
