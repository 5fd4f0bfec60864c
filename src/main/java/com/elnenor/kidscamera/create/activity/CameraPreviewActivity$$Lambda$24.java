/*
 * Defers a call with no arguments to a second filter handler of the activity until the runnable is
 * run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$24 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$24(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$24(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$24(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // Unlike CameraPreviewActivity$$Lambda$23, this captures no map, so the handler works only
        // from the activity's own state.
        this.arg$1._lambda$setFilter$21();
    }
}
