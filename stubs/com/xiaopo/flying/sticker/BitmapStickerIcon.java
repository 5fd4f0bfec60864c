package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stand-in for StickerView's BitmapStickerIcon: an icon drawn on one corner of the current sticker. */
public class BitmapStickerIcon {
    private final Drawable mDrawable;
    private final int mGravity;
    private StickerIconEvent mIconEvent;

    /** gravity: the corner, 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
    public BitmapStickerIcon(Drawable drawable, int gravity) {
        mDrawable = drawable;
        mGravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        mIconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return mIconEvent;
    }

    float getRadius() {
        return Math.max(mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight()) / 2f;
    }

    /** Where the icon stands on a sticker with these corners. */
    float[] getPosition(float[] corners) {
        return new float[]{corners[mGravity * 2], corners[mGravity * 2 + 1]};
    }

    void draw(Canvas canvas, float[] corners) {
        float[] position = getPosition(corners);
        int w = mDrawable.getIntrinsicWidth() / 2;
        int h = mDrawable.getIntrinsicHeight() / 2;
        mDrawable.setBounds((int) position[0] - w, (int) position[1] - h, (int) position[0] + w, (int) position[1] + h);
        mDrawable.draw(canvas);
    }
}
