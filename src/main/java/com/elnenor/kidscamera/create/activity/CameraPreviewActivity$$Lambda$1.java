/*
 * Turns a checked-state change on a compound button into a call on the camera preview activity,
 * passing the button and its new state through unchanged.
 */
package com.elnenor.kidscamera.create.activity;

import android.widget.CompoundButton;


final class CameraPreviewActivity$$Lambda$1 implements CompoundButton.OnCheckedChangeListener {
    private final CameraPreviewActivity arg$1;

    private CameraPreviewActivity$$Lambda$1(CameraPreviewActivity cameraPreviewActivity) {
        this.arg$1 = cameraPreviewActivity;
    }

    private static CompoundButton.OnCheckedChangeListener get$Lambda(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$1(cameraPreviewActivity);
    }

    /**
     * Each call builds a new listener bound to the given activity, and the listener keeps that
     * activity reachable for as long as it is registered.
     */
    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(CameraPreviewActivity cameraPreviewActivity) {
        return new CameraPreviewActivity$$Lambda$1(cameraPreviewActivity);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.arg$1._lambda$initStikerEvent$0(compoundButton, isChecked);
    }
}
