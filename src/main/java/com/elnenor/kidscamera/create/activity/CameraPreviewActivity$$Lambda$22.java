/*
 * Packs two strings and a flag for a later call to the activity's result handler, keeping their
 * order fixed.
 */
package com.elnenor.kidscamera.create.activity;


final class CameraPreviewActivity$$Lambda$22 implements Runnable {
    private final CameraPreviewActivity arg$1;
    /**
     * Final fields set once in the constructor, so the values read at run time are those passed at
     * creation, even if the caller's variables change later.
     */
    private final String         arg$2;
    private final boolean        arg$3;
    private final String         arg$4;

    private CameraPreviewActivity$$Lambda$22(CameraPreviewActivity cameraPreviewActivity, String firstValue, boolean flag,
                                             String secondValue) {
        this.arg$1 = cameraPreviewActivity;
        this.arg$2 = firstValue;
        this.arg$3 = flag;
        this.arg$4 = secondValue;
    }

    private static Runnable get$Lambda(CameraPreviewActivity cameraPreviewActivity, String firstValue, boolean flag,
                                       String secondValue) {
        return new CameraPreviewActivity$$Lambda$22(cameraPreviewActivity, firstValue, flag, secondValue);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity cameraPreviewActivity, String firstValue, boolean flag,
                                          String secondValue) {
        return new CameraPreviewActivity$$Lambda$22(cameraPreviewActivity, firstValue, flag, secondValue);
    }

    @Override
    public void run() {
        // The arguments go out as first string, flag, second string, the same order the factory
        // takes them in; reordering the fields or the factory parameters would silently swap the
        // two strings, since both are String.
        this.arg$1._lambda$onActivityResult$19(this.arg$2, this.arg$3, this.arg$4);
    }
}
