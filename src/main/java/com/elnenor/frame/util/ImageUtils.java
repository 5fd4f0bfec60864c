/*
 * Scales a bitmap to an exact size without keeping its aspect ratio.
 */
package com.elnenor.frame.util;

import android.graphics.Bitmap;

/**
 * Bitmap sizing.
 */
public class ImageUtils {

    /**
     * A copy of bitmap scaled to width x height; filter smooths it.
     */
    public static Bitmap reduce(Bitmap bitmap, int width, int height, boolean filter) {
        // width and height must be greater than zero.
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }
}
