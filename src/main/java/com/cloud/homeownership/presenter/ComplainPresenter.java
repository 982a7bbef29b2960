/*
 * Keeps the ComplainContract model and view from attachView and releases both in destroyView; no
 * requests are made, so there is nothing to cancel.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.ComplainContract;

public class ComplainPresenter implements ComplainContract.Presenter{
    private ComplainContract.Model model;
    private ComplainContract.View view;

    @Override
    public void attachView(ComplainContract.Model _model, ComplainContract.View _view) {
        this.model = _model;
        this.view = _view;
    }

    @Override
    public void destroyView() {
        model = null;
        view = null;
    }
}
