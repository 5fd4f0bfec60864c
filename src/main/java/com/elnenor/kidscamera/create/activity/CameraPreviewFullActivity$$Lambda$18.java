/*
 * A Runnable that, when run, calls _lambda$onResume$15 on the CameraPreviewFullActivity given to
 * lambdaFactory$. It carries no other state.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$18 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$18(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$18(cameraPreviewFullActivity);
    }
    
    /**
     * Creates a new Runnable each time. The activity reference stays held for as long as this
     * Runnable is reachable.
     */
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$18(cameraPreviewFullActivity);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$onResume$15();
    }
}
