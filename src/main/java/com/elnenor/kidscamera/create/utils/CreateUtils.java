/*
 * Holds a single reflection helper that changes the playback volume of a VideoView.
 */
package com.elnenor.kidscamera.create.utils;

import android.media.MediaPlayer;
import android.widget.VideoView;

import java.lang.reflect.Field;

/**
 * Helpers of the video edit page.
 */
public class CreateUtils {

    /**
     * Sets the sound of the VideoView's own player: 0 mutes it, 1 is full volume. VideoView keeps
     * that player private, so it is reached by its field.
     */
    public static void setVideoVolume(int volume, VideoView videoView) {
        try {
            // If the field is absent or can't be read on a given platform build, the exception is
            // only printed and the volume stays as it was.
            Field field = VideoView.class.getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            MediaPlayer player = (MediaPlayer) field.get(videoView);
            // A null field means there is no player yet, and then nothing changes. The int is
            // widened to float for both channels, so within the 0 to 1 range only 0 and 1 are
            // reachable.
            if (player != null) {
                player.setVolume(volume, volume);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
