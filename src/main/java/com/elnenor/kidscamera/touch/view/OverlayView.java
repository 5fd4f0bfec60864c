/*
 * On each touch down, finds the LabelView among the siblings in the shared parent, topmost first,
 * and keeps it for the rest of the gesture. A down on no label returns false, so the gesture goes
 * to the views beneath. A move past the touch slop before the long-press timeout starts a drag; a
 * long press that comes first rules out dragging for that gesture; a lift with neither counts as a
 * click. A drag moves the dot by the finger's offset from its start, clamped to the overlay's
 * bounds in the parent.
 */
package com.elnenor.kidscamera.touch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The touch layer over the photo being edited. It finds the labels laid out beside it in its
 * parent: a tap on a label, a long press or a drag that keeps the dot on the photo go to the
 * listener and the label.
 */
public class OverlayView extends View {
    private final int mTouchSlop;
    private OnDrawableEventListener mListener;
    private LabelView mTouched;
    /**
     * The down point in overlay coordinates and the dot's anchor at that moment; a drag adds the
     * finger's offset to the anchor, so the dot doesn't jump to the finger.
     */
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean mMoved, mLongPressed;

    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            mLongPressed = true;
            if (mListener != null) {
                mListener.onLongClick(mTouched);
            }
        }
    };

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDrawableEventListener(OnDrawableEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Converted to the parent's coordinates by adding the overlay's offset, because
                // the labels are siblings placed in the parent.
                mTouched = findLabel(event.getX() + getX(), event.getY() + getY());
                if (mTouched == null) {
                    return false;
                }
                mDownX = event.getX();
                mDownY = event.getY();
                mStartX = mTouched.getAnchorX();
                mStartY = mTouched.getAnchorY();
                // Reset for every gesture, so a finished drag or long press doesn't carry over.
                mMoved = mLongPressed = false;
                // Fires unless a move past the slop, a lift or a cancel removes it first.
                postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                // With a slop of 8, a move of (5, 5) is 7.07 and not yet a drag; a move of (6, 6)
                // is 8.49 and starts one.
                if (!mMoved && Math.hypot(dx, dy) > mTouchSlop) {
                    mMoved = true;
                    removeCallbacks(mLongPress);
                }
                // Once the long press has fired, moving the finger no longer drags.
                if (mMoved && !mLongPressed) {
                    // Clamping keeps the dot inside the overlay's rectangle in parent coordinates;
                    // the label's text may still reach past it.
                    mTouched.updateLocation(clamp(mStartX + dx, getX(), getX() + getWidth()),
                            clamp(mStartY + dy, getY(), getY() + getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPress);
                // Only a short press without a drag is a click; a long press has already been
                // reported.
                if (!mMoved && !mLongPressed && mListener != null) {
                    mListener.onClick(mTouched);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel only stops the pending long press; where a drag has left the label, it
                // stays.
                removeCallbacks(mLongPress);
                return true;
        }
        // Other actions, such as a second finger going down, are consumed too.
        return true;
    }

    /** The topmost label of the parent under the point, in the parent's coordinates. */
    private LabelView findLabel(float x, float y) {
        ViewGroup parent = (ViewGroup) getParent();
        // Walks backwards because later children are drawn on top.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof LabelView && x >= child.getX() && x < child.getX() + child.getWidth()
                    && y >= child.getY() && y < child.getY() + child.getHeight()) {
                return (LabelView) child;
            }
        }
        return null;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public interface OnDrawableEventListener {
        void onFocusChange(MyHighlightView newFocus, MyHighlightView oldFocus);

        void onDown(MyHighlightView view);

        void onMove(MyHighlightView view);

        void onClick(MyHighlightView view);

        void onClick(LabelView label);

        void onLongClick(LabelView labelView);
    }
}
