/*
 * Defers a call with no arguments to a second resume handler of the activity, separate from the
 * one reached through CameraPreviewActivity$$Lambda$18.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$19 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$19(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$19(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$19(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // With nothing captured but the activity, running this twice calls the handler twice with
        // the same receiver.
        this.arg$1._lambda$onResume$16();
    }
}
