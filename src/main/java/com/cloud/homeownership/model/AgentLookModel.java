/*
 * Empty AgentContract.LookAgentModel: no requests, and onDestroy has nothing to release.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.AgentContract;

/**
 * <p>Description:查询代理人信息</p>
 */

public class AgentLookModel implements AgentContract.LookAgentModel {
    @Override
    public void onDestroy() {

    }
}
