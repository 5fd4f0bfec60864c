/*
 * Holds a byte array and hands it to the activity's preview-frame handler when run, not when
 * created.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$15 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final byte[] arg$2;

    private CameraPreviewActivity$$Lambda$15(CameraPreviewActivity cameraPreviewActivity, byte[] data) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = data;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, byte[] data) {
        return new CameraPreviewActivity$$Lambda$15(cameraPreviewActivity, data);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, byte[] data) {
        return new CameraPreviewActivity$$Lambda$15(cameraPreviewActivity, data);
    }

    @Override
    public void run() {
        // The array is stored by reference and not copied, so any change made to it between
        // creation and run is what the handler receives.
        this.arg$1._lambda$onPreviewFrame$12(this.arg$2);
    }
}
