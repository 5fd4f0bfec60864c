/*
 * Drives PublishVideoActivity through its lifecycle with Robolectric's ActivityController and
 * reads the player's currentState after each step. The activity is opened the way callers open it,
 * through createActivity, and the started intent is passed to the controller so its extras arrive.
 */
package com.elnenor.kidscamera.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.PublishVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.JZVideoPlayer;

/**
 * The published video plays while its screen is in front, and stops when the screen leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishVideoActivityTest {

    @Test
    public void leavingTheScreenStopsTheVideoAndComingBackPlaysItAgain() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PublishVideoActivity.createActivity(caller, "/sdcard/DCIM/Camera/video.mp4", "/sdcard/DCIM/Camera/frame.jpg");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<PublishVideoActivity> controller = Robolectric.buildActivity(PublishVideoActivity.class, intent).setup();
        PublishVideoView player = (PublishVideoView) controller.get().findViewById(R.id.video_publish_activity);
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        // pause then stop is the order Android uses when a screen leaves, and the player must be
        // back to NORMAL afterwards.
        controller.pause().stop();
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        // restart comes before start when a stopped activity returns; the player must be PREPARING
        // again.
        controller.restart().start().resume();
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
    }
}
