/*
 * Defers a call with no arguments to the activity's record-preparation handler until the runnable
 * is run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$21 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$21(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$21(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$21(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // The activity is the only captured value, so every run repeats the same call and a single
        // instance can be reused.
        this.arg$1._lambda$prepareRecord$18();
    }
}
