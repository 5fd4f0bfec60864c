/*
 * Works like PublishVideoView, except that the extra argument to setUp is the time-flow post
 * itself and the cover comes from its first-frame field.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elnenor.kidscamera.main.bean.TimeFlowBean;

/**
 * The player of a video post in the time flow; setUp takes the post, whose first frame is the
 * cover.
 */
public class VideoPreviewView extends PublishVideoView {

    public VideoPreviewView(Context context) {
        super(context);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String firstFrame(Object extra) {
        // Any other type here throws ClassCastException during setUp.
        return ((TimeFlowBean.DataBeanX.DataBean) extra).getFirstFrame();
    }
}
