package com.elnenor.kidscamera.touch.view;

/**
 * The focus frame of a drawable placed on an {@link OverlayView}. The photo editor puts its
 * stickers on a StickerView instead, so the overlay holds labels only and reports no highlight.
 */
public class MyHighlightView {
}
