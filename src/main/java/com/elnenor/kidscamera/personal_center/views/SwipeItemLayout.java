/*
 * Reveals the menu by scrolling this view horizontally rather than moving the children. The
 * content is laid out at 0 and the menu just past the right edge, so a scrollX between 0 and the
 * menu's width shows part or all of the menu. Touches are intercepted once a mostly horizontal
 * move passes the touch slop; the drag is then followed with the scroll clamped to that range, and
 * on release it animates fully open or shut. close and the animator both drive this one scrollX
 * property, which is what isOpen reads.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the content and whose second child is a menu (such as
 * "delete") hidden at its right: a swipe to the left slides the menu in, a swipe back or a tap
 * elsewhere in the list slides it out. Swiping can be switched off.
 */
public class SwipeItemLayout extends ViewGroup {
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * The down position and the scroll at that moment, so a drag moves relative to where the menu
     * stood when the finger landed.
     */
    private float mDownX, mDownY;
    private int mDownScroll;
    /**
     * Set once a horizontal drag is recognised and kept until release; while it is true, the
     * parent is kept from taking the gesture.
     */
    private boolean mDragging;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setmSwipeEnable(boolean enable) {
        mSwipeEnable = enable;
        if (!enable) {
            // Turning swiping off shuts the menu at once, with no animation.
            scrollTo(0, 0);
        }
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void close() {
        ObjectAnimator.ofInt(this, "scrollX", 0).setDuration(200).start();
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs at least one child. The row takes the content's height, and the menu is measured
        // to exactly that height and at most the row's width.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        if (getChildCount() > 1) {
            measureChild(getChildAt(1), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int left = getMeasuredWidth();
            // Placed past the right edge, so the menu stays out of view until the row is scrolled.
            menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScroll = getScrollX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The horizontal distance must exceed the vertical one so that list scrolling
                // still works; for example, a move of 30 across and 10 down with a slop of 16
                // starts a drag.
                if (mSwipeEnable && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down lets later moves reach this method when no child takes the
                // tap; when swiping is off, the gesture goes back to the parent.
                return mSwipeEnable;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Unlike the intercept test, only the horizontal distance is checked here.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Clamped to the range from 0 to the menu width; for example, a 200-wide menu,
                    // a down scroll of 0 and dx of -250 give 250, which is clamped to 200, fully
                    // open.
                    scrollTo((int) Math.max(0, Math.min(menuWidth(), mDownScroll - dx)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Settles at whichever end is nearer: with a 200-wide menu, a scroll of 120
                    // opens it and 100 closes it.
                    int target = getScrollX() > menuWidth() / 2 ? menuWidth() : 0;
                    ObjectAnimator.ofInt(this, "scrollX", target).setDuration(200).start();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
