/*
 * Turns a tab change reported by AbsTouchTabView into a call on the camera preview activity,
 * passing the two indices it receives.
 */
package com.elnenor.kidscamera.create.activity;

import com.elnenor.kidscamera.create.view.AbsTouchTabView;


final class CameraPreviewActivity$$Lambda$3 implements AbsTouchTabView.TabListener {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$3(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static AbsTouchTabView.TabListener get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$3(cameraPreviewActivity);
    }

    public static AbsTouchTabView.TabListener lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$3(cameraPreviewActivity);
    }

    @Override
    public void onTabChanged(int firstIndex, int secondIndex) {
        // The indices are forwarded in the order they arrive, with no range check here; what each
        // one means is decided by the caller of the listener.
        this.arg$1._lambda$initView$2(firstIndex, secondIndex);
    }
}
