/*
 * Wraps the UMeng share SDK behind one lazily created instance. initSDK configures the SDK with an
 * app key, initPlatform registers the two credential strings for a platform pair, and share turns
 * a ShareData into a UMeng ShareAction. share first maps the PlatformType to a SHARE_MEDIA value
 * kept in an instance field. For URL content it then either shares straight to that platform or
 * opens UMeng's own board listing all four platforms.
 */
package com.cloud.homeownership.utils.share;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareManager {
    private SHARE_MEDIA mShareMedia = null;

    private static ShareManager sShareManager;

    private ShareManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ShareManager getInstence() {
        if (sShareManager == null) {
            synchronized (ShareManager.class) {
                if (sShareManager == null)
                    sShareManager = new ShareManager();
            }
        }
        return sShareManager;
    }

    public void initSDK(Context application, @NonNull String appKey) {
        // Passes "umeng" as the channel, the phone device type, and an empty string as the last
        // argument.
        UMConfigure.init(application, appKey, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * values needs at least two entries or indexing throws ArrayIndexOutOfBoundsException. QQ and
     * QZone go through one SDK call, as do WeChat and WeChatCircle, so configuring either member
     * of a pair configures both.
     */
    public void initPlatform(ShareData.PlatformType platformType, String... values) {
        switch (platformType) {
            case QQ:
            case QZone:
                PlatformConfig.setQQZone(values[0], values[1]);
                break;
            case WeChat:
            case WeChatCircle:
                PlatformConfig.setWeixin(values[0], values[1]);
                break;
        }
    }

    public void share(Context context, ShareData data) {
        // mShareMedia is an instance field kept from the last call; a null platform type throws
        // before it changes.
        switch (data.mPlatformType) {
            case QQ:
                mShareMedia = SHARE_MEDIA.QQ;
                break;
            case QZone:
                mShareMedia = SHARE_MEDIA.QZONE;
                break;
            case WeChat:
                mShareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case WeChatCircle:
                mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
        }
        switch (data.mShareType) {
            case IMAGE:
                break;
            case URL:
                // In custom mode the user already tapped a platform button, so the share goes
                // directly to mShareMedia.
                if (data.isCustomSharePanel) {
                    new ShareAction((Activity) context)
                            .withMedia(data.mUMWeb)
                            .setPlatform(mShareMedia)
                            .setCallback(data.mShareListener)
                            .share();
                } else {
                    // Otherwise UMeng's board lets the user choose among four platforms and
                    // mShareMedia is not used; context must be an Activity in both branches or the
                    // cast throws ClassCastException.
                    new ShareAction((Activity) context)
                            .withMedia(data.mUMWeb)
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(data.mShareListener)
                            .open();
                }
                break;
            case VIDEO:
                break;
            case MUSIC:
                break;
        }
    }


}
