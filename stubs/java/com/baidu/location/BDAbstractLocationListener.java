/*
 * Stand-in for com.baidu.location.BDAbstractLocationListener of the Baidu location SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.location;

/**
 * Gets the locations a {@link LocationClient} finds, on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
