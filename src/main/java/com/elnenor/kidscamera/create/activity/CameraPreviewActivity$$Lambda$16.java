/*
 * Holds a byte array and hands it to the activity's camera-parameter handler when run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$16 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final byte[] arg$2;

    private CameraPreviewActivity$$Lambda$16(CameraPreviewActivity cameraPreviewActivity, byte[] data) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = data;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, byte[] data) {
        return new CameraPreviewActivity$$Lambda$16(cameraPreviewActivity, data);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, byte[] data) {
        return new CameraPreviewActivity$$Lambda$16(cameraPreviewActivity, data);
    }

    @Override
    public void run() {
        // Only the reference is kept, so bytes written into the same array after creation are
        // visible to the handler when this runs.
        this.arg$1._lambda$updateCameraParams$13(this.arg$2);
    }
}
