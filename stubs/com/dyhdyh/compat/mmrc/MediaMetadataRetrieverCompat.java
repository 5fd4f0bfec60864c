package com.dyhdyh.compat.mmrc;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** Stand-in for MediaMetadataRetrieverCompat (com.dyhdyh): hands each call to android.media.MediaMetadataRetriever. */
public class MediaMetadataRetrieverCompat {
    private final MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        mRetriever.setDataSource(path);
    }

    public String extractMetadata(int keyCode) {
        return mRetriever.extractMetadata(keyCode);
    }

    public Bitmap getFrameAtTime(long timeUs, int option) {
        return mRetriever.getFrameAtTime(timeUs, option);
    }
}
