/*
 * Runnable that holds an activity and two strings given at creation and, when run, passes both
 * strings to that activity's _lambda$initData$5.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$6 implements Runnable {
    private final CameraPreviewActivity arg$1;
    private final String arg$2;
    private final String arg$3;

    private CameraPreviewActivity$$Lambda$6(CameraPreviewActivity cameraPreviewActivity, String str, String str2) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, String str, String str2) {
        return new CameraPreviewActivity$$Lambda$6(cameraPreviewActivity, str, str2);
    }

    /**
     * Each call builds a new instance; get$Lambda is private, so lambdaFactory$ is the only way to
     * create one from outside.
     */
    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, String str, String str2) {
        return new CameraPreviewActivity$$Lambda$6(cameraPreviewActivity, str, str2);
    }

    @Override
    public void run() {
        // The strings are passed in the order they were given to the factory, so swapping the
        // factory arguments swaps them in this call.
        this.arg$1._lambda$initData$5(this.arg$2, this.arg$3);
    }
}
