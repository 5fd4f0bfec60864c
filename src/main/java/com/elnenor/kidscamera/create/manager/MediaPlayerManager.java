/*
 * Keeps at most one MediaPlayer. Each prepare path first calls stop, which releases the old
 * player, then builds a new one and passes it to ready, which sets looping and the saved volume
 * and prepares it synchronously. The play methods start the new player at once, while the prepare
 * methods leave it for resume. On an IOException the new player is released as well, so mPlayer
 * ends null and pause, resume and isPlaying then do nothing.
 */
package com.elnenor.kidscamera.create.manager;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One sound track of the camera or the video editor: from a file or the assets, looping or
 * played once per resume.
 */
public class MediaPlayerManager {
    private MediaPlayer mPlayer;
    /**
     * Kept across players, so each new one starts in ready at the level last set.
     */
    private float mVolume = 1f;

    /**
     * Plays the file from the start, looping.
     */
    public void play(Context context, String path) {
        if (prepare(path, true)) {
            mPlayer.start();
        }
    }

    /**
     * Gets the file ready to loop; resume starts it.
     */
    public void prepare(Context context, String path) {
        prepare(path, true);
    }

    /**
     * Gets the file ready to play once each time resume is called.
     */
    public void prepareNoLooping(Context context, String path) {
        prepare(path, false);
    }

    public void playAssets(Context context, String assetPath) {
        if (prepareAssets(context, assetPath)) {
            mPlayer.start();
        }
    }

    public boolean prepareAssets(Context context, String assetPath) {
        stop();
        // try-with-resources closes the descriptor after setDataSource has read from it, on
        // success and on failure alike.
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            return ready(true);
        } catch (IOException e) {
            e.printStackTrace();
            stop();
            return false;
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void resume() {
        // Starts a prepared player that is paused or has not begun yet; a non-looping one that has
        // finished plays again from the start.
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * From 0 (silent) to 1; kept for the tracks that follow.
     */
    public void setVolume(float volume) {
        mVolume = volume;
        if (mPlayer != null) {
            mPlayer.setVolume(volume, volume);
        }
    }

    private boolean prepare(String path, boolean looping) {
        stop();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            return ready(looping);
        } catch (IOException e) {
            e.printStackTrace();
            stop();
            return false;
        }
    }

    private boolean ready(boolean looping) throws IOException {
        mPlayer.setLooping(looping);
        mPlayer.setVolume(mVolume, mVolume);
        // Blocks the calling thread until the source is ready; an IOException from here reaches
        // the caller's catch, which releases the player.
        mPlayer.prepare();
        return true;
    }
}
