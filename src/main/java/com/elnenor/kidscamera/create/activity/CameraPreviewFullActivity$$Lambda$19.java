/*
 * A Runnable bound to one CameraPreviewFullActivity, whose run invokes _lambda$onResume$16 on it
 * with no arguments.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$19 implements Runnable
{
    /**
     * A strong reference kept for the Runnable's lifetime. If the Runnable runs after the activity
     * has finished, run still calls into that same activity object.
     */
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$19(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$19(cameraPreviewFullActivity);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$19(cameraPreviewFullActivity);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$onResume$16();
    }
}
