/*
 * Resolves a dimension id to whole pixels through KidsApplication.mApplication, so no Context is
 * needed, but that field must already be set.
 */
package com.elnenor.kidscamera.main.utils;

import com.elnenor.kidscamera.KidsApplication;

/**
 * Sizes from the app's dimension resources, in pixels.
 */
public class PixelUtil {

    public static int getPixel(int dimenId) {
        return KidsApplication.mApplication.getResources().getDimensionPixelSize(dimenId);
    }
}
