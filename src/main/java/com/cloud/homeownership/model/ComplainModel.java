/*
 * Empty ComplainContract model with no requests; onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.ComplainContract;

/**
 * <p>Description:投诉记录</p>
 */

public class ComplainModel implements ComplainContract.Model {
    @Override
    public void onDestroy() {

    }
}
