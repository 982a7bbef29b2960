/*
 * Collects share content through chained setters and shares it as a web link through ShareManager.
 * In custom mode it shows a full-width panel at the screen bottom whose four buttons each pick a
 * platform; otherwise it shows nothing of its own and hands off to UMeng's board right away. share
 * builds a fresh ShareData, then turns the thumbnail into a UMImage: File, resource id and Bitmap
 * synchronously, a String by loading it with Glide and finishing the share in the load callback.
 * The mode and content setters need to run before show(), since onCreate and share read these
 * fields.
 */
package com.cloud.homeownership.utils.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cloud.homeownership.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class SharePanelDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DisplayMetrics dm;
    private String mShareTitle;

    private String mShareUrl;
    private String mShareText;
    /**
     * share handles File, Integer resource id, Bitmap and String here; a non-null value of any
     * type outside these and Drawable throws IllegalArgumentException.
     */
    private Object mShareThumbRes;
    /**
     * Resource id used as the thumbnail only when Glide fails to load a String thumbnail; stays 0
     * if never set.
     */
    private int defThumbRes;
    private ShareData.ShareType mShareType;
    private UMShareListener mUMShareListener;

    private boolean isCustomSharePanel;


    /**
     * Defaults to non-custom mode, where UMeng's board picks the platform.
     */
    public SharePanelDialog(@NonNull Context context, ShareData.ShareType shareType) {
        this(context, shareType, false);
    }

    public SharePanelDialog(@NonNull Context context, ShareData.ShareType shareType,
                            boolean isCustomSharePanel) {
        super(context);
        mContext = context;
        mShareType = shareType;
        // Read once here; initView uses widthPixels to stretch the panel across the screen.
        dm = mContext.getResources().getDisplayMetrics();
        this.isCustomSharePanel = isCustomSharePanel;
    }

    public SharePanelDialog setShareTitle(String shareTitle) {
        mShareTitle = shareTitle;
        return this;
    }

    /**
     * Takes effect in onCreate only if called before the dialog is first shown; share also copies
     * it into each ShareData.
     */
    public SharePanelDialog setCustomSharePanel(boolean customSharePanel) {
        isCustomSharePanel = customSharePanel;
        return this;
    }

    public SharePanelDialog setShareText(String shareText) {
        mShareText = shareText;
        return this;
    }

    public SharePanelDialog setShareUrl(@NonNull String shareUrl) {
        mShareUrl = shareUrl;
        return this;
    }

    public SharePanelDialog setShareThumbRes(Object shareThumbRes) {
        mShareThumbRes = shareThumbRes;
        return this;
    }

    public SharePanelDialog setDefThumbRes(int defThumbRes) {
        this.defThumbRes = defThumbRes;
        return this;
    }

    public SharePanelDialog setUMShareListener(UMShareListener UMShareListener) {
        mUMShareListener = UMShareListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isCustomSharePanel) {
            setContentView(R.layout.layout_umeng_share_panel);
            initView();
        } else {
            // No dimming because nothing of this dialog is drawn; the QQ passed here only sets
            // ShareManager's platform, which the non-custom path does not use when it opens the
            // four-platform board.
            getWindow().setDimAmount(0f);
            share(ShareData.PlatformType.QQ);
        }

    }

    private void initView() {
        Window window = getWindow();
        // Bottom gravity, screen width and zero decor padding make the panel span edge to edge at
        // the bottom.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);

        findViewById(R.id.btn_qq).setOnClickListener(this);
        findViewById(R.id.btn_qzone).setOnClickListener(this);
        findViewById(R.id.btn_wechat).setOnClickListener(this);
        findViewById(R.id.btn_wechat_circle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qq:
                share(ShareData.PlatformType.QQ);
                break;
            case R.id.btn_qzone:
                share(ShareData.PlatformType.QZone);
                break;
            case R.id.btn_wechat:
                share(ShareData.PlatformType.WeChat);
                break;
            case R.id.btn_wechat_circle:
                share(ShareData.PlatformType.WeChatCircle);
                break;
        }
    }

    /**
     * 分享
     *
     * @param platformType
     */
    private void share(ShareData.PlatformType platformType) {
        // A new ShareData per tap, so one share never carries another tap's platform or media.
        ShareData shareData = new ShareData();
        shareData.mPlatformType = platformType;
        shareData.mShareType = mShareType;
        shareData.mShareListener = mUMShareListener;
        shareData.isCustomSharePanel = isCustomSharePanel;
        // 设置icon
        UMImage image = null;
        switch (mShareType) {
            case URL:
                // A URL share goes out only once a UMImage exists; with a null mShareThumbRes,
                // image stays null and the block below is skipped.
                if (mShareThumbRes != null) {
                    if (mShareThumbRes instanceof File) {
                        image = new UMImage(mContext, (File) mShareThumbRes);
                    } else if (mShareThumbRes instanceof Integer) {
                        image = new UMImage(mContext, (int) mShareThumbRes);
                    } else if (mShareThumbRes instanceof Bitmap) {
                        image = new UMImage(mContext, (Bitmap) mShareThumbRes);
                    } else if (mShareThumbRes instanceof String) {
                        // Returns early because the share finishes asynchronously in the Glide
                        // target, which builds the UMWeb and calls ShareManager itself.
                        SimpleTarget simpleTarget = getSimpleTarget(shareData);
                        Glide.with(mContext).asBitmap().load((String) mShareThumbRes).into(simpleTarget);
                        return;
                    } else if (mShareThumbRes instanceof Drawable) {

                    } else {
                        throw new IllegalArgumentException("ShareThumbRes type error ! call SharePanelDialog .setShareThumbRes()");
                    }
                }
                if (image != null) {
                    // SCALE makes the SDK shrink the thumbnail by scaling rather than by other
                    // compression.
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    // Link card: url, title, description text and thumbnail, in the same shape the
                    // Glide callbacks build.
                    UMWeb umWeb = new UMWeb(mShareUrl);
                    umWeb.setTitle(mShareTitle);
                    umWeb.setDescription(mShareText);
                    umWeb.setThumb(image);
                    shareData.mUMWeb = umWeb;
                    ShareManager.getInstence().share(mContext, shareData);
                }
                break;
        }
    }

    /**
     * Both callbacks build the same link card as the synchronous path: success uses the downloaded
     * bitmap, failure falls back to defThumbRes. Only the success path dismisses the dialog.
     */
    private SimpleTarget getSimpleTarget(ShareData shareData) {
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                UMImage image = new UMImage(mContext, resource);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                UMWeb umWeb = new UMWeb(mShareUrl);
                umWeb.setTitle(mShareTitle);
                umWeb.setDescription(mShareText);
                umWeb.setThumb(image);
                shareData.mUMWeb = umWeb;
                ShareManager.getInstence().share(mContext, shareData);
                dismiss();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                UMImage image = new UMImage(mContext, defThumbRes);
                image.compressStyle = UMImage.CompressStyle.SCALE;
                UMWeb umWeb = new UMWeb(mShareUrl);
                umWeb.setTitle(mShareTitle);
                umWeb.setDescription(mShareText);
                umWeb.setThumb(image);
                shareData.mUMWeb = umWeb;
                ShareManager.getInstence().share(mContext, shareData);
            }
        };
    }
}
