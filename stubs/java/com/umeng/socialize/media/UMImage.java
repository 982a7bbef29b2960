/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (no registry serves it).
 * Written from this project's callers.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * An image to share, from a file, a drawable resource or a bitmap.
 */
public class UMImage {
    /**
     * How the image is made small enough for the platform.
     */
    public CompressStyle compressStyle;

    /**
     * Ignores the image; Umeng's UMImage keeps it.
     */
    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public enum CompressStyle {
        /**
         * Scales the image down.
         */
        SCALE
    }
}
