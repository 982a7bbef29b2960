package com.cloud.homeownership.api;

/**
 * Progress of a file download (DownloadUtil); called on the download thread, onFailure also on the
 * calling or main thread.
 */
public interface DownloadListener {

    void onStart();

    /**
     * @param progress percent done, 0 to 100
     */
    void onProgress(int progress);

    /**
     * @param path where the file is
     */
    void onFinish(String path);

    void onFailure();
}
