/*
 * Checks that the renderer captures exactly one frame after a record state is set, sized by the
 * surface width and the current ratio.
 */
package cn.garmevio.gldraw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraRecordRendererTest {

    @Test
    public void aPhotoIsTheNextDrawnFrameCutToThePhotosShape() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CameraRecordRenderer renderer = new CameraGLSurfaceView(activity).getRenderer();
        final List<String> frames = new ArrayList<>();
        renderer.setOnCaptureFrameListener(new CameraRecordRenderer.OnCaptureFrameListener() {
            @Override
            public void onCaptureFrame(boolean isVideoFrame, IntBuffer data, int width, int height) {
                frames.add(width + "x" + height + " " + data.remaining());
            }
        });
        renderer.onSurfaceCreated(null, null);
        // A width of 720 with ratio 4/3 gives 720 × 4 / 3 = 960 rows, fewer than the 1280 the
        // surface has.
        renderer.onSurfaceChanged(null, 720, 1280);
        renderer.setCurrRatio(4f / 3f);

        renderer.onDrawFrame(null);
        // Only the draw after this call is reported; the draws before and after it add nothing.
        renderer.setRecordState(10);
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);

        // remaining() counts one int per pixel, 720 × 960 = 691200.
        assertEquals("[720x960 " + 720 * 960 + "]", frames.toString());
    }
}
