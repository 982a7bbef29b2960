/*
 * Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: what to share, to which platform, and who hears the outcome. The stand-in reaches
 * no platform app: a share is logged and reported to the listener as done.
 */
public class ShareAction {
    private static final String TAG = "ShareAction";

    private final Activity mActivity;
    private String mText;
    private UMWeb mWeb;
    private SHARE_MEDIA mPlatform;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        mWeb = web;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    /**
     * The platform {@link #share()} goes to.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    /**
     * The platforms the share board of {@link #open()} offers.
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    /**
     * The listener may be null.
     */
    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Shares to the platform set: the listener hears onStart now and onResult from the main
     * thread's queue.
     */
    public void share() {
        final SHARE_MEDIA platform = mPlatform;
        final UMShareListener listener = mListener;
        if (listener != null) {
            listener.onStart(platform);
        }
        Log.i(TAG, "share to " + platform + ": " + mText + " " + mWeb);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(platform);
                }
            }
        });
    }

    /**
     * Shows the share board with the display list; the platform picked is shared to as by
     * {@link #share()}. Dismissing the board shares nothing.
     */
    public void open() {
        String[] names = new String[mDisplayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = mDisplayList[i].toString();
        }
        // A plain list dialog takes the place of the Umeng share board, which shows each
        // platform's icon.
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    mPlatform = mDisplayList[which];
                    share();
                })
                .show();
    }
}
