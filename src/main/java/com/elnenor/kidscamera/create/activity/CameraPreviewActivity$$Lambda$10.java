/*
 * Turns a view click into a call on the camera preview activity, passing the check box fixed at
 * creation along with the clicked view.
 */
package com.elnenor.kidscamera.create.activity;

import android.view.View;
import android.widget.CheckBox;


final class CameraPreviewActivity$$Lambda$10 implements View.OnClickListener {
    private final CameraPreviewActivity arg$1;
    private final CheckBox arg$2;

    private CameraPreviewActivity$$Lambda$10(CameraPreviewActivity cameraPreviewActivity, CheckBox checkBox) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = checkBox;
    }

    private static View.OnClickListener get$Lambda(CameraPreviewActivity cameraPreviewActivity, CheckBox checkBox) {
        return new CameraPreviewActivity$$Lambda$10(cameraPreviewActivity, checkBox);
    }

    public static View.OnClickListener lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, CheckBox checkBox) {
        return new CameraPreviewActivity$$Lambda$10(cameraPreviewActivity, checkBox);
    }

    @Override
    public void onClick(View view) {
        // The captured check box goes first and the clicked view second, so the activity gets a
        // check box that need not be the view that was clicked.
        this.arg$1._lambda$showToolsPop$9(this.arg$2, view);
    }
}
