/*
 * Supplies a rounded-rectangle outline that matches the view's bounds, with one fixed corner
 * radius per provider.
 */
package com.elnenor.kidscamera.main.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners of the given radius, for clipping a video view.
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Reads the view's current size each time the outline is computed, so the outline follows
        // size changes.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
