/*
 * Downloads one APK over Retrofit into a fixed folder on external storage and reports progress to
 * a DownloadListener. downloadFile first calls deleteFile, which calls createDir to set the dir
 * field, and only then builds mFile from dir, so that order must be kept. The request is enqueued
 * asynchronously. On a successful response, a new thread streams the body to disk through
 * writeFile2Disk, which reports start, each change in percentage, then finish or failure. Every
 * listener callback made by writeFile2Disk runs on that worker thread.
 */
package com.cloud.homeownership.utils;

import android.os.Environment;
import android.util.Log;

import com.cloud.homeownership.api.DownloadListener;
import com.cloud.homeownership.api.service.ApiInterface;
import com.cloud.homeownership.base.Constants;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadUtil {
    private static final String TAG = "DownloadUtil";
    protected ApiInterface mApi;
    private File mFile;
    private Thread mThread;
    private Call<ResponseBody> mCall;
    public static final String apkfile = "cloudchannel";
    public static final String apkName ="cloudchannel.apk";
    /**
     * Points at the same folder that createDir assigns to dir.
     */
    public static final String PATH_CHALLENGE = Environment.getExternalStorageDirectory()+"/cloudchannel";
    public DownloadUtil() {
        // mApi is still null when the constructor runs, so each instance builds its own service
        // from BASE_API_URL.
        if (mApi == null)
            mApi = ApiHelper.getInstance().buildRetrofit(Constants.BASE_API_URL).createService(ApiInterface.class);
    }

    /**
     * 下载文件
     *
     * @param url                下载地址
     * @param downloadListener   下载进度监听器
     */
    public void downloadFile(final String url, final DownloadListener downloadListener) {
        try {
            // Removes any earlier APK and, through createDir, sets dir. Without this call dir
            // would be null when the target path is built on the next line.
            deleteFile();
        } catch (Exception e){
            e.printStackTrace();
        }
        mFile = new File(dir.toString() + "/"+apkName);
        // The download only starts when the file is absent and could be created. Since deleteFile
        // has just run, a file that still exists here means deletion failed, and the listener gets
        // onFailure in the else branch.
        if (!FileUtils.isFileExists(mFile) && FileUtils.createOrExistsFile(mFile)) {
            if (mApi != null)
                mCall = mApi.downloadFile(url);
            else {
                Log.e(TAG, "downloadVideo: 下载接口为空了");
                return;
            }
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull final Response<ResponseBody> response) {
                    // A non-2xx response reports failure and writes nothing; the empty file
                    // created above is left in place.
                    if (!response.isSuccessful()) {
                        downloadListener.onFailure();
                        return;
                    }
                    // The body is copied on a separate thread so the disk write does not run on
                    // the callback thread; mThread holds the most recently started one.
                    mThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            writeFile2Disk(response, mFile, downloadListener);
                        }
                    };
                    mThread.start();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    downloadListener.onFailure();
                }
            });
        } else {
            downloadListener.onFailure();
        }
    }

    private File dir ;

    /**
     * Sets dir to the folder under the external storage root. mkdir creates only the last level,
     * and any failure is ignored, so a missing folder surfaces later when the file is created.
     */
    public  void createDir() throws IOException {
         dir = new File(Environment.getExternalStorageDirectory() + "/"+apkfile);
        //检查文件夹是否存在
        if (!dir.exists()) {
            try {
                dir.mkdir();
            } catch (Exception e) {
            }
        }
    }




    /**
     * 删除更新文件
     */
    public void deleteFile() {
        try {
            createDir();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File file = new File(dir.toString()+"/"+apkName);
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile();
                }
            }
            file.delete();
        }
    }

    /**
     * Last progress value sent to the listener. It starts at -1, so the first computed percentage,
     * even 0, is always reported.
     */
    private int currentNum = -1;

    /**
     * 写入文件
     *
     * @param response         下载文件接口返回的结果
     * @param targetFile       目标文件
     * @param downloadListener 下载进度监听器
     */
    private void writeFile2Disk(Response<ResponseBody> response, File targetFile, DownloadListener downloadListener) {
        downloadListener.onStart();
        long currentLength = 0;
        InputStream inputStream = response.body().byteStream();
        long totalLength = response.body().contentLength();
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                currentLength += length;
                // Example: 300 KB read of 1200 KB gives 300*100/1200 = 25. When contentLength is
                // unknown (-1) or 0, progress equals currentNum, so no update is sent.
                int progress = totalLength > 0 ? (int) (currentLength * 100 / totalLength) : currentNum;
                // Only changes are reported, so a download of known length produces at most 101
                // onProgress calls (0 through 100), whatever the buffer count.
                if (currentNum != progress) {
                    currentNum = progress;
                    downloadListener.onProgress(currentNum);
                }
            }
            downloadListener.onFinish(targetFile.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            downloadListener.onFailure();
        } catch (IOException e) {
            e.printStackTrace();
            // A read or write failure deletes the partial file before reporting; the
            // FileNotFoundException branch above leaves the file as it is.
            targetFile.delete();
            downloadListener.onFailure();
        } finally {
            // Both streams are closed whether copying finished or failed; close errors are only
            // printed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
