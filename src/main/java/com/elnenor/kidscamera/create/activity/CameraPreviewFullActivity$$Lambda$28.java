/*
 * Adapts CameraPreviewFullActivity to CompoundButton.OnCheckedChangeListener, forwarding each
 * checked-state change to _lambda$initStikerEvent$25.
 */
package com.elnenor.kidscamera.create.activity;

import android.widget.CompoundButton;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$28 implements CompoundButton.OnCheckedChangeListener
{
    private final CameraPreviewFullActivity arg$1;
    
    private CameraPreviewFullActivity$$Lambda$28(final CameraPreviewFullActivity arg$1) {
        this.arg$1 = arg$1;
    }
    
    private static CompoundButton.OnCheckedChangeListener get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$28(cameraPreviewFullActivity);
    }
    
    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity) {
        return new CameraPreviewFullActivity$$Lambda$28(cameraPreviewFullActivity);
    }
    
    /**
     * Android calls this after a CompoundButton's checked state changes, passing the button and
     * its new state. Both are handed on unchanged, so one instance could be attached to several
     * buttons, with the button argument showing which one changed.
     */
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        this.arg$1._lambda$initStikerEvent$25(compoundButton, b);
    }
}
