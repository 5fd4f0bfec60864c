/*
 * A Runnable holding a CameraPreviewFullActivity and a String, whose run passes that String to
 * _lambda$stickerSelect$23.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$26 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    /**
     * Fixed when the Runnable is built, so the activity receives the String given at creation
     * time. Because String is immutable, its contents cannot change before run either.
     */
    private final String arg$2;
    
    private CameraPreviewFullActivity$$Lambda$26(final CameraPreviewFullActivity arg$1, final String arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final String s) {
        return new CameraPreviewFullActivity$$Lambda$26(cameraPreviewFullActivity, s);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final String s) {
        return new CameraPreviewFullActivity$$Lambda$26(cameraPreviewFullActivity, s);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$stickerSelect$23(this.arg$2);
    }
}
