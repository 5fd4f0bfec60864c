/*
 * Wraps a CameraPreviewFullActivity and a byte array in a Runnable that calls
 * _lambda$onPreviewFrame$12 with the array when run.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$15 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    /**
     * Keeps the array reference rather than a copy, so any writes to that array between creation
     * and run are what the activity method sees.
     */
    private final byte[] arg$2;
    
    private CameraPreviewFullActivity$$Lambda$15(final CameraPreviewFullActivity arg$1, final byte[] arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final byte[] array) {
        return new CameraPreviewFullActivity$$Lambda$15(cameraPreviewFullActivity, array);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final byte[] array) {
        return new CameraPreviewFullActivity$$Lambda$15(cameraPreviewFullActivity, array);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$onPreviewFrame$12(this.arg$2);
    }
}
