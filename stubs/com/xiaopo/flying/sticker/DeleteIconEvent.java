package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Stand-in for StickerView's DeleteIconEvent: a tap on the icon removes the current sticker. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
