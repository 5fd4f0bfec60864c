/*
 * Returns build constants, fixed for the device and read without a context.
 */
package com.elnenor.frame.util;

import android.os.Build;

/**
 * The phone's model and Android version.
 */
public class SystemUtil {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
