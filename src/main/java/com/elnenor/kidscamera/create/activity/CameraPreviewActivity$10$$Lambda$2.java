/*
 * Runnable bound to one burst step object; running it calls that step's _lambda$run$1, which sets
 * the renderer's record state back to 0 if a renderer exists.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$10$$Lambda$2 implements Runnable {
    private final CameraPreviewActivity$10 arg$1;

    private CameraPreviewActivity$10$$Lambda$2(CameraPreviewActivity$10 burstTask) {
        this.arg$1 = burstTask;
    }

    private static Runnable get$Lambda(CameraPreviewActivity$10 burstTask) {
        return new CameraPreviewActivity$10$$Lambda$2(burstTask);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity$10 burstTask) {
        return new CameraPreviewActivity$10$$Lambda$2(burstTask);
    }

    @Override
    public void run() {
        // The burst step queues this on the GL thread only in its final run, after the burst
        // counter has passed its limit.
        this.arg$1._lambda$run$1();
    }
}
