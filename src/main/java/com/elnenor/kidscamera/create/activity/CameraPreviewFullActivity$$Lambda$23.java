/*
 * A Runnable that stores a CameraPreviewFullActivity and a Map, and when run, passes that Map to
 * _lambda$setFilter$20.
 */
package com.elnenor.kidscamera.create.activity;

import java.util.Map;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$23 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    /**
     * Declared as a raw Map, so no key or value types are checked here. The reference is kept as
     * given, so later changes to the map are visible when run executes.
     */
    private final Map arg$2;
    
    private CameraPreviewFullActivity$$Lambda$23(final CameraPreviewFullActivity arg$1, final Map arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final Map map) {
        return new CameraPreviewFullActivity$$Lambda$23(cameraPreviewFullActivity, map);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final Map map) {
        return new CameraPreviewFullActivity$$Lambda$23(cameraPreviewFullActivity, map);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$setFilter$20(this.arg$2);
    }
}
