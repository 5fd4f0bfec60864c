/*
 * Keeps one open android.hardware.Camera in step with the view's surface and with the wanted
 * preview and photo sizes. openCamera releases any open camera, picks the supported sizes nearest
 * the wanted ones, applies the display turn and starts listening to the accelerometer. The preview
 * starts only once both a camera and a ready surface exist, whichever comes second. The surface
 * callbacks drive that order: creation opens or starts, a change restarts, and destruction
 * releases the camera but keeps its id for the next creation. Accelerometer readings become
 * quarter turns of the device, passed on through onScreenOrientationChanged.
 */
package cn.garmevio.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Drives one android.hardware.Camera for a preview view: opens and switches cameras with the sizes
 * asked for, previews into the view's surface while it exists, focuses, sets flash and exposure,
 * and reports frames, errors and the turning of the device to its CameraAllCallback.
 */
public class CameraWrapper {
    /**
     * What the preview is drawn into: a SurfaceTexture when the view has one, else its holder.
     */
    public interface CameraSurfaceView {
        SurfaceHolder getSurfaceHolder();

        SurfaceTexture getSurfaceTexture();

        /**
         * The preview size changed; the view lays itself out again.
         */
        void requestView();
    }

    private final CameraSurfaceView mSurfaceView;
    private CameraAllCallback mCallback;
    private Camera mCamera;
    /**
     * -1 until a camera is asked for. It is kept through release, and kept even when the id is
     * invalid, so a new surface or reopenCamera tries the same id.
     */
    private int mCameraId = -1;
    private boolean mIsFront;
    private int mSensorOrientation;
    private int mPatchDegree;
    /**
     * startPreview needs both this flag and an open camera; mPreviewing keeps the preview from
     * starting twice.
     */
    private boolean mSurfaceReady;
    private boolean mPreviewing;
    private int mPreviewWidth = 640;
    private int mPreviewHeight = 480;
    /**
     * 0 until setPictureSize is called, and while 0, openCamera leaves the camera's photo size
     * alone.
     */
    private int mPictureWidth;
    private int mPictureHeight;
    /**
     * Keyed by width × height, so two supported sizes of equal pixel count share a key and the
     * later one listed stays.
     */
    private final HashMap<Integer, Camera.Size> mPreviewDataLengths = new HashMap<>();

