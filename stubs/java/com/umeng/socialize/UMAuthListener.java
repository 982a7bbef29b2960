/*
 * Stand-in for com.umeng.socialize.UMAuthListener of the Umeng share SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Told how a sign-in with a platform goes, on the main thread; onComplete's data holds the
 * platform's user id under "uid".
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
