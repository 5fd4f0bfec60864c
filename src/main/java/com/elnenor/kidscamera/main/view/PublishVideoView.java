/*
 * Wraps the JZ standard player so that setUp also loads a cover into thumbImageView. Subclasses
 * override only firstFrame, to say where the cover path sits in setUp's extra argument.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The standard player for a video of the app; setUp takes the video's first frame, shown as the
 * cover until it plays.
 */
public class PublishVideoView extends JZVideoPlayerStandard {

    /** The player's full-screen copy is made with this one. */
    public PublishVideoView(Context context) {
        super(context);
    }

    public PublishVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        // Only url and screen are passed on; the extra objects are used only for the cover.
        super.setUp(url, screen);
        // objects must hold at least one element, otherwise this throws before any cover loads.
        Glide.with(getContext()).load(firstFrame(objects[0])).into(thumbImageView);
    }

    /** The cover path of setUp's extra argument. */
    protected String firstFrame(Object extra) {
        return (String) extra;
    }
}
