package com.cloud.homeownership.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts with the application context.
 */
public class ToastUtils {

    private static ToastUtils instance;

    private final Context context;

    private ToastUtils(Context context) {
        // The application context lets toasts be shown after the calling activity is gone.
        this.context = context;
    }

    /**
     * The instance of the running application (a new one if the application is another, as
     * between tests).
     */
    public static synchronized ToastUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Contexts are compared by identity.
        if (instance == null || instance.context != appContext) {
            instance = new ToastUtils(appContext);
        }
        return instance;
    }

    public void showShortToast(String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
