/*
 * Empty NeedOfficeBuyContract model: it holds no state, and onDestroy does nothing.
 */
package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.NeedOfficeBuyContract;

/**
 * <p>Description:写字楼购房需求</p>
 */

public class NeedOfficeBuyModel implements NeedOfficeBuyContract.Model {
    @Override
    public void onDestroy() {

    }
}
