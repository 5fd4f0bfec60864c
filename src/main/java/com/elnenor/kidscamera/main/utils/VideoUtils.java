package com.elnenor.kidscamera.main.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Frames of local videos.
 */
public class VideoUtils {

    /**
     * The first frame of the video, or null when it can't be read.
     */
    public static Bitmap getLocalVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            retriever.release();
        }
    }
}
