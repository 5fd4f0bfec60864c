/*
 * Subclasses implement only onClick. updateDrawState sets its own colour and drops the underline
 * without calling super, so the theme's link colour never applies.
 */
package com.elnenor.kidscamera.main.spanable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A tappable name in a comment: drawn in the name colour, without underline; the subclass says
 * what a tap does.
 */
public abstract class SpannableClickable extends ClickableSpan {
    private static final int NAME_COLOR = 0xFF576B95;

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(NAME_COLOR);
        ds.setUnderlineText(false);
    }
}
