package com.cloud.homeownership.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The house detail carousel: the library banner plus a play icon over the image, shown while the
 * current picture has a 3D view.
 */
public class Banner extends com.youth.banner.Banner {

    private final ImageView playIcon;

    /**
     * Only the XML constructor is provided, so the view is meant to be inflated from a layout.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        playIcon = new ImageView(context);
        playIcon.setImageResource(android.R.drawable.ic_media_play);
        // Hidden by default, until palyIconShow(true).
        playIcon.setVisibility(GONE);
        // Not clickable, so a tap on the icon still reaches the page under it.
        addView(playIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Shows or hides the play icon in the middle of the banner.
     */
    public void palyIconShow(boolean show) {
        // GONE rather than INVISIBLE, though the icon is centred, so the layout does not change
        // either way.
        playIcon.setVisibility(show ? VISIBLE : GONE);
    }
}
