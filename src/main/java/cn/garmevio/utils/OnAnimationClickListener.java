/*
 * Turns a touch on a view into a shrink-and-restore scale animation, and reports a click only
 * after the release animation ends. onTouch routes each MotionEvent to OnDown, OnMove, OnUp or
 * OnCancel. A press starts ss_touchAnimator toward ss_scaleSmall. A release inside the view runs
 * ss_clickAnimator back to 1 and calls onAnimationClick when it ends, while a release outside or a
 * cancel runs ss_restoreAnimator back to 1 with no click. All three animators share
 * ss_updateListener, which scales ss_view on both axes, and ss_uiEnabled stays false while the
 * click or restore animation plays, so touches are refused until it finishes.
 */
package cn.garmevio.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public abstract class OnAnimationClickListener implements View.OnTouchListener {

    protected static final int MIN_DURATION = 100; //最短动画时间 ———— 最短响应时间
    protected View ss_view;
    protected float ss_scaleSmall = 0.94f; //点击缩小大小
    protected int ss_clickDuration = MIN_DURATION; //动画播放时间 ———— 点击时抬起 动画完成时间
    protected int ss_touchDuration = MIN_DURATION * 3; //动画播放时间 ———— 触点变化的动画完成时间
    protected boolean ss_uiEnabled = true;
    protected boolean ss_isDown = false;

    protected ValueAnimator.AnimatorUpdateListener ss_updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            ss_view.setScaleX(value);
            ss_view.setScaleY(value);
        }
    };
    protected ValueAnimator ss_touchAnimator = ValueAnimator.ofFloat(1, ss_scaleSmall);
    protected ValueAnimator ss_clickAnimator;
    protected ValueAnimator ss_restoreAnimator;
    protected Rect ss_clickRect;

    public OnAnimationClickListener() {
        ss_touchAnimator.setDuration(ss_touchDuration);
        ss_touchAnimator.addUpdateListener(ss_updateListener);

        ss_clickAnimator = ValueAnimator.ofFloat(ss_scaleSmall, 1);
        ss_clickAnimator.setDuration(ss_touchDuration);
        ss_clickAnimator.addUpdateListener(ss_updateListener);
        ss_clickAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationClick(ss_view);
                ss_uiEnabled = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ss_uiEnabled = false;
            }
        });
        ss_clickAnimator.setInterpolator(new DecelerateInterpolator());

        ss_restoreAnimator = ValueAnimator.ofFloat(ss_scaleSmall, 1);
        ss_restoreAnimator.setDuration(ss_touchDuration);
        ss_restoreAnimator.addUpdateListener(ss_updateListener);
        ss_restoreAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ss_uiEnabled = false;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                ss_uiEnabled = true;
            }
        });

        ss_clickRect = new Rect(0, 0, 0, 0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches are refused while a release animation runs, and while one view is held down any
        // other view's events are refused, so ss_view stays the pressed view until up or cancel.
        if (ss_uiEnabled && (ss_view == view || !ss_isDown)) {
            ss_view = view;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    OnDown(event);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    OnMove(event);
                    return true;
                case MotionEvent.ACTION_UP:
                    OnUp(event);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    OnCancel(event);
                    return true;
            }
            // Any other action is still consumed, so the rest of the gesture keeps coming to this
            // listener.
            return true;
        }
        return false;
    }

    protected void OnDown(MotionEvent event) {
        ss_view.setPressed(true);
        ss_isDown = true;

        // The click area spans the view in its own coordinates, from 0,0 to its width and height,
        // matching the view-relative x and y that MotionEvent gives.
        ss_clickRect.right = ss_view.getWidth();
        ss_clickRect.bottom = ss_view.getHeight();

        onTouch(ss_view);

        ss_touchAnimator.start();
    }

    protected void OnMove(MotionEvent event) {

    }

    protected void OnUp(MotionEvent event) {
        ss_view.setPressed(false);
        ss_isDown = false;

        // Rect.contains excludes the right and bottom edges, so a release exactly at x equal to
        // the width counts as outside.
        if (isInClickArea((int) event.getX(),	(int) event.getY())) {
            onRelease(ss_view);
            ss_touchAnimator.cancel();
            startClickAnimation(ss_view);
        } else {
            ss_touchAnimator.cancel();
            // Duration scales with how far the view has shrunk, so the restore keeps the press
            // speed: at scale 0.97 with the defaults 300 ms and 0.94 it is 0.03 × 300 / 0.06,
            // about 150 ms.
            ss_restoreAnimator.setDuration((int) ((1 - ss_view.getScaleX()) * ss_touchDuration / (1 - ss_scaleSmall)));
            ss_restoreAnimator.setFloatValues(ss_view.getScaleX(), 1);
            ss_restoreAnimator.start();
        }
    }

    protected void OnCancel(MotionEvent event) {
        ss_view.setPressed(false);
        ss_isDown = false;

        onRelease(ss_view);
        ss_touchAnimator.cancel();
        ss_restoreAnimator.setDuration((int) ((1 - ss_view.getScaleX()) * ss_touchDuration	/ (1 - ss_scaleSmall)));
        ss_restoreAnimator.setFloatValues(ss_view.getScaleX(), 1);
        ss_restoreAnimator.start();
    }

    protected void startClickAnimation(View view) {
        ss_clickAnimator.setFloatValues(view.getScaleX(), 1);
        // A view at the full 0.94 shrink takes the whole click duration, 0.06 × 100 / 0.06, about
        // 100 ms; a view still near 1 returns almost at once.
        ss_clickAnimator.setDuration((int) ((1 - view.getScaleX()) * ss_clickDuration	/ (1 - ss_scaleSmall)));
        ss_clickAnimator.start();
    }

    protected Boolean isInClickArea(int x, int y) {
        return ss_clickRect.contains(x, y);
    }

    public void onTouch(View v) {
    }

    public abstract void onAnimationClick(View v);

    public void onRelease(View v) {
    }

    public void setAnimDuration(int duration) {
        // The click duration is capped at MIN_DURATION, while the touch and restore animators take
        // the given value unchanged.
        if (duration > MIN_DURATION) {
            ss_clickDuration = MIN_DURATION;
        } else {
            ss_clickDuration = duration;
        }
        ss_touchDuration = duration;
        ss_touchAnimator.setDuration(ss_touchDuration);
        ss_restoreAnimator.setDuration(ss_touchDuration);
        ss_clickAnimator.setDuration(ss_clickDuration);
    }

    public void setTouchDuration(int touchDuration) {
        ss_touchDuration = touchDuration;
        ss_touchAnimator.setDuration(touchDuration);
        ss_restoreAnimator.setDuration(touchDuration);
    }

    public void setClickDuration(int clickDuration) {
        if (clickDuration > MIN_DURATION) {
            ss_clickDuration = MIN_DURATION;
        } else {
            ss_clickDuration = clickDuration;
        }
        ss_clickAnimator.setDuration(clickDuration);
    }

    /**
     * Only the press and restore ranges change here; ss_clickAnimator gets its start value from
     * the view's current scale each time it runs.
     */
    public void setTouchScale(float scale) {
        ss_scaleSmall = scale;
        ss_touchAnimator.setFloatValues(1, scale);
        ss_restoreAnimator.setFloatValues(scale, 1);
    }

}
