/*
 * A Runnable that calls _lambda$setFilter$21 on the captured CameraPreviewFullActivity, with no
 * arguments, whenever run executes.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$24 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$24(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$24(cameraPreviewFullActivity);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$24(cameraPreviewFullActivity);
    }
    
    /**
     * Unlike CameraPreviewFullActivity$$Lambda$23, this one carries no Map, and only the activity
     * reference is used.
     */
    @Override
    public void run() {
        this.arg$1._lambda$setFilter$21();
    }
}
