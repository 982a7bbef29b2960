package com.cloud.homeownership.common;

import android.app.Activity;

import com.cloud.homeownership.ety.AlbumEty;

import java.util.List;

/**
 * Full-screen pager of a project's album pictures; any tap on a page closes the hosting activity.
 */
public class AlbumAdapter extends ImagePagerAdapter<AlbumEty.DataBean> {

    public AlbumAdapter(List<AlbumEty.DataBean> images, Activity activity) {
        super(images, activity);
    }

    @Override
    String imgUrl(AlbumEty.DataBean image) {
        // A relative path; the base class puts Constants.BASE_API_URL in front.
        return image.getImg_url();
    }
}
