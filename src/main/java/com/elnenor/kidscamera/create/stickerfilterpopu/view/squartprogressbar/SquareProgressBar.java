/*
 * onDraw rebuilds a closed border path each time from the view's size, the stroke width and the
 * corner radius. PathMeasure then cuts off the share of the path's length that mProgress gives,
 * and only that piece is stroked. The setters just store their value and invalidate, so the order
 * of calls does not matter. With outlining on, the full border is drawn first at a quarter of the
 * paint's alpha.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.view.squartprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download's progress drawn along the border of a sticker's square, clockwise from the top
 * middle; the corners may be rounded and the full border may be outlined faintly.
 */
public class SquareProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mBorder = new Path();
    private final Path mDone = new Path();
    private final RectF mRect = new RectF();
    /**
     * A percentage: anything above 100 draws the full border, and 0 or less draws nothing.
     */
    private double mProgress;
    private float mRadius;
    private boolean mRounded;
    private boolean mOutline;

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    public void setColor(String color) {
        mPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setWidth(int width) {
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setRoundedCorners(boolean rounded, float radius) {
        mRounded = rounded;
        mRadius = radius;
        invalidate();
    }

    public void drawOutline(boolean outline) {
        mOutline = outline;
        invalidate();
    }

    public void setProgress(double progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the view; e.g. a 4 px stroke
        // on a 100 px view puts the edges at 2 and 98.
        float half = mPaint.getStrokeWidth() / 2;
        float radius = mRounded ? mRadius : 0;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mBorder.reset();
        // Distance 0 along the path is the top middle, so progress grows clockwise from there.
        mBorder.moveTo(getWidth() / 2f, half);
        mBorder.lineTo(mRect.right - radius, mRect.top);
        // Each corner is a quarter arc in a square of side 2 * radius; with radius 0 the oval
        // shrinks to the corner point and the corner is square.
        mBorder.arcTo(new RectF(mRect.right - 2 * radius, mRect.top, mRect.right, mRect.top + 2 * radius), -90, 90);
        mBorder.lineTo(mRect.right, mRect.bottom - radius);
        mBorder.arcTo(new RectF(mRect.right - 2 * radius, mRect.bottom - 2 * radius, mRect.right, mRect.bottom), 0, 90);
        mBorder.lineTo(mRect.left + radius, mRect.bottom);
        mBorder.arcTo(new RectF(mRect.left, mRect.bottom - 2 * radius, mRect.left + 2 * radius, mRect.bottom), 90, 90);
        mBorder.lineTo(mRect.left, mRect.top + radius);
        mBorder.arcTo(new RectF(mRect.left, mRect.top, mRect.left + 2 * radius, mRect.top + 2 * radius), 180, 90);
        mBorder.close();
        // The alpha is put back afterwards so the faint outline does not dim the progress stroke.
        int alpha = mPaint.getAlpha();
        if (mOutline) {
            mPaint.setAlpha(alpha / 4);
            canvas.drawPath(mBorder, mPaint);
            mPaint.setAlpha(alpha);
        }
        PathMeasure measure = new PathMeasure(mBorder, true);
        mDone.reset();
        // E.g. with no rounding, that 100 px view has a 384 px border, so 25 gives 96 px: 48 along
        // the top to the corner and 48 down the right side to its middle.
        measure.getSegment(0, (float) (measure.getLength() * Math.min(100, mProgress) / 100), mDone, true);
        canvas.drawPath(mDone, mPaint);
    }
}
