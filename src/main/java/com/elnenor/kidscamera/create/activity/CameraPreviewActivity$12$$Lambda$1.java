/*
 * Runnable that carries the record listener and the muxer wrapper from a prepare callback, and
 * when run calls _lambda$onPrepare$0 with that wrapper.
 */
package com.elnenor.kidscamera.create.activity;

import cn.garmevio.video.encoder.MediaMuxerWrapper;


final class CameraPreviewActivity$12$$Lambda$1 implements Runnable {
    private final CameraPreviewActivity$12 arg$1;
    private final MediaMuxerWrapper arg$2;

    /**
     * The wrapper is kept as given, so the renderer later receives the same instance that
     * onPrepare was handed.
     */
    private CameraPreviewActivity$12$$Lambda$1(CameraPreviewActivity$12 listener, MediaMuxerWrapper muxerWrapper) {
        this.arg$1 = listener;
        this.arg$2 = muxerWrapper;
    }

    private static Runnable get$Lambda(CameraPreviewActivity$12 listener, MediaMuxerWrapper muxerWrapper) {
        return new CameraPreviewActivity$12$$Lambda$1(listener, muxerWrapper);
    }

    public static Runnable lambdaFactory$(CameraPreviewActivity$12 listener, MediaMuxerWrapper muxerWrapper) {
        return new CameraPreviewActivity$12$$Lambda$1(listener, muxerWrapper);
    }

    @Override
    public void run() {
        // This runs from the GL surface's event queue, where the renderer gets the wrapper and
        // then record state 0 followed by 1.
        this.arg$1._lambda$onPrepare$0(this.arg$2);
    }
}
