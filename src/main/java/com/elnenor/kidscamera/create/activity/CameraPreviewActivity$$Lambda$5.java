/*
 * Holds one filter model and passes it to one of the activity's data-setup handlers when run.
 */
package com.elnenor.kidscamera.create.activity;

import com.elnenor.kidscamera.create.FilterModel;


final class CameraPreviewActivity$$Lambda$5 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final FilterModel           arg$2;

    private CameraPreviewActivity$$Lambda$5(CameraPreviewActivity cameraPreviewActivity, FilterModel filterModel) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = filterModel;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, FilterModel filterModel) {
        return new CameraPreviewActivity$$Lambda$5(cameraPreviewActivity, filterModel);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, FilterModel filterModel) {
        return new CameraPreviewActivity$$Lambda$5(cameraPreviewActivity, filterModel);
    }

    @Override
    public void run() {
        // The model is stored by reference, so changes made to it after creation but before run
        // are what the handler sees, and null passes through unchecked.
        this.arg$1._lambda$initData$4(this.arg$2);
    }
}
