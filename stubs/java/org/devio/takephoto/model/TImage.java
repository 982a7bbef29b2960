/*
 * Stand-in for org.devio.takephoto.model.TImage of TakePhoto 4.1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.devio.takephoto.model;

import java.io.Serializable;

/**
 * One image taken or picked: a local file.
 */
public class TImage implements Serializable {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * @return the local file path of the image
     */
    public String getOriginalPath() {
        return originalPath;
    }
}
