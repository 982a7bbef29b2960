/*
 * Holds one share request for the share code: the target platform, the content kind, media objects
 * for each kind, whether a custom panel chose the platform, and the result callback.
 * SharePanelDialog fills it and ShareManager reads it.
 */
package com.cloud.homeownership.utils.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

/**
 * 平台，样式，回调
 */
public class ShareData {
    public PlatformType mPlatformType;
    public ShareType mShareType;
    public UMImage mUMImage;
    public UMVideo mUMVideo;
    public UMusic mUMusic;
    public UMWeb mUMWeb;

    /**
     * 是否是自定义分享面板
     */
    public boolean isCustomSharePanel;

    public UMShareListener mShareListener;


    /**
     * Each value maps to one SDK SHARE_MEDIA value in ShareManager.share.
     */
    public enum PlatformType {
        QQ, QZone, WeChat, WeChatCircle
    }

    public enum ShareType {
        IMAGE,
        URL,
        VIDEO,
        MUSIC,
    }
}
