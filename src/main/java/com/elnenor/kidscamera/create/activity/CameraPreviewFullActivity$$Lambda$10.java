/*
 * Adapts a CameraPreviewFullActivity and a CheckBox into a View.OnClickListener. Each click calls
 * _lambda$showToolsPop$9 on the activity, with the stored CheckBox first and the clicked View
 * second.
 */
package com.elnenor.kidscamera.create.activity;

import android.view.View;
import android.widget.CheckBox;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$10 implements View.OnClickListener
{
    private final CameraPreviewFullActivity arg$1;
    /**
     * Held from construction onward, so every click passes the same CheckBox no matter which view
     * was clicked.
     */
    private final CheckBox arg$2;
    
    private CameraPreviewFullActivity$$Lambda$10(final CameraPreviewFullActivity arg$1, final CheckBox arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }
    
    private static View.OnClickListener get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final CheckBox checkBox) {
        return new CameraPreviewFullActivity$$Lambda$10(cameraPreviewFullActivity, checkBox);
    }
    
    public static View.OnClickListener lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final CheckBox checkBox) {
        return new CameraPreviewFullActivity$$Lambda$10(cameraPreviewFullActivity, checkBox);
    }
    
    @Override
    public void onClick(final View view) {
        this.arg$1._lambda$showToolsPop$9(this.arg$2, view);
    }
}
