/*
 * Implemented by callers of a video compression; onError carries no detail, unlike
 * CompressListener's failures.
 */
package com.elnenor.kidscamera.publish.compress.listener;

/**
 * Course of a video compression; onFinished gives the compressed file.
 */
public interface VideoCompressListener {
    void onStart();

    void onFinished(String outputPath);

    void onError();
}