    private final SensorManager mSensorManager;
    /**
     * -1 means no turn has been reported yet, so the next gravity reading is always reported;
     * openCamera resets it for each camera.
     */
    private int mPictureDegree = -1;
    /**
     * The icons' rotation, kept unwrapped (it may leave 0..360), so each report is the shortest
     * turn from the last.
     */
    private float mIconDegree;
    private final SensorEventListener mSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only the accelerometer's x and y, the gravity components in the screen's plane, are
            // used.
            OnGravity(event.values[0], event.values[1]);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public CameraWrapper(Context context, CameraSurfaceView surfaceView) {
        mSurfaceView = surfaceView;
        mSensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setCameraAllCallback(CameraAllCallback callback) {
        mCallback = callback;
    }

    /**
     * The preview size wanted; the camera takes its supported size nearest in shape, then in size.
     *
     * @param rotation how the size is turned from the camera's sensor: 0 or 180 for a size given
     *                 upright on a portrait screen, whose width and height swap on the sensor
     */
    public void setPreviewSize(int width, int height, int rotation) {
        // Only a portrait size at 0 or 180 is swapped: (720, 1280, 0) is stored as 1280 x 720,
        // while (720, 1280, 90) stays as given.
        boolean swap = rotation % 180 == 0 && width < height;
        mPreviewWidth = swap ? height : width;
        mPreviewHeight = swap ? width : height;
    }

    /**
     * The photo size wanted, given upright like the preview's.
     */
    public void setPictureSize(int width, int height) {
        // Stored longer side first, whatever order the sides are given in.
        mPictureWidth = Math.max(width, height);
        mPictureHeight = Math.min(width, height);
    }

    /**
     * Opens camera id (0 back, 1 front) in place of the open one, and previews once the view's
     * surface exists. An id the device lacks is reported through onError.
     */
    public void openCamera(int id) {
        // Only one camera is open at a time; releasing also stops the preview and the sensor
        // listener.
        releaseCamera();
        // Stored before the check, so even an id the device lacks is what reopenCamera and
        // onSurfaceViewCreate try again.
        mCameraId = id;
        if (id < 0 || id >= Camera.getNumberOfCameras()) {
            if (mCallback != null) {
                mCallback.onError(Camera.CAMERA_ERROR_UNKNOWN, null);
            }
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        mIsFront = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        mSensorOrientation = info.orientation;
        try {
            // Camera.open throws when the camera is in use or unavailable, and that is reported
            // through onError as well.
            mCamera = Camera.open(id);
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (mCallback != null) {
                mCallback.onError(Camera.CAMERA_ERROR_UNKNOWN, null);
            }
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        // The map describes the open camera only, so it is rebuilt for each one.
        mPreviewDataLengths.clear();
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        if (previewSizes != null && !previewSizes.isEmpty()) {
            for (Camera.Size size : previewSizes) {
                mPreviewDataLengths.put(size.width * size.height, size);
            }
            Camera.Size size = ChooseSize(previewSizes, mPreviewWidth, mPreviewHeight);
            params.setPreviewSize(size.width, size.height);
        }
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        if (mPictureWidth > 0 && pictureSizes != null && !pictureSizes.isEmpty()) {
            Camera.Size size = ChooseSize(pictureSizes, mPictureWidth, mPictureHeight);
            params.setPictureSize(size.width, size.height);
        }
        List<String> focusModes = params.getSupportedFocusModes();
        // Continuous video focus is used when offered; a touch to focus switches to auto focus
        // until the camera is opened again.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        mCamera.setParameters(params);
        mCamera.setErrorCallback(mCallback);
        ApplyDisplayOrientation();
        // The new camera reports the device's turn afresh at the next reading.
        mPictureDegree = -1;
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        // The view lays out for the new preview size before the preview starts. Without a ready
        // surface, startPreview returns and onSurfaceViewCreate starts the preview later.
        mSurfaceView.requestView();
        startPreview();
    }

    /**
     * Opens the same camera again, taking the sizes set since.
     */
    public void reopenCamera() {
        openCamera(mCameraId);
    }

    /**
     * Opens the next camera of the device (back to front and round).
     */
    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        // With two cameras, id 1 goes to 0, and -1 also goes to 0. With no camera the same id is
        // tried, which reports the error.
        openCamera(count > 0 ? (mCameraId + 1) % count : mCameraId);
    }

    public int getCurrentCameraId() {
        return mCameraId;
    }

    public boolean isFront() {
        return mIsFront;
    }

    /**
     * The parameters of the open camera, or null when none is open.
     */
    public Camera.Parameters getCameraParameters() {
        return mCamera != null ? mCamera.getParameters() : null;
    }

    /**
     * The supported preview sizes of the open camera by pixel count, to know a frame's size from
     * its length (NV21 holds 1.5 bytes a pixel).
     */
    public HashMap<Integer, Camera.Size> getPreviewDataLenghts() {
        // The live map, not a copy; it is cleared and refilled at each openCamera. A 1280 x 720
        // size sits under key 921600, matching an NV21 frame of 1,382,400 bytes.
        return mPreviewDataLengths;
    }

    /**
     * @param degree added to the preview's turn for devices whose camera is mounted otherwise
     */
    public void setPreviewOrientation(int degree) {
        // Also kept for later opens, since openCamera applies it again through
        // ApplyDisplayOrientation.
        mPatchDegree = degree;
        ApplyDisplayOrientation();
    }

    public int patchPreviewDegree() {
        return mPatchDegree;
    }

    /**
     * @param mode a CameraConfig.FlashMode's mode; ignored when the camera lacks it
     */
    public void setFlashMode(String mode) {
        if (mCamera != null) {
            Camera.Parameters params = mCamera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                params.setFlashMode(mode);
                mCamera.setParameters(params);
            }
        }
    }

    /**
     * Exposure compensation in the camera's steps, kept within what it supports.
     */
    public void setExposureValue(int value) {
        if (mCamera != null) {
            Camera.Parameters params = mCamera.getParameters();
            int max = params.getMaxExposureCompensation();
            int min = params.getMinExposureCompensation();
            // A range of 0 to 0 means the camera has no exposure compensation. Values outside the
            // range are clamped: 20 becomes 12 for a range of -12..12.
            if (max != 0 || min != 0) {
                params.setExposureCompensation(Math.max(min, Math.min(max, value)));
                mCamera.setParameters(params);
            }
        }
    }

    /**
     * Focuses and meters on the touched point of the view; onAutoFocus tells when it is done.
     */
    public void setFocusOnTouch(MotionEvent event) {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        // The frame size is read from the holder even when the preview goes to a SurfaceTexture.
        Rect frame = mSurfaceView.getSurfaceHolder().getSurfaceFrame();
        Camera.Parameters params = mCamera.getParameters();
        if (frame.width() > 0 && frame.height() > 0) {
            // The matrix maps the camera's area space (-1000..1000 on both axes) to view pixels.
            // It mirrors for the front camera, turns by the display turn, scales 2000 units to the
            // view's size and moves the origin to the view's centre. Inverting it takes the touch
            // into area space.
            int degree = mIsFront ? (360 - mSensorOrientation) % 360 : mSensorOrientation;
            Matrix matrix = new Matrix();
            matrix.setScale(mIsFront ? -1 : 1, 1);
            matrix.postRotate((degree + mPatchDegree) % 360);
            matrix.postScale(frame.width() / 2000f, frame.height() / 2000f);
            matrix.postTranslate(frame.width() / 2f, frame.height() / 2f);
            matrix.invert(matrix);
            float[] point = {event.getX(), event.getY()};
            matrix.mapPoints(point);
            int x = (int)point[0];
            int y = (int)point[1];
            // A square 200 units a side around the touch, clamped into -1000..1000; a touch at the
            // view's centre gives (-100, -100, 100, 100).
            Rect area = new Rect(Clamp(x - 100), Clamp(y - 100), Clamp(x + 100), Clamp(y + 100));
            List<Camera.Area> areas = new ArrayList<>();
            // 1000 is the largest weight a Camera.Area may have.
            areas.add(new Camera.Area(area, 1000));
            if (params.getMaxNumFocusAreas() > 0) {
                params.setFocusAreas(areas);
            }
            if (params.getMaxNumMeteringAreas() > 0) {
                params.setMeteringAreas(areas);
            }
        }
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            mCamera.setParameters(params);
            // Any focus still running is cancelled, so the result onAutoFocus gets is for the new
            // area.
            mCamera.cancelAutoFocus();
            mCamera.autoFocus(mCallback);
        }
    }

