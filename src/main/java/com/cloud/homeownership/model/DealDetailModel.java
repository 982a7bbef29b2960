/*
 * Empty DealDetailContract model: it holds no state, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.DealDetailContract;

/**
 * <p>Description:成交详情</p>
 */

public class DealDetailModel implements DealDetailContract.Model {
    @Override
    public void onDestroy() {

    }
}
