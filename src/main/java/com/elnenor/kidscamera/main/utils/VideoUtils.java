/*
 * Opens a local video with MediaMetadataRetriever and takes a frame from it as a Bitmap.
 */
package com.elnenor.kidscamera.main.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Frames of local videos.
 */
public class VideoUtils {

    /**
     * The first frame of the video, or null when it can't be read.
     */
    public static Bitmap getLocalVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime();
            retriever.release();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
        }
        return frame;
    }
}
