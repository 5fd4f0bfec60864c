/*
 * Opens VideoPreviewActivity through its createActivity helper with null for both leading
 * arguments and true, passes the started intent to Robolectric and checks that the screen finished
 * itself.
 */
package com.elnenor.kidscamera.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The video preview closes when it is opened without a video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Test
    public void autoPlayWithoutAVideoClosesTheScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPreviewActivity.createActivity(caller, null, null, true, 0, 0, 0L);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        // isFinishing is true once finish() has been called, so the screen closed during its own
        // setup.
        assertTrue(activity.isFinishing());
    }
}
