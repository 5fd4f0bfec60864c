/*
 * Holds one file and passes it to the activity's frame-capture handler once the runnable is run.
 */
package com.elnenor.kidscamera.create.activity;

import java.io.File;

final class CameraPreviewActivity$$Lambda$14 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final File arg$2;

    private CameraPreviewActivity$$Lambda$14(CameraPreviewActivity cameraPreviewActivity, File file) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = file;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, File file) {
        return new CameraPreviewActivity$$Lambda$14(cameraPreviewActivity, file);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, File file) {
        return new CameraPreviewActivity$$Lambda$14(cameraPreviewActivity, file);
    }

    @Override
    public void run() {
        // This is the third runnable forwarding to this handler, so a change to the handler's
        // parameters must be matched in all three of them.
        this.arg$1._lambda$onCaptureFrame$11(this.arg$2);
    }
}
