/*
 * Captures the bottom strip of an activity's window, as tall as the pop-up, into a bitmap, then
 * blurs and tints it into a drawable for the pop-up's background.
 */
package com.elnenor.kidscamera.personal_center.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.commit451.nativestackblur.NativeStackBlur;
import com.elnenor.kidscamera.create.storenetwork.fragment.ImageUtils;

/**
 * The frosted background of a pop-up at the bottom of the screen: the part of the screen it
 * covers, blurred and veiled in white.
 */
public class BlurPopUtils {

    public static Drawable getPopBlurBitmap(Activity activity, int height) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        // top is the row where the strip begins. It is clamped at 0, so a pop-up taller than the
        // window takes the whole window; for example, a 1920-high window and a 600-high pop-up
        // give top 1320 and a bitmap 600 high.
        int top = Math.max(0, decor.getHeight() - height);
        Bitmap bitmap = Bitmap.createBitmap(width, decor.getHeight() - top, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting the canvas up by top makes decor.draw paint only the strip into the bitmap.
        canvas.translate(0, -top);
        decor.draw(canvas);
        Bitmap blurred = ImageUtils.toConformBitmap(NativeStackBlur.process(bitmap, 30), "#B3ffffff");
        return new BitmapDrawable(activity.getResources(), blurred);
    }
}
