/*
 * Extends the AppCompat edit text only to report taps. On each finger lift it calls the listener,
 * then lets the normal touch handling run, so focus, cursor and selection still work.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The comment input: besides editing, it tells its click listener when it is tapped, so the
 * owner can bring up the keyboard and move the input bar.
 */
public class BlockEditText extends AppCompatEditText {
    private MyClickListener mClickListener;

    public BlockEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyClickListener(MyClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fires on ACTION_UP only, so a drag that ends on the field also counts; the listener runs
        // before the normal handling.
        if (event.getAction() == MotionEvent.ACTION_UP && mClickListener != null) {
            mClickListener.onClick(this);
        }
        return super.onTouchEvent(event);
    }

    public interface MyClickListener {
        void onClick(View view);
    }
}
