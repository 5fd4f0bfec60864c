/*
 * Holds a map and hands it to one of the activity's filter handlers when run.
 */
package com.elnenor.kidscamera.create.activity;

import java.util.Map;

final class CameraPreviewActivity$$Lambda$23 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final Map  arg$2;

    private CameraPreviewActivity$$Lambda$23(CameraPreviewActivity cameraPreviewActivity, Map map) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = map;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, Map map) {
        return new CameraPreviewActivity$$Lambda$23(cameraPreviewActivity, map);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, Map map) {
        return new CameraPreviewActivity$$Lambda$23(cameraPreviewActivity, map);
    }

    @Override
    public void run() {
        // The map is kept by reference and without type arguments, so entries added or removed
        // before run are what the handler sees, unchecked at compile time.
        this.arg$1._lambda$setFilter$20(this.arg$2);
    }
}
