/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (no registry serves it).
 * Written from this project's callers. Its sign-in reaches no platform: the platform's user id
 * comes from the system property "umeng.uid" (by default "10001", which no account has bound).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.Map;

/**
 * The share SDK's entry point. The stand-in starts no platform app, so there is no activity
 * result to take.
 */
public class UMShareAPI {
    private static final String UID_PROPERTY = "umeng.uid";
    private static final String DEFAULT_UID = "10001";
    /**
     * The action a sign-in reports: the user's profile was got.
     */
    private static final int ACTION_GET_PROFILE = 2;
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

    /**
     * Signs in with the platform: the listener hears onStart now and onComplete, with the user id
     * of the setting "umeng.uid" under "uid", from the main thread's queue.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = Collections.singletonMap("uid", System.getProperty(UID_PROPERTY, DEFAULT_UID));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }
}
