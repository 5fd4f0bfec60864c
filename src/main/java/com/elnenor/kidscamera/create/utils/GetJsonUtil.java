/*
 * Passes straight through to FileUtils.getJsonFromAssets, so a missing or unreadable asset gives
 * null.
 */
package com.elnenor.kidscamera.create.utils;

import android.content.Context;

/**
 * Reads a JSON file of the assets (built-in camera lines and stickers).
 */
public class GetJsonUtil {

    public static String getJson(Context context, String fileName) {
        return FileUtils.getJsonFromAssets(fileName, context);
    }
}
