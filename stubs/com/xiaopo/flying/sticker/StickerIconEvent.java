package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Stand-in for StickerView's StickerIconEvent: what a drag on an icon of the current sticker does. */
public interface StickerIconEvent {
    void onActionMove(StickerView view, MotionEvent event);

    void onActionUp(StickerView view, MotionEvent event);
}
