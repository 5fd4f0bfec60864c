/*
 * The pressed dimming is applied on every frame in draw through saveLayerAlpha at 128.
 * drawableStateChanged invalidates the view, so the change shows as soon as a press starts or
 * ends.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text button drawn at half opacity while pressed; the alpha its callers set stays theirs.
 */
public class AlphaTextView extends AppCompatTextView {

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (isPressed()) {
            // The layer alpha multiplies with any view alpha already set, e.g. a view at 0.6 shows
            // at about 0.3 while pressed.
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
