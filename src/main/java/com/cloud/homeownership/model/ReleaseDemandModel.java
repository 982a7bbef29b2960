/*
 * Empty ReleaseDemandContract model: it holds no state, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.ReleaseDemandContract;

/**
 * <p>Description:发布需求</p>
 */

public class ReleaseDemandModel implements ReleaseDemandContract.Model {
    @Override
    public void onDestroy() {

    }
}
