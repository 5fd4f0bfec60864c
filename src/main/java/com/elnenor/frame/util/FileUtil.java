/*
 * Creates folders and streams data into files, logging rather than throwing when a write fails.
 */
package com.elnenor.frame.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Directories and files on the SD card.
 */
public class FileUtil {

    public static void initDirectory(String dir) {
        // The result of mkdirs is ignored, so an existing folder and a failure both pass silently.
        new File(dir).mkdirs();
    }

    /**
     * Copies input into the file at path, making its folder first; a failure is logged.
     */
    public static void write2SDFromInput(String path, InputStream input) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // FileOutputStream truncates an existing file; the output is closed here but input is not,
        // so the caller closes it.
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // A failed copy can leave a partial file behind.
            PLog.e("FileUtil", "write2SDFromInput: " + path + " e = " + e);
        }
    }
}
