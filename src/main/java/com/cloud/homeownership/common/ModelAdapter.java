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
import com.cloud.homeownership.ety.HouseTypeEty;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Full-screen pager of a house type's pictures; any tap on a page closes the hosting activity.
 */
public class ModelAdapter extends PagerAdapter {

    private List<HouseTypeEty.ImgInfoBean.ListBean> images;
    private RequestOptions options;
    private Activity activity;

    public ModelAdapter(List<HouseTypeEty.ImgInfoBean.ListBean> images, Activity activity) {
        this.images = images;
        this.activity = activity;
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_2);
        options.error(R.mipmap.default_2);
    }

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
        imageView.setBackgroundColor(Color.BLACK);
        Glide.with(activity).load(Constants.BASE_API_URL + images.get(position).getImg_url())
                .apply(options).into(imageView);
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
        return POSITION_NONE;
    }
}
