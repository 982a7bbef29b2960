/*
 * Shows a bottom-anchored panel that lets the user take a photo with the camera, pick images from
 * the album, or cancel, using the TakePhoto instance supplied by the base TakePhotoActivity.
 * onCreate reads the crop flag, image count and crop size from the launching intent into static
 * fields, and onClick requests runtime permissions before passing the request to takePhoto. The
 * library reports back through takeSuccess, which returns the chosen images to the caller under
 * result code 1929 and closes the panel.
 */
package com.cloud.homeownership.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cloud.homeownership.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public class PhotoActivity extends TakePhotoActivity implements View.OnClickListener {

    private TextView mPhotoCameraCamera, mPhotoCameraAlbum, mPhotoCameraCancel;
    /**
     * These settings are static, so they are shared by every instance and survive between
     * launches; onCreate overwrites them from each intent, and width falls back to whatever the
     * previous launch left.
     */
    private static int imageCount = 1;
    private static int width = 200;
    private static int height = 200;
    private View view;
    private TakePhoto takePhoto;
    private RxPermissions rxPermissions;
    private static boolean isCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.activity_photo);
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("crop", false);
            imageCount = getIntent().getIntExtra("imageCount", 1);
            width = getIntent().getIntExtra("width", width);
            height = getIntent().getIntExtra("height", width);
        }
        takePhoto = getTakePhoto();
        rxPermissions = new RxPermissions(this);
        initView();
    }


    private void initView() {
        view = findViewById(R.id.container);
        // An alpha of 50 out of 255 makes the container's background mostly transparent.
        view.getBackground().setAlpha(50);
        mPhotoCameraCamera = findViewById(R.id.photoCamera_camera);
        mPhotoCameraCamera.setOnClickListener(this);
        mPhotoCameraAlbum = findViewById(R.id.photoCamera_album);
        mPhotoCameraAlbum.setOnClickListener(this);
        mPhotoCameraCancel = findViewById(R.id.photoCamera_cancel);
        mPhotoCameraCancel.setOnClickListener(this);
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Intent intent = new Intent();
        intent.putExtra("images", result.getImages());
        // The caller must check for result code 1929, not RESULT_OK, to read the "images" extra.
        setResult(1929, intent);
        finish();
    }


    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View decorView = getWindow().getDecorView();

        //显示在屏幕底部，宽度占满
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) decorView.getLayoutParams();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindowManager().updateViewLayout(decorView, p);
    }

    @Override
    public void onClick(View v) {
        // Image correction is set on every tap, including cancel, before the id is checked.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);

        takePhoto.setTakePhotoOptions(builder.create());
        switch (v.getId()) {
            case R.id.photoCamera_album:
                // RxPermissions emits a single true only when every requested permission is
                // granted; any denial goes to the toast branch.
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (isCrop) {
                            Log.e("xxx", "onClick: 111");
                            // The same imageCount caps the selection with or without cropping;
                            // with the default of 1, only one image can be chosen.
                            takePhoto.onPickMultipleWithCrop(imageCount, getCropOptions());
                        } else {
                            takePhoto.onPickMultiple(imageCount);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "请开启相关权限", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.photoCamera_camera:
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(aBoolean -> {
                    if (aBoolean) {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                            // The file goes in the app's own external pictures folder and is named
                            // by the current time in milliseconds, so each capture gets a new
                            // file.
                            java.io.File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            java.io.File file = new java.io.File(path, System.currentTimeMillis() + ".jpg");
                            if (!file.getParentFile().exists())
                                file.getParentFile().mkdirs();
                            // The authority string must match a FileProvider declared for the app,
                            // and the file must lie under its configured paths, or getUriForFile
                            // throws.
                            uri = FileProvider.getUriForFile(PhotoActivity.this, "com.cloud.homeownership.fileprovider", file);
                            if (isCrop) {
                                takePhoto.onPickFromCaptureWithCrop(uri, getCropOptions());
                            } else {
                                takePhoto.onPickFromCapture(uri);
                            }

                        } else {
                            // Before Android 7.0 a plain file URI is used, under a temp folder at
                            // the root of shared external storage.
                            java.io.File file = new java.io.File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                            if (!file.getParentFile().exists())
                                file.getParentFile().mkdirs();
                            uri = Uri.fromFile(file);
                            if (isCrop) {
                                takePhoto.onPickFromCaptureWithCrop(uri, getCropOptions());
                            } else {
                                takePhoto.onPickFromCapture(uri);
                            }
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "请开启相关权限", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.photoCamera_cancel:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit animation on every finish() of this activity, including after
        // takeSuccess and cancel.
        overridePendingTransition(0, R.anim.translate_centen_to_bottom);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The aspect is set only when at least one side is nonzero; with the defaults of 200 and
        // 200 the crop ratio is 1:1, and when both are zero no ratio is passed.
        if (width != 0 || height != 0) {
            builder.setAspectX(width).setAspectY(height);
        }
        //不使用自带裁剪工具
        builder.setWithOwnCrop(false);
        return builder.create();
    }
}
