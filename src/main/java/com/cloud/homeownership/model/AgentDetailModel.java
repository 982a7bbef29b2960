/*
 * Empty model for AgentDetailContract; it makes no requests, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.AgentDetailContract;

/**
 * <p>Description:代理人详情</p>
 */

public class AgentDetailModel implements AgentDetailContract.Model {
    @Override
    public void onDestroy() {

    }
}
