/*
 * Shows a list of pictures as full-screen, zoomable pages; subclasses only say where each item's
 * path is. instantiateItem builds a PhotoView for each page, loads the base URL plus that path
 * with Glide, adds the view to the pager and makes a tap finish the activity. The page view is
 * itself the key object the pager tracks, so isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.cloud.homeownership.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Full-screen pager of pictures; any tap on a page closes the hosting activity.
 */
abstract class ImagePagerAdapter<T> extends PagerAdapter {

    private List<T> images;
    private RequestOptions options;
    private Activity activity;

    ImagePagerAdapter(List<T> images, Activity activity) {
        this.images = images;
        this.activity = activity;
        // Built once and shared by every page.
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_2);
        options.error(R.mipmap.default_2);
    }

    /**
     * The picture's path, relative to Constants.BASE_API_URL.
     */
    abstract String imgUrl(T image);

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView imageView = new PhotoView(activity);
        // Makes the area around a picture that does not fill the page black.
        imageView.setBackgroundColor(Color.BLACK);
        Glide.with(activity).load(Constants.BASE_API_URL + imgUrl(images.get(position)))
                .apply(options).into(imageView);
        // The page must be added to the container here, because the pager does not add what
        // instantiateItem returns.
        container.addView(imageView);
        imageView.setOnClickListener(v -> activity.finish());
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a changed list
        // of pictures shows in full.
        return POSITION_NONE;
    }
}
