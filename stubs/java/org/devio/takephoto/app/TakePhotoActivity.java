/*
 * Stand-in for org.devio.takephoto.app.TakePhotoActivity of TakePhoto 4.1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import org.devio.takephoto.model.TResult;

/**
 * Activity that owns a {@link TakePhoto} and gets its results through
 * {@link #takeSuccess}, {@link #takeFail} and {@link #takeCancel}.
 */
public class TakePhotoActivity extends Activity {

    private TakePhotoImpl takePhoto;

    /**
     * @return this activity's TakePhoto
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto();
        if (!takePhoto.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The images were taken or picked; their files are in the result.
     */
    public void takeSuccess(TResult result) {
    }

    /**
     * The images could not be read.
     */
    public void takeFail(TResult result, String msg) {
    }

    /**
     * The user left the camera or gallery without an image.
     */
    public void takeCancel() {
    }
}
