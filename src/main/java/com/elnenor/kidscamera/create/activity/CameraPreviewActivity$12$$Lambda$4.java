/*
 * Runnable bound to the record listener; running it calls _lambda$onPause$3, which sets renderer
 * record state 6.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$12$$Lambda$4 implements Runnable {
    private final CameraPreviewActivity$12 arg$1;

    private CameraPreviewActivity$12$$Lambda$4(CameraPreviewActivity$12 listener) {
        this.arg$1 = listener;
    }

    private static Runnable get$Lambda(CameraPreviewActivity$12 listener) {
        return new CameraPreviewActivity$12$$Lambda$4(listener);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity$12 listener) {
        return new CameraPreviewActivity$12$$Lambda$4(listener);
    }

    @Override
    public void run() {
        // onPause queues this on the GL thread, and only when the activity's GL surface is not
        // null.
        this.arg$1._lambda$onPause$3();
    }
}
