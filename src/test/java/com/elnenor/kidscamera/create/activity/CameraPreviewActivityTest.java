package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.config.CameraParams;

import cn.garmevio.gldraw.CameraGLSurfaceView;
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
 * The cameras' burst: each step asks the renderer for a frame, and the frames it hands over go on
 * to the burst selection (the full-screen camera: the burst editor).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewActivityTest {

    /** Taps the burst button and draws the renderer's frames until a page is started for a result. */
    private static ShadowActivity.IntentForResult burst(Activity activity, CameraGLSurfaceView view) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        CameraRecordRenderer renderer = view.getRenderer();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 960);
        activity.findViewById(R.id.rl_burst_camera).performClick();
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            renderer.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        return started;
    }

    private static Intent burstMode(Class<?> camera) {
        CameraParams params = new CameraParams();
        params.mediaType = 0;
        return new Intent(RuntimeEnvironment.getApplication(), camera).putExtra("cameraParams", params);
    }

    @Test
    public void theBurstTakesNineFramesFromTheRendererAndOpensTheirSelection() throws Exception {
        Servers.start();
        Servers.app();
        CameraPreviewActivity activity = Robolectric.buildActivity(CameraPreviewActivity.class, burstMode(CameraPreviewActivity.class)).setup().visible().get();
        ShadowActivity.IntentForResult selection = burst(activity, activity.mGLSurfaceView);
        assertEquals(BurstSelectActivity.class.getName(), selection.intent.getComponent().getClassName());
        assertEquals(205, selection.requestCode);
        assertEquals(9, selection.intent.getStringArrayListExtra("list").size());
        assertEquals(true, new File(selection.intent.getStringArrayListExtra("list").get(8)).isFile());
    }

    @Test
    public void theFullScreenBurstTakesSixFramesFromTheRendererAndOpensTheirEditor() throws Exception {
        Servers.start();
        Servers.app();
        CameraPreviewFullActivity activity = Robolectric.buildActivity(CameraPreviewFullActivity.class, burstMode(CameraPreviewFullActivity.class)).setup().visible().get();
        ShadowActivity.IntentForResult editor = burst(activity, activity.mGLSurfaceView);
        assertEquals(MultiPhotoEditActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(205, editor.requestCode);
        assertEquals(6, editor.intent.getStringArrayListExtra("photos").size());
    }
}
