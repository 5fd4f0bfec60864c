/*
 * Receives the string result of a DataManager first-item search and passes it unchanged to one of
 * the activity's resume handlers.
 */
package com.elnenor.kidscamera.create.activity;

import com.velmetix.beautyalbum.mananger.DataManager;


final class CameraPreviewActivity$$Lambda$17 implements DataManager.SearchFirstListener {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$17(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static DataManager.SearchFirstListener get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$17(cameraPreviewActivity);
    }

    public static DataManager.SearchFirstListener lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$17(cameraPreviewActivity);
    }

    @Override
    public void find(String result) {
        // Whatever the search reports, including null, is forwarded as is; nothing is checked
        // here, so the handler has to deal with every value it can receive.
        this.arg$1._lambda$onResume$14(result);
    }
}
