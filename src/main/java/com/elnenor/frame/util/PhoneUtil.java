/*
 * Probes the package manager with a bare http view intent to see whether any activity can handle
 * web links.
 */
package com.elnenor.frame.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * What the phone can open.
 */
public class PhoneUtil {

    public static boolean hasBrowser(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        // MATCH_DEFAULT_ONLY keeps only activities that startActivity would pick for this implicit
        // intent.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
