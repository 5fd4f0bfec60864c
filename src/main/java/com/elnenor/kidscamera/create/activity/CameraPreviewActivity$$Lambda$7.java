/*
 * Runnable that keeps one activity reference and, when run, calls that activity's
 * _lambda$takePhoto$6.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$7 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$7(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$7(cameraPreviewActivity);
    }

    /**
     * A fresh instance is made on every call, holding the given activity.
     */
    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$7(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // Nothing is checked first, so a null activity given to the factory fails here with a
        // NullPointerException.
        this.arg$1._lambda$takePhoto$6();
    }
}
