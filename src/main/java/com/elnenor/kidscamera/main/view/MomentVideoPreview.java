/*
 * Keeps PublishVideoView's firstFrame, so the extra argument given to setUp must be a String path.
 * Only the two constructors are passed through.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player of a video in a moment's detail; it shows the first frame given to setUp as cover.
 */
public class MomentVideoPreview extends PublishVideoView {

    public MomentVideoPreview(Context context) {
        super(context);
    }

    public MomentVideoPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
