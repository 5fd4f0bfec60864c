/*
 * Runnable bound to one burst step object; running it calls that step's _lambda$run$0, which sets
 * the renderer's record state to 10 if a renderer exists.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$10$$Lambda$1 implements Runnable {
    private final CameraPreviewActivity$10 arg$1;

    private CameraPreviewActivity$10$$Lambda$1(CameraPreviewActivity$10 burstTask) {
        this.arg$1 = burstTask;
    }

    private static Runnable get$Lambda(CameraPreviewActivity$10 burstTask) {
        return new CameraPreviewActivity$10$$Lambda$1(burstTask);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity$10 burstTask) {
        return new CameraPreviewActivity$10$$Lambda$1(burstTask);
    }

    @Override
    public void run() {
        // The burst step hands this to the GL surface's queueEvent, so it runs on the GL thread
        // and not on the UI thread.
        this.arg$1._lambda$run$0();
    }
}
