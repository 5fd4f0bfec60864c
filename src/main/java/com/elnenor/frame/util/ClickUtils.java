/*
 * Keeps two independent time stamps in static fields, one per debounce interval, shared by every
 * caller in the process; the touch helper defers its work to the parent's message queue.
 */
package com.elnenor.frame.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Guards against repeated taps, and widens a small view's touch area.
 */
public class ClickUtils {
    private static final long INTERVAL = 500;
    private static final long INTERVAL_TWO = 1000;
    /**
     * Starts at 0, so the first tap after launch always passes.
     */
    private static long lastClickTime;
    private static long lastClickTimeTwo;

    /**
     * True when the tap should be handled: the last handled one is at least 500 ms back.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: taps at 1000, 1300 and 1500 ms give true, false, true; a rejected tap does not
        // move the stamp, so the window counts from the last accepted tap.
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * As isFastClick, with its own 1 s interval for slow actions such as switching the camera.
     */
    public static boolean isFastClickTwo() {
        long now = System.currentTimeMillis();
        if (now - lastClickTimeTwo < INTERVAL_TWO) {
            return false;
        }
        lastClickTimeTwo = now;
        return true;
    }

    /**
     * Lets the parent pass touches up to the given pixels around view on to it.
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
        final View parent = (View) view.getParent();
        // Posted so getHitRect runs after layout has given the view its bounds; the parent holds
        // one TouchDelegate, so a second call replaces the first.
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.top -= top;
            bounds.bottom += bottom;
            bounds.left -= left;
            bounds.right += right;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
