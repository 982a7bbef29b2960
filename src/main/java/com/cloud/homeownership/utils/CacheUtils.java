package com.cloud.homeownership.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A key/value store of files in the app's cache folder, one file a key.
 */
public class CacheUtils {

    private final File dir;

    private CacheUtils(File dir) {
        this.dir = dir;
    }

    public static CacheUtils get(Context context) {
        // A new object on each call; all of them share the same folder.
        return new CacheUtils(new File(context.getCacheDir(), "CacheUtils"));
    }

    /**
     * The text stored under key, or null if none.
     */
    public String getAsString(String key) {
        // The key is used as the file name as it stands.
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            char[] buffer = new char[1024];
            int length;
            while ((length = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, length);
            }
        } catch (IOException e) {
            // A read error reads the same as a missing key.
            return null;
        }
        return sb.toString();
    }

    /**
     * Stores value under key, replacing what was there; a null value removes the key.
     */
    public void put(String key, String value) {
        if (value == null) {
            // Removing a key that is not stored does nothing.
            new File(dir, key).delete();
            return;
        }
        // The folder is made on write, since the system may clear the cache folder.
        dir.mkdirs();
        // The stream truncates the file, so a shorter value leaves no tail of the old one.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, key)), "UTF-8")) {
            writer.write(value);
        } catch (IOException e) {
            // A failed write is only logged; put still returns normally.
            e.printStackTrace();
        }
    }
}
