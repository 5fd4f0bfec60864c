/*
 * Holds one string and passes it to one of the activity's sticker-selection handlers when run.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$26 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final String             arg$2;

    private CameraPreviewActivity$$Lambda$26(CameraPreviewActivity cameraPreviewActivity, String value) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = value;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, String value) {
        return new CameraPreviewActivity$$Lambda$26(cameraPreviewActivity, value);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, String value) {
        return new CameraPreviewActivity$$Lambda$26(cameraPreviewActivity, value);
    }

    @Override
    public void run() {
        // The string is fixed at construction and forwarded as is, including null, so every run of
        // one instance passes the same value.
        this.arg$1._lambda$stickerSelect$23(this.arg$2);
    }
}
