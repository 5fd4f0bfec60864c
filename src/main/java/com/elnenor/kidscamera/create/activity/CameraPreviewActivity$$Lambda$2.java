/*
 * Defers a call with no arguments to one of the activity's view-setup handlers until the runnable
 * is run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$2 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$2(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$2(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$2(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // The activity is the only captured value, so every run makes the same call and a single
        // instance can be run repeatedly.
        this.arg$1._lambda$initView$1();
    }
}
