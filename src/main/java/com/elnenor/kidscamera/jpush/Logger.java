package com.elnenor.kidscamera.jpush;

import android.util.Log;

/**
 * Log of the push part.
 */
public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
