/*
 * Stand-in for com.youth.banner.loader.ImageLoader (youth Banner 1.4.x), written from this
 * project's callers: the base class of the app's GlideImageLoader.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes the view of each banner page and fills it with one item of the banner's list.
 */
public abstract class ImageLoader {

    /**
     * Shows one item of the banner's list in the page view.
     *
     * @param path the list item as given to setImages (any type the subclass knows)
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * Makes the empty view of one page: an image cropped to fill the banner.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
