/*
 * A Runnable holding a CameraPreviewFullActivity whose run calls _lambda$prepareRecord$18 on it.
 * This lets that step be handed to any API that takes a Runnable.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$21 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$21(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$21(cameraPreviewFullActivity);
    }
    
    /**
     * Each call allocates a new wrapper for the given activity, with no caching.
     */
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$21(cameraPreviewFullActivity);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$prepareRecord$18();
    }
}
