package com.cloud.homeownership.utils;

import java.io.File;
import java.io.IOException;

/**
 * File helpers.
 */
public class FileUtils {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Makes the file and its folders if missing; true if it is then a file.
     */
    public static boolean createOrExistsFile(File file) {
        if (file.exists()) {
            // A directory at this path gives false.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // A bare file name has no parent and is created as it stands.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // False also when the file appears between the check above and this call.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
