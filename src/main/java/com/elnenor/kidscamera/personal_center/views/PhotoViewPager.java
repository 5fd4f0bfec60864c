/*
 * Catches the IllegalArgumentException that the base ViewPager's intercept can throw during
 * multi-touch and reports no intercept, so the event goes on to the child photo.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of zoomable photos: a pinch that ends with a pointer the pager no longer tracks is
 * left to the photo instead of failing the pager.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this event with the child.
            return false;
        }
    }
}
