/*
 * Stand-in for the TakePhoto implementation of TakePhoto 4.1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Starts Android's own pick (ACTION_GET_CONTENT) or capture (ACTION_IMAGE_CAPTURE) activity and
 * turns its result into local files: content Uris are copied to the cache directory; images are
 * turned upright and cropped (centre crop to the aspect ratio) when asked.
 */
class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_PICK = 0x7001;
    static final int REQUEST_CAPTURE = 0x7002;

    private final TakePhotoActivity activity;
    private TakePhotoOptions options = new TakePhotoOptions.Builder().create();
    private CropOptions cropOptions;
    private int limit;
    private Uri captureUri;

    TakePhotoImpl(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        pick(limit, options);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    private void pick(int limit, CropOptions crop) {
        this.limit = limit;
        cropOptions = crop;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    private void capture(Uri outPutUri, CropOptions crop) {
        captureUri = outPutUri;
        cropOptions = crop;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Handles the result of the pick or capture activity.
     *
     * @return false when the request was not started here
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            activity.takeCancel();
            return true;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            uris.add(captureUri);
        } else if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                images.add(new TImage(process(toFile(uri))));
            }
        } catch (IOException e) {
            activity.takeFail(new TResult(images), e.getMessage());
            return true;
        }
        activity.takeSuccess(new TResult(images));
        return true;
    }

    /**
     * @return the path of the file behind the Uri (content is copied to the cache directory)
     */
    private String toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        File file = new File(activity.getCacheDir(), "takephoto_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try (InputStream input = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    /**
     * Turns the image upright (if the options say so) and crops it; a changed image is written
     * to a new JPEG file in the cache directory.
     *
     * @return the path of the image to hand back
     */
    private String process(String path) throws IOException {
        int degrees = 0;
        if (options.isCorrectImage()) {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        boolean crop = cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0;
        if (degrees == 0 && !crop) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Crops on its own, with no crop screen, unlike TakePhoto, which lets the user choose the
        // crop in its own or the system's crop activity. The crop is the largest centred area with
        // the asked ratio. For example, a 4000×3000 image with ratio 1:1 gives cropWidth =
        // min(4000, 3000·1/1) = 3000 and cropHeight = min(3000, 3000) = 3000, taken from x = 500,
        // y = 0.
        if (crop) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Widest part of the image with the asked aspect ratio, centred.
            int cropWidth = Math.min(width, (int) ((long) height * cropOptions.getAspectX() / cropOptions.getAspectY()));
            int cropHeight = Math.min(height, (int) ((long) cropWidth * cropOptions.getAspectY() / cropOptions.getAspectX()));
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, Math.max(1, cropWidth), Math.max(1, cropHeight));
        }
        File file = new File(activity.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
