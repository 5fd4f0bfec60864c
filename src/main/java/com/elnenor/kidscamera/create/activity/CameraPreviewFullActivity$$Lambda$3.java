/*
 * Adapts CameraPreviewFullActivity to ViewTreeObserver.OnGlobalLayoutListener, so layout passes
 * trigger _lambda$initView$2 on the activity.
 */
package com.elnenor.kidscamera.create.activity;

import android.view.ViewTreeObserver;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$3 implements ViewTreeObserver.OnGlobalLayoutListener
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$3(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static ViewTreeObserver.OnGlobalLayoutListener get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$3(cameraPreviewFullActivity);
    }
    
    public static ViewTreeObserver.OnGlobalLayoutListener lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$3(cameraPreviewFullActivity);
    }
    
    /**
     * Android invokes this whenever the global layout state or the visibility of views in the
     * observed tree changes. The activity method can therefore run many times unless the listener
     * is removed after the first call.
     */
    @Override
    public void onGlobalLayout() {
        this.arg$1._lambda$initView$2();
    }
}
