/*
 * Opens VideoEditActivity on an empty clip file and drives its music panel popup, recording every
 * MediaPlayer created. Trying the first track must create a player on music1.wav under MUSIC_PATH
 * and start it, and confirming keeps that choice. Reopening the panel and cancelling must leave
 * the newest player still on that track and playing.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import server.Servers;

/**
 * The video editor's music panel lists the app's tracks; the one tried and kept plays on after
 * a later try is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTrackOfTheMusicPanelIsTriedAndKept() throws Exception {
        Servers.app();
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer created during the test in creation order, so index 0 is the
        // first track tried.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The clip the camera recorded.
        Intent clip = new Intent().putExtra("videoPath", folder.newFile("clip.mp4").getPath()).putExtra("videoRatio", 4 / 3f);
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, clip).setup().get();

        editor.findViewById(R.id.tv_music_video_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView tracks = panel.findViewById(R.id.rv_music_videoeditmusic);
        // One leading row comes before the app's two tracks, so position 1 is the first track.
        assertEquals(1 + 2, tracks.getAdapter().getItemCount());
        View first = tracks.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小星星", ((TextView) first.findViewById(R.id.tv_title_musicedititem)).getText().toString());

        // Clicking the row's inner layout is what starts the preview of the track.
        first.findViewById(R.id.rl_rl__musicedititem).performClick();
        String track = CreateConstants.MUSIC_PATH + "music1.wav";
        assertEquals(DataSource.toDataSource(track), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        // Confirming keeps the tried track as the video's music.
        panel.findViewById(R.id.tv_confirm_videoeditmusic).performClick();

        editor.findViewById(R.id.tv_music_video_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same panel view is used again after the second open. Cancelling it must not drop the
        // kept track.
        panel.findViewById(R.id.tv_cancel_videoeditmusic).performClick();
        // The newest player must still point at the confirmed track and be playing.
        MediaPlayer last = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(track), shadowOf(last).getDataSource());
        assertTrue(last.isPlaying());
    }
}
