package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.DealRecordListContract;

/**
 * Holds the model and view only, with no requests. destroyView clears them both.
 */
public class DealRecordListPresenter implements DealRecordListContract.Presenter{
    private DealRecordListContract.Model mModel;
    private DealRecordListContract.View mView;

    @Override
    public void attachView(DealRecordListContract.Model _model, DealRecordListContract.View _view) {
        this.mModel = _model;
        this.mView = _view;
    }

    @Override
    public void destroyView() {
        mModel = null;
        mView = null;
    }
}
