/*
 * Adapts CameraPreviewFullActivity to AbsTouchTabView.TabListener. Each onTabChanged call forwards
 * its two ints, in the same order, to _lambda$initView$1.
 */
package com.elnenor.kidscamera.create.activity;

import com.elnenor.kidscamera.create.view.AbsTouchTabView;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$2 implements AbsTouchTabView.TabListener
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$2(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static AbsTouchTabView.TabListener get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$2(cameraPreviewFullActivity);
    }
    
    public static AbsTouchTabView.TabListener lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$2(cameraPreviewFullActivity);
    }
    
    /**
     * No reordering or validation happens here, so the meaning of n and n2 is set by whoever calls
     * onTabChanged and by the activity method.
     */
    @Override
    public void onTabChanged(final int n, final int n2) {
        this.arg$1._lambda$initView$1(n, n2);
    }
}
