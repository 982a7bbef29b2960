package com.cloud.homeownership.model;

import com.cloud.homeownership.contract.DealRecordListContract;

/**
 * <p>Description:成交记录</p>
 */

public class DealRecordListModel implements DealRecordListContract.Model {
    /**
     * Nothing is held, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
