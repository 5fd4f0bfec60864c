/*
 * Runnable bound to the record listener; running it calls _lambda$onStop$5, which turns off ending
 * drawing and sets renderer record state 7.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$12$$Lambda$6 implements Runnable {
    private final CameraPreviewActivity$12 arg$1;

    private CameraPreviewActivity$12$$Lambda$6(CameraPreviewActivity$12 listener) {
        this.arg$1 = listener;
    }

    private static Runnable get$Lambda(CameraPreviewActivity$12 listener) {
        return new CameraPreviewActivity$12$$Lambda$6(listener);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity$12 listener) {
        return new CameraPreviewActivity$12$$Lambda$6(listener);
    }

    @Override
    public void run() {
        // onStop queues this when a recording ends validly but arrives without a video path.
        this.arg$1._lambda$onStop$5();
    }
}
