/*
 * Stand-in for com.umeng.socialize.PlatformConfig of the Umeng share SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.umeng.socialize;

/**
 * The app id and key of each share platform. The stand-in's share reaches no platform, so the
 * keys are not needed.
 */
public class PlatformConfig {

    /**
     * Sets the QQ app id and key, used by QQ and QZone.
     */
    public static void setQQZone(String id, String key) {
    }

    /**
     * Sets the WeChat app id and secret, used by WeChat and WeChat Moments.
     */
    public static void setWeixin(String id, String secret) {
    }
}
