package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.config.CameraParams;

import cn.garmevio.gldraw.CameraRecordRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

import server.Servers;

/**
 * The camera's burst: each step asks the renderer for a frame, and the frames it hands over go on
 * to the burst selection.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewActivityTest {

    @Test
    public void theBurstTakesNineFramesFromTheRendererAndOpensTheirSelection() throws Exception {
        Servers.start();
        Servers.app();
        CameraParams params = new CameraParams();
        params.mediaType = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPreviewActivity.class).putExtra("cameraParams", params);
        CameraPreviewActivity activity = Robolectric.buildActivity(CameraPreviewActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        CameraRecordRenderer renderer = activity.mGLSurfaceView.getRenderer();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 960);

        activity.findViewById(R.id.rl_burst_camera).performClick();
        ShadowActivity.IntentForResult selection = null;
        for (int i = 0; i < 500 && selection == null; i++) {
            Thread.sleep(10);
            renderer.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            selection = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(BurstSelectActivity.class.getName(), selection.intent.getComponent().getClassName());
        assertEquals(205, selection.requestCode);
        assertEquals(9, selection.intent.getStringArrayListExtra("list").size());
        assertEquals(true, new File(selection.intent.getStringArrayListExtra("list").get(8)).isFile());
    }
}
