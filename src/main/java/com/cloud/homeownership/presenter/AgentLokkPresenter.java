/*
 * Stores the look-agent model and view from attachView and nulls both in destroyView; getAgentList
 * and getShopList start no requests, so nothing needs disposing.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.base.BasePresenter;
import com.cloud.homeownership.contract.AgentContract;

public class AgentLokkPresenter implements BasePresenter<AgentContract.LookAgentModel, AgentContract.LookAgentView> {
    private AgentContract.LookAgentModel model;
    private AgentContract.LookAgentView view;

    public void getAgentList() {

    }

    public void getShopList() {

    }

    @Override
    public void attachView(AgentContract.LookAgentModel _model, AgentContract.LookAgentView _view) {
        this.model = _model;
        this.view = _view;
    }


    @Override
    public void destroyView() {
        // Dropping both references lets the view be collected even if this presenter lives longer.
        model = null;
        view = null;
    }
}
