/*
 * Reads the app's version name from the package manager and the top activity from the activity
 * manager.
 */
package com.elnenor.frame.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version and running page.
 */
public class PackageUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Failure gives an empty string rather than an exception.
            return "";
        }
    }

    /**
     * Class name of the activity on top of the current task.
     */
    public static String getRunningActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 5.0 on, the task list holds only this app's own tasks.
        return am.getRunningTasks(1).get(0).topActivity.getClassName();
    }
}
