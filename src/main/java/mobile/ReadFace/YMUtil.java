/*
 * Logs under one tag and prepares bitmaps for the engine, trimming them to multiples of 4 and
 * reading their pixels out as ints.
 */
package mobile.ReadFace;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Logging and image conversion for the ReadFace tracker.
 */
public class YMUtil {
    private static final String TAG = "ReadFace";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * The image cut to a width and height that are multiples of 4, as the engine reads rows; the
     * same bitmap when they already are.
     */
    public static Bitmap cv_size_image(Bitmap image) {
        // Clearing the two low bits rounds down to a multiple of 4, e.g. 641 becomes 640 and 480
        // stays 480.
        int w = image.getWidth() & ~3;
        int h = image.getHeight() & ~3;
        if (w == image.getWidth() && h == image.getHeight()) {
            return image;
        }
        return Bitmap.createBitmap(image, 0, 0, w, h);
    }

    /**
     * The pixels as ints; an ARGB int lies in memory as the bytes B, G, R, A.
     */
    public static int[] getBGRAImageByte(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] out = new int[w * h];
        // The stride equals the width, so row y starts at index y * w.
        image.getPixels(out, 0, w, 0, 0, w, h);
        return out;
    }
}
