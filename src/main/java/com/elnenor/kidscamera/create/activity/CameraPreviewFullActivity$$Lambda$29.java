/*
 * A Runnable that calls _lambda$hintShowAndDisAnim$26 on the captured CameraPreviewFullActivity
 * when run.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$29 implements Runnable
{
    /**
     * The only field. It is set once by the private constructor, which can be reached only through
     * the two static factory methods.
     */
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$29(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$29(cameraPreviewFullActivity);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$29(cameraPreviewFullActivity);
    }
    
    @Override
    public void run() {
        // Takes no arguments, so every run of the same instance makes an identical call.
        this.arg$1._lambda$hintShowAndDisAnim$26();
    }
}
