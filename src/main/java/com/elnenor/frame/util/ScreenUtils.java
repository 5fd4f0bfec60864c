/*
 * Reads sizes from the resources' display metrics or the real display, and the status bar height
 * from a system dimension.
 */
package com.elnenor.frame.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The height the app may use, without the system bars.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The whole height of the display, system bars included.
     */
    public static int getScreenTotalHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The framework looks the dimension up by name; 0 is returned when it is absent.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True for a tall (full-view) screen, longer than 16:9.
     */
    public static boolean isOverAll(Context context) {
        // Cross-multiplied to stay in integers. Example: 1080x2340 gives 21060 > 17280, true;
        // 1080x1920 gives 17280 = 17280, false, so exactly 16:9 is not tall. It takes height as
        // the long side, as in portrait.
        return getScreenTotalHeight(context) * 9 > getScreenWidth(context) * 16;
    }
}
