package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stand-in for StickerView's DrawableSticker: a drawable as a sticker. */
public class DrawableSticker extends Sticker {
    private final Drawable mDrawable;

    public DrawableSticker(Drawable drawable) {
        mDrawable = drawable;
        // Bounds are fixed here at intrinsic size; draw never resets them.
        mDrawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        mDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return mDrawable.getIntrinsicHeight();
    }
}
