/*
 * Implements NeedContract.Presenter with both lifecycle methods empty, so it keeps no model or
 * view.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.NeedContract;

public class NeedPresenter implements NeedContract.Presenter{

    @Override
    public void attachView(NeedContract.Model _model, NeedContract.View _view) {

    }

    @Override
    public void destroyView() {

    }
}
