/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The share SDK's entry point. The stand-in starts no platform app, so there is no activity
 * result to take.
 */
public class UMShareAPI {
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Passes a platform app's result on to the share in progress; none exists in the stand-in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