    public void onSurfaceViewCreate() {
        mSurfaceReady = true;
        // After onSurfaceViewDestory released the camera, a new surface opens the same id again;
        // otherwise it starts the open camera's preview.
        if (mCamera == null && mCameraId >= 0) {
            openCamera(mCameraId);
        } else {
            startPreview();
        }
    }

    /**
     * The surface changed size: the preview starts over on it.
     */
    public void onSurfaceViewChange() {
        // Stopping first matters, because startPreview does nothing while mPreviewing is set.
        stopPreview();
        startPreview();
    }

    /**
     * The surface is gone: the camera is let go, to be opened again with the next surface.
     */
    public void onSurfaceViewDestory() {
        mSurfaceReady = false;
        releaseCamera();
    }

    public void startPreview() {
        // Returns quietly when the camera or the surface is missing; whichever arrives second
        // calls this again.
        if (mCamera == null || !mSurfaceReady || mPreviewing) {
            return;
        }
        try {
            // A SurfaceTexture is used when the view has one; otherwise the holder is used.
            SurfaceTexture texture = mSurfaceView.getSurfaceTexture();
            if (texture != null) {
                mCamera.setPreviewTexture(texture);
            } else {
                mCamera.setPreviewDisplay(mSurfaceView.getSurfaceHolder());
            }
            // Set at every start, because stopPreview clears it.
            mCamera.setPreviewCallback(mCallback);
            mCamera.startPreview();
            mPreviewing = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (mCallback != null) {
                // mPreviewing stays false, so a later call tries again.
                mCallback.onError(Camera.CAMERA_ERROR_UNKNOWN, mCamera);
            }
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // The frame callback is removed before stopping, so no frames reach the callback
            // afterwards.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
        // Cleared even without a camera, so the flag never outlives the camera.
        mPreviewing = false;
    }

    private void releaseCamera() {
        stopPreview();
        if (mCamera != null) {
            // The sensor listener lives exactly as long as an open camera: it is registered in
            // openCamera and removed here.
            mSensorManager.unregisterListener(mSensorListener);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * The portrait screen's display turn: the sensor's mounting, undone for the mirrored front
     * camera, plus the patch.
     */
    private void ApplyDisplayOrientation() {
        if (mCamera != null) {
            // A back sensor at 90 gives 90, and a front sensor at 270 gives (360 - 270) % 360 =
            // 90. A patch of 90 on that back camera makes 180.
            int degree = mIsFront ? (360 - mSensorOrientation) % 360 : mSensorOrientation;
            mCamera.setDisplayOrientation((degree + mPatchDegree) % 360);
        }
    }

    /**
     * The supported size nearest the wanted one in shape, and of those the nearest in area.
     */
    static Camera.Size ChooseSize(List<Camera.Size> sizes, int width, int height) {
        // sizes must not be empty (both callers check). Ratios within 0.01 of the best count as
        // equal, and among those the smaller area difference wins; the first size always replaces
        // the start values.
        float ratio = (float)width / height;
        Camera.Size best = sizes.get(0);
        float bestRatioDiff = Float.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratioDiff = Math.abs((float)size.width / size.height - ratio);
            long areaDiff = Math.abs((long)size.width * size.height - (long)width * height);
            // Wanting 1280 x 720 from 640 x 480, 1920 x 1080 and 1280 x 720: 640 x 480 is taken
            // first, 1920 x 1080 beats it on shape, and 1280 x 720 ties on shape but wins on area.
            if (ratioDiff < bestRatioDiff - 0.01f || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01f && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }

    private static int Clamp(int v) {
        // Camera.Area coordinates must lie in -1000..1000.
        return Math.max(-1000, Math.min(1000, v));
    }

    /**
     * Gravity in the screen's plane gives the device's turn, reported when it changes; a device
     * lying flat keeps the last one.
     */
    void OnGravity(float x, float y) {
        // Below 3 m/s² of gravity in the screen's plane (squared sum under 9), the device is lying
        // nearly flat and the turn is left unchanged. With no callback, nothing is tracked either.
        if (x * x + y * y < 9f || mCallback == null) {
            return;
        }
        // The angle of gravity in the screen plane, rounded to a quarter turn: upright gives
        // atan2(9.8, 0) = 90, turned left gives atan2(0, 9.8) = 0. Adding 360 turns a negative
        // angle such as -90 into 270.
        int degree = (int)(Math.round(Math.toDegrees(Math.atan2(y, x)) / 90.0) * 90 + 360) % 360;
        if (degree != mPictureDegree) {
            mPictureDegree = degree;
            float from = mIconDegree;
            float to = 90 - degree;
            // Unwrapping picks the shortest turn. From 90 (turned left) to degree 270 (upside
            // down), to starts at -180 and is moved to 180: one quarter turn forward rather than
            // three back.
            while (to - from > 180) {
                to -= 360;
            }
            while (to - from < -180) {
                to += 360;
            }
            mIconDegree = to;
            // Quarter turns come from 90 - degree: 90 gives 0, 0 gives 1, 270 gives 2 and 180
            // gives 3.
            mCallback.onScreenOrientationChanged((90 - degree + 360) % 360 / 90, degree, from, to);
        }
    }
}
