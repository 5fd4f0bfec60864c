/*
 * Keeps one static MediaPlayer for the process and frees its native resources on request.
 */
package com.elnenor.frame.util;

import android.media.MediaPlayer;

/**
 * Holder of the shared media player.
 */
public class MediaUtils {
    private static MediaPlayer sMediaPlayer;

    public static void releaseMediaPlayer() {
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            // Cleared after release, so a second call does nothing.
            sMediaPlayer = null;
        }
    }
}
