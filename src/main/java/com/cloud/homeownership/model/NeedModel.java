/*
 * Empty NeedContract model with no requests; onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.NeedContract;

/**
 * <p>Description:购房需求</p>
 */

public class NeedModel implements NeedContract.Model {
    @Override
    public void onDestroy() {

    }
}
