/*
 * Holds one file and passes it to the activity's frame-capture handler when run, with no work done
 * before that.
 */
package com.elnenor.kidscamera.create.activity;

import java.io.File;

final class CameraPreviewActivity$$Lambda$13 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final File arg$2;

    private CameraPreviewActivity$$Lambda$13(CameraPreviewActivity cameraPreviewActivity, File file) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = file;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, File file) {
        return new CameraPreviewActivity$$Lambda$13(cameraPreviewActivity, file);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, File file) {
        return new CameraPreviewActivity$$Lambda$13(cameraPreviewActivity, file);
    }

    @Override
    public void run() {
        // Behaves like CameraPreviewActivity$$Lambda$12 and $$Lambda$14, which reach the same
        // handler; the final field means the file cannot change between creation and run.
        this.arg$1._lambda$onCaptureFrame$11(this.arg$2);
    }
}
