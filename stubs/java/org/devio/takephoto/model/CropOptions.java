/*
 * Stand-in for org.devio.takephoto.model.CropOptions of TakePhoto 4.1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.devio.takephoto.model;

/**
 * How a taken or picked image is cropped: to the aspect ratio aspectX : aspectY (0: keep).
 */
public class CropOptions {

    private int aspectX;
    private int aspectY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    /**
     * Builds {@link CropOptions}.
     */
    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        /**
         * Chooses between the library's own crop screen and another app's; this stand-in crops
         * without a screen either way (centre crop to the aspect ratio).
         */
        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
