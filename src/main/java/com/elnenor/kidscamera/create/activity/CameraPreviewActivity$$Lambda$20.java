/*
 * Defers a call with no arguments to the activity's sticker-selection handler until the runnable
 * is run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$20 implements Runnable {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$20(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$20(cameraPreviewActivity);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$20(cameraPreviewActivity);
    }

    @Override
    public void run() {
        // Nothing besides the activity is captured, so any sticker data the handler needs comes
        // from the activity itself and not from this object.
        this.arg$1._lambda$onSelectSticker$17();
    }
}
