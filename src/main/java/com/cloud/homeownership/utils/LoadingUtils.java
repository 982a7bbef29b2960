package com.cloud.homeownership.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * The one modal loading spinner of the app. A new one replaces the one showing; closeDialog may
 * be called from any thread and when nothing shows.
 */
public class LoadingUtils {

    private static Dialog dialog;

    public static void createLoadingDialog(Context context) {
        // Closing first keeps only one spinner on screen.
        closeDialog();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close it. The back key still does, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void closeDialog() {
        // Dialogs are handled only on the main thread, so from another thread the close is posted
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Closes the dialog showing now, not one made after this call.
            final Dialog showing = dialog;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (dialog == showing) {
                    closeDialog();
                }
            });
            return;
        }
        if (dialog != null) {
            // A dialog whose activity is gone went with its window and cannot be dismissed.
            Activity owner = dialog.getOwnerActivity();
            if (owner == null || !owner.isDestroyed()) {
                dialog.dismiss();
            }
            // Cleared even when not dismissed, so later calls do not try again.
            dialog = null;
        }
    }
}
