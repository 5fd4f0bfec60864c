/*
 * Drives CameraWrapper against Robolectric's shadow camera, sensor manager and fake surface
 * holders. Each test starts with two registered cameras, a back one turned 90 degrees and a front
 * one turned 270, and a wrapper built over a plain surface view. One shared callback writes
 * orientation changes and errors into a list, so a test checks both the order and the content of
 * what the wrapper reported as a single string.
 */
package cn.garmevio.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraWrapperTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private CameraWrapper camera;

    private final CameraAllCallback callback = new CameraAllCallback() {
        @Override
        public void onScreenOrientationChanged(int orientation, int pictureDegree, float fromDegree, float toDegree) {
            // Written as "orientation pictureDegree from->to", for example "1 0 0.0->90.0".
            events.add(orientation + " " + pictureDegree + " " + fromDegree + "->" + toDegree);
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
        }

        @Override
        public void onError(int error, Camera camera) {
            events.add("error " + error);
        }

        @Override
        public void onShutter() {
        }
    };

    /**
     * Registers a camera with the shadow under the given id; this is what the wrapper finds when
     * it queries and opens cameras.
     */
    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Before
    public void setUp() {
        // Shadow camera info is static, so it is cleared before each test to keep ids from leaking
        // between tests.
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        activity = Robolectric.setupActivity(Activity.class);
        final SurfaceHolder holder = new SurfaceView(activity).getHolder();
        camera = wrapperOn(holder);
        camera.setCameraAllCallback(callback);
    }

    @Test
    public void theCameraOpensAtTheNearestSizeAndIsLetGoAndTakenBackWithTheSurface() {
        // The request is portrait, 240 wide and 320 tall, yet the preview chosen is the landscape
        // 320 by 240 size that the shadow offers, as the asserts below expect.
        camera.setPreviewSize(240, 320, 0);
        camera.openCamera(0);
        Camera.Size size = camera.getCameraParameters().getPreviewSize();
        assertEquals(320, size.width);
        assertEquals(240, size.height);
        // Keys are pixel counts, so the 640 by 480 size sits under 307200; the shadow offers two
        // sizes, hence two entries.
        assertEquals(2, camera.getPreviewDataLenghts().size());
        assertEquals(640, camera.getPreviewDataLenghts().get(640 * 480).width);
        assertFalse(camera.isFront());

        // The surface exists before the switch, so the front camera opens on a live surface with
        // the new 480 by 640 request, which again lands on a 640-wide preview.
        camera.onSurfaceViewCreate();
        camera.setPreviewSize(480, 640, 0);
        camera.switchCamera();
        assertEquals(1, camera.getCurrentCameraId());
        assertTrue(camera.isFront());
        assertEquals(640, camera.getCameraParameters().getPreviewSize().width);

        // Destroying the surface releases the camera and leaves no parameters; creating it again
        // reopens the same id 1, not the back camera.
        camera.onSurfaceViewDestory();
        assertNull(camera.getCameraParameters());
        camera.onSurfaceViewCreate();
        assertEquals(1, camera.getCurrentCameraId());
        assertNotNull(camera.getCameraParameters());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // No camera info exists for id 2, so opening fails and onError gets CAMERA_ERROR_UNKNOWN,
        // the only event because this test added no sensor.
        camera.openCamera(2);
        assertEquals("[error " + Camera.CAMERA_ERROR_UNKNOWN + "]", events.toString());
    }

    @Test
    public void turningTheDeviceReportsEachNewQuarterTurnAndTheShortestIconTurn() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before openCamera so that the events sent afterwards reach
        // the wrapper's listener.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        camera.openCamera(0);
        // Each pair is x and y gravity: upright (0, 9.8) gives orientation 0, (0.3, 9.7) stays in
        // that quarter and reports nothing, (9.8, 0) gives 1, (0.5, 0.5) reports nothing, and
        // upside-down (0, -9.8) gives 2.
        float[][] gravity = {{0f, 9.8f}, {0.3f, 9.7f}, {9.8f, 0f}, {0.5f, 0.5f}, {0f, -9.8f}};
        for (float[] g : gravity) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setValues(new float[]{g[0], g[1], 0f}).setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).build());
        }
        // With the back sensor at 90, the picture degree is 90 minus the turn: 90, 0, then -90
        // wrapped to 270; the icon goes from 90 to 180, not the long way round.
        assertEquals("[0 90 0.0->0.0, 1 0 0.0->90.0, 2 270 90.0->180.0]", events.toString());
    }

    @Test
    public void aTapOnThePortraitPreviewFocusesWhereTheSensorSeesThatPoint() {
        final SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Rect getSurfaceFrame() {
                return new Rect(0, 0, 720, 960);
            }
        };
        CameraWrapper portrait = wrapperOn(holder);
        portrait.setCameraAllCallback(callback);
        portrait.openCamera(0);
        portrait.onSurfaceViewCreate();
        Camera.Parameters params = portrait.getCameraParameters();
        // The tap's result is read back from these same parameters, so the focus-area limit and
        // the auto mode are set on them before the tap.
        shadowOf(params).setMaxNumFocusAreas(1);
        shadowOf(params).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO);

        // The point (180, 240) maps to (-500, -500) in the -1000..1000 focus space, since 180 /
        // 720 × 2000 − 1000 = -500; turned 90 degrees that becomes (-500, 500), boxed by 100 on
        // each side.
        portrait.setFocusOnTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 180, 240, 0));
        // The back sensor is turned 90 degrees: the screen's upper left quarter is its lower left.
        assertEquals(new Rect(-600, 400, -400, 600), portrait.getCameraParameters().getFocusAreas().get(0).rect);
    }

    /**
     * The view hands out only the given holder; its surface texture is null and requestView does
     * nothing.
     */
    private CameraWrapper wrapperOn(final SurfaceHolder holder) {
        return new CameraWrapper(activity, new CameraWrapper.CameraSurfaceView() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }

            @Override
            public SurfaceTexture getSurfaceTexture() {
                return null;
            }

            @Override
            public void requestView() {
            }
        });
    }
}
