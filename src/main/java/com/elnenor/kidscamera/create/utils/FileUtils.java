/*
 * Wraps java.io and the zip streams into one-call helpers. All moving of bytes goes through copy,
 * in 8 KB blocks; readText builds on it to give UTF-8 text, and unzip builds on it to write each
 * entry. Most helpers catch IOException and return null or nothing, so a failure shows only as a
 * null or a missing file. unZip and copy let it reach the caller.
 */
package com.elnenor.kidscamera.create.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the camera and the materials: assets, zips, copies, deletes and the media scanner.
 */
public class FileUtils {

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The extension with its dot (".jpg"), or "" when the name has none.
     */
    public static String getFileSuffix(String path) {
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name. So "a.b/c" gives "", "dir/x.jpg"
        // gives ".jpg", and a name ending in a dot gives ".".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot);
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    /**
     * True when the file was there and is gone.
     */
    public static boolean deleteFile(File file) {
        // isFile keeps folders out, so a folder or a missing path gives false without being
        // touched.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the folder with all it holds.
     */
    public static void deleteDirWihtFile(File dir) {
        // Children go first because File.delete removes only an empty folder. listFiles gives null
        // when dir is not a folder or can't be read, and then only dir itself is tried.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirWihtFile(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * Copies the file; with deleteSource the original goes afterwards.
     */
    public static void fileCopy(String sourcePath, String targetPath, boolean deleteSource) {
        File target = new File(targetPath);
        // The target's folders are made first, since FileOutputStream can't create a file whose
        // parent folder is missing.
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning after a failed copy keeps the source, so deleteSource only removes it once
            // the copy has completed.
            return;
        }
        if (deleteSource) {
            deleteFile(sourcePath);
        }
    }

    public static String getJsonFromAssets(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return readText(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The text of the file, or null when it can't be read.
     */
    public static String parseJsonFromFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readText(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // decodeStream gives null, rather than throwing, for data it can't decode.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap as dir/name in JPEG at the quality given.
     */
    public static void saveBitmapToStorage(Bitmap bitmap, int quality, String dir, String name) {
        // dir is made first so the stream can open. quality goes straight to Bitmap.compress,
        // whose range is 0 to 100.
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the media scanner about a new file, so the gallery shows it.
     */
    public static void scanFile(Context context, String path) {
        // Only sends a broadcast and returns at once; the gallery picks the file up when the scan
        // runs.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * Unzips a zip of the assets into outputDir; reWrite replaces files already there.
     */
    public static void unZip(Context context, String assetName, String outputDir, boolean reWrite) throws IOException {
        // Unlike unzipFile, this lets an IOException reach the caller.
        try (InputStream in = context.getAssets().open(assetName)) {
            unzip(in, outputDir, reWrite);
        }
    }

    /**
     * Unzips a zip file into outputDir; reWrite replaces files already there.
     */
    public static void unzipFile(String zipPath, String outputDir, boolean reWrite) {
        try (InputStream in = new FileInputStream(zipPath)) {
            unzip(in, outputDir, reWrite);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void unzip(InputStream in, String outputDir, boolean reWrite) throws IOException {
        File root = new File(outputDir);
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            File file = new File(root, entry.getName());
            // An entry whose path would land outside outputDir, such as "../x", is skipped. The
            // canonical path must start with the root plus a separator, so a sibling such as
            // "/out2" doesn't pass for "/out".
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                continue;
            }
            if (entry.isDirectory()) {
                file.mkdirs();
            } else if (reWrite || !file.exists()) {
                // Parent folders are made here for files whose folder entry came later in the zip
                // or not at all.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // copy stops at the end of the current entry, where ZipInputStream returns -1.
                    // out is closed here, but zip stays open for the next entry.
                    copy(zip, out);
                }
            }
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        // All bytes are collected first and decoded once, so a multi-byte UTF-8 character split
        // across two blocks still comes out whole.
        return out.toString("UTF-8");
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Neither stream is closed here; both belong to the caller.
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
