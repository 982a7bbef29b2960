/*
 * A lazily created singleton that loads images with Glide into an ImageView. Each path is prefixed
 * with BASE_API_URL and centre-cropped, with the given resource or drawable used as both
 * placeholder and error image. The Holder class defers creating the instance until the first
 * getInstance call, and Java class initialisation makes that creation happen once.
 */
package com.cloud.homeownership.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.homeownership.base.BaseApplication;
import com.cloud.homeownership.base.Constants;

public class ImageLoader {
    private RequestOptions mRequestOptions;

    private ImageLoader() {
    }

    private static class Holder {
        private static final ImageLoader imageLoader = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return Holder.imageLoader;
    }

    public void displayImage(String url, ImageView imageView, int errorRes) {
        // Each call starts from a new RequestOptions, so settings such as circleCrop from an
        // earlier call do not carry over; the field only keeps the last one.
        mRequestOptions = new RequestOptions();
        // Loading through the application context ties the request to the app's lifetime rather
        // than to an Activity's.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(Constants.BASE_API_URL + url).apply(mRequestOptions.centerCrop().error(errorRes).placeholder(errorRes)).into(imageView);
    }

    public void displayImage(String url, ImageView imageView, Drawable errorDrawable) {
        mRequestOptions = new RequestOptions();
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(Constants.BASE_API_URL + url).apply(mRequestOptions.centerCrop().error(errorDrawable).placeholder(errorDrawable)).into(imageView);
    }

    public void displayCircleImage(String url, ImageView imageView, Drawable errorDrawable) {
        mRequestOptions = new RequestOptions();
        // circleCrop is applied after centerCrop, so the image is cropped to a square and then to
        // a circle.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(Constants.BASE_API_URL + url).apply(mRequestOptions.centerCrop().error(errorDrawable).placeholder(errorDrawable).circleCrop()).into(imageView);
    }
}
