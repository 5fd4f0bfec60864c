/*
 * Compressor.execCommand forwards ffmpeg's output here; a refused second run also arrives as
 * onExecFail.
 */
package com.elnenor.kidscamera.publish.compress.listener;

/**
 * Progress and end of one ffmpeg command, with ffmpeg's own message.
 */
public interface CompressListener {
    void onExecSuccess(String message);

    void onExecFail(String message);

    void onExecProgress(String message);
}
