/*
 * Reports true only when the external storage state is mounted for reading and writing; the
 * context parameter is not consulted.
 */
package com.elnenor.kidscamera.splash.assist;

import android.content.Context;
import android.os.Environment;

/**
 * Whether the shared storage the app keeps its files on can be used.
 */
public class SdCardAssist {

    public static boolean isValidSdcard(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
