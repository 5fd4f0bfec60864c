/*
 * Translation comes before scaling, so the scale applies to the already centred image.
 */
package com.elnenor.frame.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Matrices for drawing bitmaps in a frame.
 */
public class MatrixUtil {

    /**
     * Draws bitmap centred in a width x height frame, scaled by scale about the frame's centre.
     */
    public static Matrix getCenterMatrix(Bitmap bitmap, float scale, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.postTranslate((width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f);
        // Example: a 100x50 bitmap in a 200x100 frame at scale 2 is moved by (50, 25), then
        // doubled about (100, 50) so that it fills the frame.
        matrix.postScale(scale, scale, width / 2f, height / 2f);
        return matrix;
    }
}
