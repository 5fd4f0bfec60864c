package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Stand-in for StickerView's ZoomIconEvent: dragging the icon scales and turns the current sticker about its centre. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.zoomFinished();
    }
}
