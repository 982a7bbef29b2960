/*
 * Stand-in for com.youth.banner.BannerConfig (youth Banner 1.4.x), written from this project's
 * callers: the two constants they name. The values match the literals other callers pass.
 */
package com.youth.banner;

/**
 * Constants for {@link Banner#setBannerStyle(int)} and {@link Banner#setIndicatorGravity(int)}.
 */
public class BannerConfig {

    /**
     * Banner style: a "current/total" number over the images.
     */
    public static final int NUM_INDICATOR = 2;

    /**
     * Indicator gravity: centred at the bottom.
     */
    public static final int CENTER = 6;
}
