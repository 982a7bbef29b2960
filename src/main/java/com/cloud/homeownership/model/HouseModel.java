/*
 * Empty HouseContract model; it makes no requests, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.HouseContract;

/**
 * <p>Description:查询主页</p>
 */

public class HouseModel implements HouseContract.Model {
    @Override
    public void onDestroy() {

    }
}
