/*
 * Defers a call with no arguments to the activity's hint-animation handler until the runnable is
 * run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$28 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$28(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$28(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$28(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // The activity is the only captured value, so each run repeats the same call; running it
        // again starts the handler again on the same activity.
        this.arg$1._lambda$hintShowAndDisAnim$25();
    }
}
