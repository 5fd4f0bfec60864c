/*
 * Draws the row and all of its children through one layer at alpha 128, roughly half, while
 * pressed. It redraws on every drawable state change.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Clickable row drawn, children and all, at half opacity while pressed.
 */
public class AlphaLinearLayout extends LinearLayout {

    public AlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout with no background is flagged to skip draw. Clearing that flag makes sure
        // draw, and with it the pressed dimming, runs.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (isPressed()) {
            canvas.saveLayerAlpha(null, 128);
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
