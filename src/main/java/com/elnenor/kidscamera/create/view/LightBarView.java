package com.elnenor.kidscamera.create.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The camera's exposure bar: a vertical line with a sun mark at the current value, the highest
 * value at the top. A new value shows it; dismiss hides it.
 */
public class LightBarView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMin;
    private float mMax = 1;
    private float mValue;

    public LightBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFEC934);
        setVisibility(GONE);
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    public void setMaxMinValue(float min, float max) {
        mMin = min;
        mMax = max;
    }

    public void setValue(float value) {
        mValue = value;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float radius = getWidth() / 8f;
        float y = radius + (getHeight() - 2 * radius) * (mMax - mValue) / (mMax - mMin);
        mPaint.setStrokeWidth(radius / 4);
        canvas.drawLine(cx, 0, cx, y - radius * 1.6f, mPaint);
        canvas.drawLine(cx, y + radius * 1.6f, cx, getHeight(), mPaint);
        canvas.drawCircle(cx, y, radius, mPaint);
        for (int i = 0; i < 8; i++) {
            double angle = Math.PI / 4 * i;
            canvas.drawLine(cx + (float) Math.cos(angle) * radius * 1.2f, y + (float) Math.sin(angle) * radius * 1.2f,
                    cx + (float) Math.cos(angle) * radius * 1.5f, y + (float) Math.sin(angle) * radius * 1.5f, mPaint);
        }
    }
}
