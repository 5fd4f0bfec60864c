/*
 * Compressor.loadBinary reports here; a failure carries a reason string.
 */
package com.elnenor.kidscamera.publish.compress.listener;

/**
 * Whether the ffmpeg binary could be loaded on this device.
 */
public interface InitListener {
    void onLoadSuccess();

    void onLoadFail(String reason);
}
