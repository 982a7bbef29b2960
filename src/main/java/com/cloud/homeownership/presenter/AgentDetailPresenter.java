/*
 * Stores the AgentDetailContract model and view given to attachView; it starts no requests, and
 * destroyView leaves both references set.
 */
package com.cloud.homeownership.presenter;

import com.cloud.homeownership.contract.AgentDetailContract;

public class AgentDetailPresenter implements AgentDetailContract.Presenter {
    private AgentDetailContract.Model model;
    private AgentDetailContract.View view;

    @Override
    public void attachView(AgentDetailContract.Model model, AgentDetailContract.View view) {
      this.model = model;
      this.view = view;
    }

    @Override
    public void destroyView() {

    }
}
