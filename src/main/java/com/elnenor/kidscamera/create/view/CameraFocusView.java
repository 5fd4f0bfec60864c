/*
 * Shows a focus marker that fades in, stays and fades out at a touch point. startFocus makes it
 * visible and translates it so its centre sits at (x, y) using its current size. It then runs one
 * linear animator whose value is the elapsed time in milliseconds over the whole 1400 ms.
 */
package com.elnenor.kidscamera.create.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

public class CameraFocusView extends AppCompatImageView{
    /**
     * Phase lengths in milliseconds; their sum is both the animator's duration and its value
     * range.
     */
    private int fadeInTime = 200;
    private int continueTime = 1000;
    private int fadeOutTime = 200;
    private ValueAnimator mValueAnimator;

    public CameraFocusView(Context context) {
        super(context);
    }

    public CameraFocusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraFocusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startFocus(int x, int y){
        setVisibility(VISIBLE);
        setTranslationX(x-getWidth()/2);
        setTranslationY(y-getHeight()/2);
        startDoAnim();
    };
    public void startDoAnim() {
        // Cancelling the previous run lets a new tap restart the fade from zero.
        if (mValueAnimator != null)
            mValueAnimator.cancel();
        setAlpha(0f);
        final int allTime = fadeInTime + continueTime + fadeOutTime;
        // 淡入、停留、淡出
        mValueAnimator = ValueAnimator.ofInt(0, allTime);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(allTime);
        mValueAnimator.addUpdateListener(animation -> {
            int nowDegree = (int) animation.getAnimatedValue();
            // From 200 to 1200 no alpha is set, so the value left at the end of the fade-in stays.
            if (nowDegree <= fadeInTime) {
                setAlpha((nowDegree) * 1f / fadeInTime);
            }
            if (nowDegree > fadeInTime + continueTime) {
                // For example, at 1300 the alpha is (1400 - 1300) / 200 = 0.5.
                float alpha = (allTime - nowDegree) * 1f / fadeOutTime;

                setAlpha(alpha);
                // At the final value the marker is hidden with GONE.
                if (nowDegree == allTime) {
                    setVisibility(GONE);
                    mValueAnimator.cancel();
                }
            }
        });
        mValueAnimator.start();

    }
}
