/*
 * Turns every finger lift on the video into a call to the listener set by setClickListener, and
 * consumes all touches so no view beneath sees them.
 */
package com.elnenor.kidscamera.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

/**
 * The advert's VideoView: a tap on the playing video goes to the click listener.
 */
public class ClickableVideoView extends VideoView {
    private OnClickListener mClickListener;

    public ClickableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any lift counts, however far the finger moved; with no listener set, the event is still
        // consumed.
        if (ev.getAction() == MotionEvent.ACTION_UP && mClickListener != null) {
            mClickListener.onClick(this);
        }
        // Claiming the down event is what makes the later UP arrive here.
        return true;
    }
}
