/*
 * Routes logging through a static switch so debug and info output can be turned off in one place.
 */
package com.elnenor.frame.util;

import android.util.Log;

/**
 * The app's log: debug and info lines only while isDebug is on, errors always.
 */
public class PLog {
    /**
     * Public and mutable, so any code can switch debug output at run time.
     */
    public static boolean isDebug = false;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
