/*
 * On each touch down, the list scans its laid-out rows and closes every open swipe menu except the
 * one in the row under the finger. It then lets RecyclerView treat the event as usual. A row may
 * hold its SwipeItemLayout at any depth, so a depth-first search finds it.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * The list of swipeable message rows: touching the list closes any row whose menu is open,
 * unless the touch is on that row.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only the down event closes menus; later events of the same gesture go straight to
        // RecyclerView.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands between or below rows, and then every open row is closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                SwipeItemLayout item = findSwipeItem(getChildAt(i));
                if (getChildAt(i) != touched && item != null && item.isOpen()) {
                    item.close();
                }
            }
        }
        // Closing menus doesn't consume the event: whether to intercept stays RecyclerView's own
        // choice.
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Returns the view itself if it is one, else the first match in child order, or null when none
     * is found.
     */
    private static SwipeItemLayout findSwipeItem(View view) {
        if (view instanceof SwipeItemLayout) {
            return (SwipeItemLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeItemLayout item = findSwipeItem(((ViewGroup) view).getChildAt(i));
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }
}
