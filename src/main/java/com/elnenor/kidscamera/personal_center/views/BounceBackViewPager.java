/*
 * Adds an overscroll bounce to a ViewPager by moving the whole view with translationX instead of
 * scrolling. While a drag on the first or last page pulls outward, its move events are kept from
 * the pager and the view shifts by a third of the finger's travel; on release it animates back to
 * 0. Every other drag goes to the normal pager handling.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that, dragged past its first or last page, follows the finger a third of the way
 * and springs back when let go.
 */
public class BounceBackViewPager extends ViewPager {
    private float mLastX;
    private boolean mBouncing;

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                mLastX = ev.getX();
                // With no adapter, last is 0, so only item 0 can bounce.
                int last = getAdapter() == null ? 0 : getAdapter().getCount() - 1;
                float translation = getTranslationX() + dx / 3;
                boolean past = getCurrentItem() == 0 && translation > 0 || getCurrentItem() == last && translation < 0;
                // A bounce starts only when the pager sits exactly on its current page; for
                // example, width 1080 on item 2 needs scrollX 2160. A drag still settling between
                // pages therefore scrolls normally, and once a bounce has started it continues.
                if (past && (mBouncing || getScrollX() == getCurrentItem() * getWidth())) {
                    mBouncing = true;
                    setTranslationX(translation);
                    return true;
                }
                // Dragging back inward past the start snaps the offset to 0 and hands the rest of
                // the move to the pager.
                if (mBouncing) {
                    mBouncing = false;
                    setTranslationX(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBouncing) {
                    mBouncing = false;
                    animate().translationX(0).setDuration(200);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
