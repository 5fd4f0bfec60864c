/*
 * Re-encodes a picture file as JPEG at quality 100, then 90, and so on down to 10, stopping once
 * the result fits under a size limit. The last attempt is written to disk.
 */
package com.elnenor.kidscamera.publish.compress.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture compression before upload.
 */
public class CompressUtils {

    /**
     * Writes the picture to outPath as a JPEG of at most maxKb kilobytes, lowering the quality
     * step by step (to 10 at the least).
     */
    public static void compressAndGenImage(String imagePath, String outPath, int maxKb) throws IOException {
        // The whole picture is decoded at full size, and the encoded bytes stay in memory until
        // they are written.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Stops at quality 10 even if the result is still too big, so the output can exceed maxKb.
        // With maxKb 200 the limit is 204800 bytes, and a 300 KB result at quality 100 is tried
        // again at 90, 80 and so on.
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Freed once the final bytes are in the buffer, since the write needs only those bytes.
        bitmap.recycle();
        // try-with-resources closes the file even when the write fails; the IOException still goes
        // to the caller.
        try (FileOutputStream file = new FileOutputStream(outPath)) {
            out.writeTo(file);
        }
    }
}
