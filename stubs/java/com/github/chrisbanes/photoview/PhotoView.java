/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x), written from this
 * project's callers: an ImageView that shows a whole image; it has no pinch zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image whole and centred; a tap goes to the click listener.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
