package com.elnenor.kidscamera.create.activity;

import android.view.View;
import android.widget.CheckBox;


/**
 * Click listener that holds an activity and one CheckBox, and forwards every click to the
 * activity's _lambda$showToolsPop$8 together with that checkbox.
 */
final class CameraPreviewActivity$$Lambda$9 implements View.OnClickListener {
    private final CameraPreviewActivity arg$1;
    private final CheckBox arg$2;

    private CameraPreviewActivity$$Lambda$9(CameraPreviewActivity cameraPreviewActivity, CheckBox checkBox) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = checkBox;
    }

    private static View.OnClickListener get$Lambda(CameraPreviewActivity cameraPreviewActivity, CheckBox checkBox) {
        return new CameraPreviewActivity$$Lambda$9(cameraPreviewActivity, checkBox);
    }

    /**
     * Each call returns a new listener, so each checkbox passed in gets its own bound instance.
     */
    public static View.OnClickListener lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, CheckBox checkBox) {
        return new CameraPreviewActivity$$Lambda$9(cameraPreviewActivity, checkBox);
    }

    @Override
    public void onClick(View view) {
        // The checkbox fixed at creation goes first and the view that was actually clicked goes
        // second, so the target method receives both even when they differ.
        this.arg$1._lambda$showToolsPop$8(this.arg$2, view);
    }
}
