/*
 * Registers a duration and one frame per second for a fake path with ShadowMediaMetadataRetriever.
 * It then opens VideoCutActivity on that path and checks the strip and the time label, also after
 * scrolling.
 */
package com.elnenor.kidscamera.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.videocut.VideoFrameAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The cutter shows a frame a second and a box of at most ten seconds over them, a shorter video
 * whole.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCutActivityTest {

    private VideoCutActivity open(int seconds) throws InterruptedException {
        String path = "/sdcard/long.mp4";
        // 400 ms past the whole seconds tests the activity's truncation: 25 gives 25400 ms, which
        // reads as 25 seconds.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, seconds * 1000 + 400 + "");
        for (int i = 0; i < seconds; i++) {
            // Frames at the same times the activity asks for, i × 1,000,000 µs.
            ShadowMediaMetadataRetriever.addFrame(path, i * 1000000L, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        }
        Intent intent = new Intent().putExtra("videoPath", path).putExtra("from", "MainActivity");
        VideoCutActivity activity = Robolectric.buildActivity(VideoCutActivity.class, intent).setup().get();
        // The frames are decoded away from the UI thread and join the strip as they come.
        RecyclerView strip = activity.findViewById(R.id.rv_showframe_videocutactivity);
        // The adapter shows two items beyond the frames, so it is full at seconds + 2; the loop
        // waits at most 200 × 10 ms.
        for (int i = 0; i < 200 && strip.getAdapter().getItemCount() < seconds + 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsAFrameASecondAndAtMostTheFirstTenSeconds() throws InterruptedException {
        VideoCutActivity activity = open(25);
        RecyclerView strip = activity.findViewById(R.id.rv_showframe_videocutactivity);
        // 25 frames plus 2.
        assertEquals(27, strip.getAdapter().getItemCount());
        assertEquals(VideoFrameAdapter.TYPE_HEADER, strip.getAdapter().getItemViewType(0));
        assertEquals("0s - 10s", ((TextView) activity.findViewById(R.id.tv_time_videocutactivity)).getText().toString());
        TextView shortVideo = open(6).findViewById(R.id.tv_time_videocutactivity);
        // A 6-second video, so the box holds the whole video.
        assertEquals("0s - 6s", shortVideo.getText().toString());
    }

    @Test
    public void theBoxFollowsTheStripButKeepsTenSeconds() throws InterruptedException {
        VideoCutActivity activity = open(25);
        RecyclerView strip = activity.findViewById(R.id.rv_showframe_videocutactivity);
        TextView time = activity.findViewById(R.id.tv_time_videocutactivity);
        int frame = activity.getResources().getDimensionPixelSize(R.dimen.video_cut_frame);
        strip.scrollBy(3 * frame, 0);
        strip.fling(10000, 0);
        // stopScroll brings the strip to idle, which is when the activity reads the offset: 3
        // frames give 3 s.
        strip.stopScroll();
        assertEquals("3s - 13s", time.getText().toString());
        strip.scrollBy(14 * frame, 0);
        strip.fling(10000, 0);
        strip.stopScroll();
        // The strip is now 15 or more frames in, and the start is clamped to 25 − 10 = 15.
        assertEquals("15s - 25s", time.getText().toString());
    }
}
