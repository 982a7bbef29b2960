/*
 * Empty NeedResidenceBuyContract model: it holds no state and makes no requests, and onDestroy
 * does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.NeedResidenceBuyContract;

/**
 * <p>Description:住宅购房需求</p>
 */

public class NeedResidenceBuyModel implements NeedResidenceBuyContract.Model {
    @Override
    public void onDestroy() {

    }
}
