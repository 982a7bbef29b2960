/*
 * Stand-in for com.umeng.socialize.media.UMWeb of the Umeng share SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.umeng.socialize.media;

/**
 * A web page to share: its address, title, description and thumbnail (the stand-in shares no image).
 */
public class UMWeb {
    private final String mUrl;
    private String mTitle;
    private String mDescription;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
    }

    @Override
    public String toString() {
        return mTitle + " (" + mUrl + "): " + mDescription;
    }
}
