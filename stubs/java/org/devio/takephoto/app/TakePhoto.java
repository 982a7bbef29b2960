/*
 * Stand-in for org.devio.takephoto.app.TakePhoto of TakePhoto 4.1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.devio.takephoto.app;

import android.net.Uri;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TakePhotoOptions;

/**
 * Takes photos with the camera or picks them from the gallery; the result goes to the
 * {@link TakePhotoActivity}'s takeSuccess / takeFail / takeCancel.
 */
public interface TakePhoto {

    void setTakePhotoOptions(TakePhotoOptions options);

    /**
     * Picks up to limit images from the gallery.
     */
    void onPickMultiple(int limit);

    /**
     * Picks up to limit images from the gallery and crops them.
     */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    /**
     * Takes a photo with the camera into outPutUri.
     */
    void onPickFromCapture(Uri outPutUri);

    /**
     * Takes a photo with the camera into outPutUri and crops it.
     */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);
}
