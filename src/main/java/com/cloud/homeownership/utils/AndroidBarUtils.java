package com.cloud.homeownership.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar settings; they touch only the window, so they may run before the content is set.
 */
public class AndroidBarUtils {

    /**
     * A transparent status bar with the content drawn under it.
     */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        // While the translucent flag is set, the status bar colour set below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Needed for the window to draw the status bar in the colour set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // ORs into the existing flags so others stay. LAYOUT_FULLSCREEN lays the content out under
        // the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons and text when dark is true (API 23 and above), light ones otherwise.
     */
    public static void setBarDarkMode(Activity activity, boolean dark) {
        // The light status bar flag exists from API 23; below that nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                // The flag means a light bar background, so the icons turn dark.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
