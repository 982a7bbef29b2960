/*
 * Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng common SDK (the served
 * com.umeng.umsdk:common needs native and device parts that do not load under Robolectric).
 * Written from this project's callers.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Initialises the Umeng SDKs. The stand-in reports nothing to Umeng, so there is nothing to set up.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * @param context    the application
     * @param appKey     the app's Umeng key
     * @param channel    the distribution channel
     * @param deviceType {@link #DEVICE_TYPE_PHONE}
     * @param pushSecret the push secret, empty when push is not used
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
