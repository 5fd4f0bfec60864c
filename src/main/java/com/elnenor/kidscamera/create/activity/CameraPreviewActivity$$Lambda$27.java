/*
 * Pairs a string with a face-effect resource and passes both to one of the activity's
 * sticker-selection handlers when run.
 */
package com.elnenor.kidscamera.create.activity;

import cn.garmevio.resource.VideoFaceRes;


final class CameraPreviewActivity$$Lambda$27 implements Runnable {
    private final CameraPreviewActivity arg$1;
    /**
     * Both values are final and set once, so the pair reaching the handler is exactly the one
     * given to the factory.
     */
    private final String                arg$2;
    private final VideoFaceRes          arg$3;

    private CameraPreviewActivity$$Lambda$27(CameraPreviewActivity cameraPreviewActivity, String value,
                                             VideoFaceRes videoFaceRes) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = value;
        this.arg$3 = videoFaceRes;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, String value,
                                       VideoFaceRes videoFaceRes) {
        return new CameraPreviewActivity$$Lambda$27(cameraPreviewActivity, value, videoFaceRes);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, String value,
                                          VideoFaceRes videoFaceRes) {
        return new CameraPreviewActivity$$Lambda$27(cameraPreviewActivity, value, videoFaceRes);
    }

    @Override
    public void run() {
        // The string goes first and the resource second, matching the factory's parameter order;
        // neither is checked for null here, so the handler receives whatever the caller supplied.
        this.arg$1._lambda$stickerSelect$24(this.arg$2, this.arg$3);
    }
}
