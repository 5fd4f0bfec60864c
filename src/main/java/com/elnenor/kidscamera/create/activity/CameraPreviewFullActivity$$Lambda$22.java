/*
 * Captures a CameraPreviewFullActivity plus two Strings and a boolean. On run it calls
 * _lambda$onActivityResult$19 with them in constructor order.
 */
package com.elnenor.kidscamera.create.activity;

final /* synthetic */ class CameraPreviewFullActivity$$Lambda$22 implements Runnable
{
    private final CameraPreviewFullActivity arg$1;
    private final String arg$2;
    private final boolean arg$3;
    /**
     * arg$2 and arg$4 are both Strings, so swapping them in lambdaFactory$ or run would still
     * compile but send the values to the wrong parameters. Keep the order String, boolean, String
     * the same across the factory, the constructor and the call.
     */
    private final String arg$4;
    
    private CameraPreviewFullActivity$$Lambda$22(final CameraPreviewFullActivity arg$1, final String arg$2, final boolean arg$3, final String arg$4) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
        this.arg$3 = arg$3;
        this.arg$4 = arg$4;
    }
    
    private static Runnable get$Lambda(final CameraPreviewFullActivity cameraPreviewFullActivity, final String s, final boolean b, final String s2) {
        return new CameraPreviewFullActivity$$Lambda$22(cameraPreviewFullActivity, s, b, s2);
    }
    
    public static Runnable lambdaFactory$(final CameraPreviewFullActivity cameraPreviewFullActivity, final String s, final boolean b, final String s2) {
        return new CameraPreviewFullActivity$$Lambda$22(cameraPreviewFullActivity, s, b, s2);
    }
    
    @Override
    public void run() {
        this.arg$1._lambda$onActivityResult$19(this.arg$2, this.arg$3, this.arg$4);
    }
}
