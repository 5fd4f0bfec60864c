package com.elnenor.kidscamera.create.gpu;

/**
 * An image filter of the photo editor, working on ARGB pixels; this base one keeps the colours
 * as they are.
 */
public class GPUImageFilter {

    /** Filters the pixels in place. */
    public void filter(int[] pixels) {
    }
}
