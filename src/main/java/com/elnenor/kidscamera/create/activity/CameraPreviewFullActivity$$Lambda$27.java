/*
 * Captures a CameraPreviewFullActivity, a String and a VideoFaceRes. On run it calls
 * _lambda$stickerSelect$24 with the String first and the VideoFaceRes second.
 */
package com.elnenor.kidscamera.create.activity;

import cn.garmevio.resource.VideoFaceRes;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$27 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    private final String arg$2;
    /**
     * The VideoFaceRes reference is stored as passed. The activity method receives whatever state
     * that object holds when run executes, not the state it had when the Runnable was created.
     */
    private final VideoFaceRes arg$3;
    
    private CameraPreviewFullActivity$$Lambda$27(final CameraPreviewFullActivity arg$1, final String arg$2, final VideoFaceRes arg$3) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final String s, final VideoFaceRes videoFaceRes) {
        return new CameraPreviewFullActivity$$Lambda$27(cameraPreviewFullActivity, s, videoFaceRes);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final String s, final VideoFaceRes videoFaceRes) {
        return new CameraPreviewFullActivity$$Lambda$27(cameraPreviewFullActivity, s, videoFaceRes);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$stickerSelect$24(this.arg$2, this.arg$3);
    }
}
