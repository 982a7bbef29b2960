package com.cloud.homeownership.common;

import android.app.Activity;

import com.cloud.homeownership.ety.HouseTypeEty;

import java.util.List;

/**
 * Full-screen pager of a house type's pictures; any tap on a page closes the hosting activity.
 */
public class ModelAdapter extends ImagePagerAdapter<HouseTypeEty.ImgInfoBean.ListBean> {

    public ModelAdapter(List<HouseTypeEty.ImgInfoBean.ListBean> images, Activity activity) {
        super(images, activity);
    }

    @Override
    String imgUrl(HouseTypeEty.ImgInfoBean.ListBean image) {
        // A relative path; the base class puts Constants.BASE_API_URL in front. These are the same
        // beans as the house-type banner pictures.
        return image.getImg_url();
    }
}
