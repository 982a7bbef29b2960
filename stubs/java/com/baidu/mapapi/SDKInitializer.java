/*
 * Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu map SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.baidu.mapapi;

import android.content.Context;

/**
 * Starts the map SDK. The stand-in map needs no key, engine or network, so there is nothing to
 * start.
 */
public class SDKInitializer {

    /**
     * @param context the application context
     */
    public static void initialize(Context context) {
    }
}
