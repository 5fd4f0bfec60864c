/*
 * Defers a call with no arguments to one of the activity's resume handlers until the runnable is
 * run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$18 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$18(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$18(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$18(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // The activity is the only captured value, so every run makes an identical call and one
        // instance can be reused.
        this.arg$1._lambda$onResume$15();
    }
}
