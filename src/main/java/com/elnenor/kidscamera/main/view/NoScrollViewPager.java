/*
 * Ignores every touch so that pages change only through setCurrentItem. Children under the finger
 * receive all gestures.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that pages only from code (its tabs); swipes go to the pages' own content.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves each gesture with the child that received it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming nothing means a drag never starts paging.
        return false;
    }
}
