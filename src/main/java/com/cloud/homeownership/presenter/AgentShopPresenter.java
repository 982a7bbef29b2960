/*
 * Keeps the AgentShopContract model and view between attachView and destroyView, which sets both
 * to null; no requests are made here.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.AgentShopContract;

public class AgentShopPresenter implements AgentShopContract.Presenter {
    private AgentShopContract.Model model;
    private AgentShopContract.View view;

    @Override
    public void attachView(AgentShopContract.Model _model, AgentShopContract.View _view) {
        this.model = _model;
        this.view = _view;
    }

    @Override
    public void destroyView() {
        model = null;
        view = null;
    }
}
