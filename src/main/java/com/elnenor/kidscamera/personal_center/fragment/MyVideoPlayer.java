/*
 * A video preview view that adds nothing of its own; its two-argument constructor lets it be
 * inflated from XML layout attributes.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.Context;
import android.util.AttributeSet;

import com.elnenor.kidscamera.main.view.MomentVideoPreview;

/**
 * 发布详情里的视频播放器, 与动态详情共用 fragment_publish_details_vedio 布局
 */
public class MyVideoPlayer extends MomentVideoPreview {

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
