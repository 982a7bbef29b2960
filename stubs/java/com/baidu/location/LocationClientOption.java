/*
 * Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.location;

/**
 * How a {@link LocationClient} locates.
 */
public class LocationClientOption {
    boolean isNeedAddress;

    public LocationClientOption() {
    }

    /**
     * @param isNeedAddress whether locations carry their city and province (off by default)
     */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
