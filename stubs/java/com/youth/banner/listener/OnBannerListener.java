/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (youth Banner 1.4.x), written from this
 * project's callers.
 */
package com.youth.banner.listener;

/**
 * Told when an image of a {@link com.youth.banner.Banner} is tapped.
 */
public interface OnBannerListener {

    /**
     * @param position index of the tapped image in the list given to setImages, from 0
     */
    void OnBannerClick(int position);
}
