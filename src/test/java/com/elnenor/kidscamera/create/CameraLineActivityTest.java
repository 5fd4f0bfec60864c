/*
 * Resets the static line choice, opens the camera line screen, checks its pager, then clicks
 * select and reads the result intent the camera will receive.
 */
package com.elnenor.kidscamera.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Servers;

/**
 * With no downloaded lines, the camera line page shows the seven built-in ones and hands the
 * chosen one's picture and ratio back to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraLineActivityTest {

    @Test
    public void theChosenBuiltInLineGoesBackToTheCamera() {
        Servers.app();
        // Both positions are static and outlive each test; setting them to 0 makes the first
        // built-in line the current one.
        LineConfig.linePosition = 0;
        LineConfig.kidLinePosition = 0;
        CameraLineActivity activity = Robolectric.setupActivity(CameraLineActivity.class);
        ViewPager pages = activity.findViewById(R.id.vp_line_camera);
        // Seven pages, the built-in lines only, since no downloaded line exists here.
        assertEquals(7, pages.getAdapter().getCount());
        assertEquals("满月", pages.getAdapter().getPageTitle(0));

        // With position 0 selected, the result names the first built-in picture, line1.png, with
        // ratio "3/4", and marks it built in.
        activity.findViewById(R.id.tv_select_line_camera).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("cameraline/line1.png", result.getStringExtra("lineName"));
        assertEquals("3/4", result.getStringExtra("ratio"));
        assertTrue(result.getBooleanExtra("isBuilt", false));
        // The screen finishes itself after setting the result, so the camera receives it right
        // away.
        assertTrue(activity.isFinishing());
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
