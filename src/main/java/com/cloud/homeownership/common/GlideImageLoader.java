/*
 * Draws one banner picture. displayImage takes img_url from whichever of the four image bean types
 * the banner passes, puts Constants.BASE_API_URL in front of it and loads the result with Glide.
 * The default picture shows while loading and on failure.
 */
package com.cloud.homeownership.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.ety.HouseBaseInfoEty;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.ety.ProjectEty;

/**
 * Loads banner pictures with Glide. Banner items are image beans whose img_url is a path under
 * the API base URL.
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // For any other type url stays null, and the concatenation below then appends the text
        // null to the base URL.
        String url = null;
        if (path instanceof ProjectEty.ProjectImgBean.UrlBean) {
            url = ((ProjectEty.ProjectImgBean.UrlBean) path).getImg_url();
        } else if (path instanceof NewHouseDetailEty.ProjectImgBean.UrlBean) {
            url = ((NewHouseDetailEty.ProjectImgBean.UrlBean) path).getImg_url();
        } else if (path instanceof HouseTypeEty.ImgInfoBean.ListBean) {
            url = ((HouseTypeEty.ImgInfoBean.ListBean) path).getImg_url();
        } else if (path instanceof HouseBaseInfoEty.ImgBean.ListBean) {
            // Also the rental detail's pictures: RentHouseDetailEty shares these beans.
            url = ((HouseBaseInfoEty.ImgBean.ListBean) path).getImg_url();
        }
        // A new options object is made on each call; placeholder and error both use default_2.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_2);
        options.error(R.mipmap.default_2);
        Glide.with(context).load(Constants.BASE_API_URL + url).apply(options).into(imageView);
    }
}
