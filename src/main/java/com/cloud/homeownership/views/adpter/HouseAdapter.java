/*
 * Pages through a house's images full screen in a ViewPager, one zoomable PhotoView per image,
 * loading each with Glide from the API base URL plus the image's relative path. Tapping any page
 * closes the hosting activity.
 */
package com.cloud.homeownership.views.adpter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.HouseBaseInfoEty;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class HouseAdapter extends PagerAdapter {

    private List<HouseBaseInfoEty.ImgBean.ListBean> imageUrls;
    RequestOptions options;
    private Activity activity;

    public HouseAdapter(List<HouseBaseInfoEty.ImgBean.ListBean> imageUrls, Activity activity) {

        this.imageUrls = imageUrls;
        this.activity = activity;
        // One RequestOptions object is shared by every page, with default_2 shown both while
        // loading and when loading fails.
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_2);
        options.error(R.mipmap.default_2);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing and does not throw.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String img_url = imageUrls.get(position).getImg_url();
        PhotoView imageView = new PhotoView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        // img_url is relative, so it is appended to Constants.BASE_API_URL to form the full
        // address.
        Glide.with(activity).load(Constants.BASE_API_URL + img_url)
                .apply(options).into(imageView);
        container.addView(imageView);
        imageView.setOnClickListener(v -> activity.finish());

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view is its own key object, so it can be removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so a
        // changed image list is always shown.
        return POSITION_NONE;
    }
}
