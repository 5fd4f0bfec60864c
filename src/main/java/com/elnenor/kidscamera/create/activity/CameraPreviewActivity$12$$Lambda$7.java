/*
 * Runnable holding the record listener and a finished clip's path; running it calls
 * _lambda$onStop$6, which trims the clip and opens GIF editing.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$12$$Lambda$7 implements Runnable {
    private final CameraPreviewActivity$12 arg$1;
    private final String arg$2;

    /**
     * The path is captured at stop time, so the delayed run still uses the clip that had just
     * finished.
     */
    private CameraPreviewActivity$12$$Lambda$7(CameraPreviewActivity$12 listener, String videoPath) {
        this.arg$1 = listener;
        this.arg$2 = videoPath;
    }

    private static Runnable get$Lambda(CameraPreviewActivity$12 listener, String videoPath) {
        return new CameraPreviewActivity$12$$Lambda$7(listener, videoPath);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity$12 listener, String videoPath) {
        return new CameraPreviewActivity$12$$Lambda$7(listener, videoPath);
    }

    @Override
    public void run() {
        // onStop posts this through mHandler 600 ms later, and only in mediaMode 1, so it runs on
        // the handler's thread rather than the GL queue.
        this.arg$1._lambda$onStop$6(this.arg$2);
    }
}
