/*
 * Wraps a CameraPreviewFullActivity and a byte array in a Runnable whose run passes the array to
 * _lambda$updateCameraParams$13.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$16 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    private final byte[] arg$2;
    
    private CameraPreviewFullActivity$$Lambda$16(final CameraPreviewFullActivity arg$1, final byte[] arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final byte[] array) {
        return new CameraPreviewFullActivity$$Lambda$16(cameraPreviewFullActivity, array);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final byte[] array) {
        return new CameraPreviewFullActivity$$Lambda$16(cameraPreviewFullActivity, array);
    }
    
    @Override
    public void run() {
        // The array is the one given to lambdaFactory$. This class neither copies nor checks it,
        // so a null or empty array reaches the activity method unchanged.
        this.arg$1._lambda$updateCameraParams$13(this.arg$2);
    }
}
