package com.elnenor.kidscamera.create.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical slider from 0 at the bottom to 100 at the top: a thin track, a thicker filled part
 * below the knob. Dragging it reports start, each change and the end to the listener.
 */
public class VerticalSeekBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;
    private int mNormalWidth = 4;
    private int mSelectedWidth = 6;
    private SlideChangeListener mListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setNormalProgressWidth(int width) {
        mNormalWidth = width;
        invalidate();
    }

    public void setSelectedProgressWidth(int width) {
        mSelectedWidth = width;
        invalidate();
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        mListener = listener;
    }

    private float knobRadius() {
        return getWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = knobRadius();
        float track = getHeight() - 2 * radius;
        setProgress(Math.round((getHeight() - radius - event.getY()) * 100 / track));
        if (mListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onStart(this, mProgress);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mListener.onProgress(this, mProgress);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mListener.onStop(this, mProgress);
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = knobRadius();
        float cx = getWidth() / 2f;
        float knobY = getHeight() - radius - (getHeight() - 2 * radius) * mProgress / 100f;
        mPaint.setColor(0x80FFFFFF);
        mPaint.setStrokeWidth(mNormalWidth);
        canvas.drawLine(cx, radius, cx, knobY, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStrokeWidth(mSelectedWidth);
        canvas.drawLine(cx, knobY, cx, getHeight() - radius, mPaint);
        canvas.drawCircle(cx, knobY, radius, mPaint);
    }

    public interface SlideChangeListener {
        void onStart(VerticalSeekBar slideView, int progress);

        void onProgress(VerticalSeekBar slideView, int progress);

        void onStop(VerticalSeekBar slideView, int progress);
    }
}
