/*
 * Empty AgentShopContract model with no state; onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.AgentShopContract;

public class AgentShopModel implements AgentShopContract.Model {
    @Override
    public void onDestroy() {

    }
}
