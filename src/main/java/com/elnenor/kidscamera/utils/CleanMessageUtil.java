/*
 * Measures and empties the app's internal and external cache directories. Both operations walk the
 * directory tree recursively. A null external cache counts as zero bytes and is skipped when
 * clearing. The size adds up plain files only and is then formatted into a short readable string.
 */
package com.elnenor.kidscamera.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache (internal and external cache folders): its size for the settings page, and
 * clearing it.
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Returns a file's own length, or for a directory the recursive sum over its children; null or
     * nonexistent paths add 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Empties the folder and leaves it in place.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // A subdirectory is emptied before its own delete, because File.delete does not remove
            // a directory that still has entries.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        // Anything under 1024 bytes reads "0K". Otherwise the value is divided by 1024 until it
        // drops under 1024, e.g. 1,572,864 bytes is 1536 KB, then "1.50MB". Locale.US keeps the
        // dot as the decimal mark.
        if (size < 1024) {
            return "0K";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
