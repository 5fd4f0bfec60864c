/*
 * Draws a heart that grows and then fades during one 800 ms run of start, and draws nothing
 * between runs. The animator writes mProgress from 0 to 1 and invalidates on each step. onDraw
 * turns each progress value into a size and an alpha, so callers only need start and setSize.
 */
package com.elnenor.kidscamera.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "liked" burst: a red heart that swells from nothing and fades out. setSize scales the heart
 * against the view's size.
 */
public class LikeView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHeart = new Path();
    private float mSize = 1f;
    /**
     * Starts at 1 so onDraw draws nothing until start runs, and each run ends at 1 again, which
     * hides the heart after the burst.
     */
    private float mProgress = 1f;
    private ValueAnimator mAnimator;

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFF4D5F);
    }

    public void setSize(float size) {
        mSize = size;
        invalidate();
    }

    public void start() {
        // Cancelling the running animator lets a new call restart the burst from zero, so two
        // animators never write mProgress at once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress >= 1f) {
            return;
        }
        // Size reaches full at progress 0.4; for example, progress 0.2 gives grow 0.5.
        float grow = Math.min(1f, mProgress * 2.5f);
        float half = Math.min(getWidth(), getHeight()) / 2f * mSize * grow;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mHeart.reset();
        // The path starts at the bottom tip, curves up the left lobe to the notch at cy - half/2,
        // and the mirrored curve brings it back to the tip.
        mHeart.moveTo(cx, cy + half);
        mHeart.cubicTo(cx - half * 2, cy - half * 0.2f, cx - half * 0.8f, cy - half * 1.5f, cx, cy - half * 0.5f);
        mHeart.cubicTo(cx + half * 0.8f, cy - half * 1.5f, cx + half * 2, cy - half * 0.2f, cx, cy + half);
        // Alpha stays at 255 until progress 0.6 and then falls to 0 at 1; at progress 0.8 it is
        // 255 * 0.5 = 127.
        mPaint.setAlpha((int) (255 * Math.min(1f, (1f - mProgress) * 2.5f)));
        canvas.drawPath(mHeart, mPaint);
    }
}
