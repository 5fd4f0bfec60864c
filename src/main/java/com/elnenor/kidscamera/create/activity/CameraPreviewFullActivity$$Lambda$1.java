/*
 * Wraps a CameraPreviewFullActivity in a Runnable whose run calls _lambda$initView$0 on it, so
 * that activity method can be handed to anything that accepts a Runnable.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$1 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$1(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$1(cameraPreviewFullActivity);
    }
    
    /**
     * Builds a fresh wrapper on every call, and no instance is cached or shared.
     */
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$1(cameraPreviewFullActivity);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$initView$0();
    }
}
