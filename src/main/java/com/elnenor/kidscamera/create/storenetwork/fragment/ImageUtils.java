/*
 * Returns a mutable ARGB_8888 copy of a bitmap with a colour drawn over it; the input bitmap is
 * left unchanged.
 */
package com.elnenor.kidscamera.create.storenetwork.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Veils a picture with a colour, as behind the store's detail pages.
 */
public class ImageUtils {

    /**
     * A copy of the bitmap with the colour (such as "#E6ffffff") painted over it.
     */
    public static Bitmap toConformBitmap(Bitmap bitmap, String color) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Color.parseColor throws on a string it cannot read. drawColor blends, so "#E6ffffff"
        // lays white at alpha 230 of 255 over the copy.
        new Canvas(result).drawColor(Color.parseColor(color));
        return result;
    }
}
