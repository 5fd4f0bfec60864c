/*
 * Packages a CameraPreviewFullActivity and a File into a Runnable whose run calls
 * _lambda$onCaptureFrame$11 with that File.
 */
package com.elnenor.kidscamera.create.activity;

import java.io.File;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$12 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    /**
     * Stored by reference when the Runnable is built, so run hands the activity exactly the File
     * passed to lambdaFactory$, including null if null was given.
     */
    private final File arg$2;
    
    private CameraPreviewFullActivity$$Lambda$12(final CameraPreviewFullActivity arg$1, final File arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final File file) {
        return new CameraPreviewFullActivity$$Lambda$12(cameraPreviewFullActivity, file);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final File file) {
        return new CameraPreviewFullActivity$$Lambda$12(cameraPreviewFullActivity, file);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$onCaptureFrame$11(this.arg$2);
    }
}
