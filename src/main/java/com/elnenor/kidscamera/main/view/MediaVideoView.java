/*
 * Keeps the video's shape when measuring. setMeasure stores the video's pixel size, and onMeasure
 * shrinks one side of the offered box to match that ratio. Until both sizes are positive,
 * VideoView measures itself as usual. setMeasure does not request a layout, so the new size
 * applies on the next measure pass.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Full-screen video: once told the video's size it fills as much of its box as the video's
 * shape allows.
 */
public class MediaVideoView extends VideoView {
    private int mVideoWidth;
    private int mVideoHeight;

    public MediaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasure(int videoWidth, int videoHeight) {
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mVideoWidth <= 0 || mVideoHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // Cross-multiplying in long compares the two ratios without rounding or int overflow. For
        // example, a 1920x1080 video in a 1080x1920 box gives 3686400 > 1166400, so height becomes
        // 1080 * 1080 / 1920 = 607.
        if ((long) mVideoWidth * height > (long) width * mVideoHeight) {
            height = (int) ((long) width * mVideoHeight / mVideoWidth);
        } else {
            width = (int) ((long) height * mVideoWidth / mVideoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
