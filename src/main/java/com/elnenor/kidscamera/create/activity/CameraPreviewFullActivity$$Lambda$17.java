/*
 * Adapts CameraPreviewFullActivity to DataManager.SearchFirstListener. Each find callback forwards
 * its String to _lambda$onResume$14 on the captured activity.
 */
package com.elnenor.kidscamera.create.activity;

import com.velmetix.beautyalbum.mananger.DataManager;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$17 implements DataManager.SearchFirstListener
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$17(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static DataManager.SearchFirstListener get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$17(cameraPreviewFullActivity);
    }
    
    public static DataManager.SearchFirstListener lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$17(cameraPreviewFullActivity);
    }
    
    /**
     * The String is passed straight through without checks, so a null or empty value from the
     * caller reaches the activity method as is.
     */
    @Override
    public void find(final String s) {
        this.arg$1._lambda$onResume$14(s);
    }
}
