/*
 * Compresses a bitmap at quality 90 into a file in the temp directory and returns the file's
 * absolute path, or null on a write error. The avatar gets a fresh time-stamped JPEG name on every
 * call, while the share picture always overwrites the same PNG.
 */
package com.elnenor.kidscamera.personal_center.utils;

import android.graphics.Bitmap;

import com.elnenor.frame.config.BaseAppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the cropped avatar and the share picture to the app's temp folder.
 */
public class ClipBitmapUtils {

    /**
     * The cropped avatar as a new JPEG; its path, or null when it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        return save(bitmap, "avatar_" + System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
    }

    /**
     * The picture shared from the settings page, always the same file.
     */
    public static String saveShareBitmap(Bitmap bitmap) {
        return save(bitmap, "share_logo.png", Bitmap.CompressFormat.PNG);
    }

    private static String save(Bitmap bitmap, String name, Bitmap.CompressFormat format) {
        File dir = new File(BaseAppConfig.TEMP_DIR);
        // The result of mkdirs is ignored: a folder that already exists is fine, and a folder that
        // cannot be made shows up as the FileOutputStream throwing, which returns null.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 90 matters only for the JPEG avatar.
            bitmap.compress(format, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
