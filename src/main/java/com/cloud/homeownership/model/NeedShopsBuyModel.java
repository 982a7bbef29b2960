/*
 * Empty NeedShopsBuyContract model: it holds no state, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.NeedShopsBuyContract;

/**
 * <p>Description:商铺购房需求</p>
 */

public class NeedShopsBuyModel implements NeedShopsBuyContract.Model {
    @Override
    public void onDestroy() {

    }
}
