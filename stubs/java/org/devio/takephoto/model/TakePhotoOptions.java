/*
 * Stand-in for org.devio.takephoto.model.TakePhotoOptions of TakePhoto 4.1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.devio.takephoto.model;

/**
 * Options of a take or pick.
 */
public class TakePhotoOptions {

    private boolean correctImage;

    /**
     * @return whether images are turned upright as their EXIF orientation says
     */
    public boolean isCorrectImage() {
        return correctImage;
    }

    /**
     * Builds {@link TakePhotoOptions}.
     */
    public static class Builder {

        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
