/*
 * Holds one file and hands it to the activity's frame-capture handler when run.
 */
package com.elnenor.kidscamera.create.activity;

import java.io.File;

final class CameraPreviewActivity$$Lambda$12 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final File arg$2;

    private CameraPreviewActivity$$Lambda$12(CameraPreviewActivity cameraPreviewActivity, File file) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = file;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, File file) {
        return new CameraPreviewActivity$$Lambda$12(cameraPreviewActivity, file);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, File file) {
        return new CameraPreviewActivity$$Lambda$12(cameraPreviewActivity, file);
    }

    @Override
    public void run() {
        // The file is fixed at construction, so each run repeats the call with that same file;
        // CameraPreviewActivity$$Lambda$13 and $$Lambda$14 forward to this same handler.
        this.arg$1._lambda$onCaptureFrame$11(this.arg$2);
    }
}
