/*
 * A JZVideoPlayerStandard whose only change is getLayoutId: it inflates video_layout_no_view, and
 * the parent's playback logic binds to that layout.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

import com.elnenor.kidscamera.R;

public class VideoPlayerNoView extends JZVideoPlayerStandard {

    public VideoPlayerNoView(Context context) {
        super(context);
    }

    public VideoPlayerNoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_no_view;
    }

}
