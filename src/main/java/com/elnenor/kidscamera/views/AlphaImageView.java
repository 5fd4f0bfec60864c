/*
 * Dims the whole view, drawable and background alike, by drawing it into an offscreen layer with
 * reduced alpha. The pressed alpha takes priority over the disabled alpha. Both come from XML
 * attributes, with defaults of 0.5 and 0.3. drawableStateChanged forces a redraw whenever the
 * pressed or enabled state changes, because draw reads those states directly.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.elnenor.kidscamera.R;

/**
 * Image button that dims while pressed and, unless UseEnable is off, while disabled.
 */
public class AlphaImageView extends AppCompatImageView {
    private final float mTouchAlpha;
    private final float mDisabledAlpha;
    private final boolean mUseEnable;

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AlphaImageView);
        mTouchAlpha = ta.getFloat(R.styleable.AlphaImageView_TouchAlpha, 0.5f);
        mDisabledAlpha = ta.getFloat(R.styleable.AlphaImageView_DisabledAlpha, 0.3f);
        mUseEnable = ta.getBoolean(R.styleable.AlphaImageView_UseEnable, true);
        ta.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // Example: with the default attributes, a pressed view gets 0.5, so the layer alpha is
        // (int)(0.5 * 255) = 127.
        float alpha = isPressed() ? mTouchAlpha : mUseEnable && !isEnabled() ? mDisabledAlpha : 1f;
        if (alpha < 1f) {
            // A layer is saved only while dimming, so the normal state draws directly with no
            // offscreen buffer.
            canvas.saveLayerAlpha(null, (int) (alpha * 255));
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
