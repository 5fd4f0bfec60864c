/*
 * Holds only a log tag string for other classes to use.
 */
package com.elnenor.frame.util;

/**
 * Log tag of the file download steps.
 */
public class FileUtils {
    public static final String TAG = "FileUtils";
}
