/*
 * Holds a CameraPreviewFullActivity and a File, and when run, passes the File to
 * _lambda$onCaptureFrame$11 on the activity.
 */
package com.elnenor.kidscamera.create.activity;

import java.io.File;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$14 implements Runnable
{
    /**
     * Both fields are final and set only in the private constructor, so the activity and File used
     * by run cannot change after lambdaFactory$ returns. A null activity makes run throw
     * NullPointerException.
     */
    private final CameraPreviewFullActivity arg$1;
    private final File arg$2;
    
    private CameraPreviewFullActivity$$Lambda$14(final CameraPreviewFullActivity arg$1, final File arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final File file) {
        return new CameraPreviewFullActivity$$Lambda$14(cameraPreviewFullActivity, file);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final File file) {
        return new CameraPreviewFullActivity$$Lambda$14(cameraPreviewFullActivity, file);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$onCaptureFrame$11(this.arg$2);
    }
}
