package cn.garmevio.camera;

import android.hardware.Camera;

/**
 * Everything CameraWrapper reports: the camera's own callbacks and the turning of the device.
 */
public interface CameraAllCallback extends Camera.PreviewCallback, Camera.AutoFocusCallback, Camera.PictureCallback, Camera.ErrorCallback, Camera.ShutterCallback {
    /**
     * @param orientation  quarter turns of the device: 0 upright, 1 turned left, 2 upside down, 3
     *                     turned right
     * @param pictureDegree the angle of the device's top from the horizon: 90 upright, 0 turned
     *                      left, 270 upside down, 180 turned right
     * @param fromDegree   the rotation the screen's icons had
     * @param toDegree     the rotation they take now to stay upright (the shortest turn from
     *                     fromDegree)
     */
    void onScreenOrientationChanged(int orientation, int pictureDegree, float fromDegree, float toDegree);
}
