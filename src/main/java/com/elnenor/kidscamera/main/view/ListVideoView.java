/*
 * Stacks a centre-cropped cover that fills the frame and a play mark centred on top of it. Glide
 * fills the cover from a URL, and taps reach whatever click listener the owner sets on the frame.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;

/**
 * A video shown in a list as its cover picture with a play mark; a tap goes to the click
 * listener, which opens the player.
 */
public class ListVideoView extends FrameLayout {
    private final ImageView mCover;

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(context);
        play.setImageResource(R.drawable.jz_click_play_selector);
        // Added after the cover, so it draws above it.
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCoverUrl(String url) {
        // The load runs asynchronously and is tied to this view's context, so the cover stays
        // empty until the image arrives.
        Glide.with(getContext()).load(url).into(mCover);
    }
}
