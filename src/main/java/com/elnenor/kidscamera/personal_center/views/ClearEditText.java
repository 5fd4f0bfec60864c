/*
 * Keeps the right compound drawable in step with focus and text. updateClear runs on construction,
 * on every text change and on every focus change, showing the clear mark when both hold and
 * removing it otherwise. A release that lands in the mark's strip at the right edge empties the
 * text, and the event is then passed on as usual.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elnenor.kidscamera.R;

/**
 * An input that shows a clear mark at its right end while it has focus and text; a tap on the
 * mark empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = ContextCompat.getDrawable(context, R.drawable.loginregist_delete);
        // setCompoundDrawables draws only drawables that have bounds, so the bounds are set once
        // here at the drawable's natural size.
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
        updateClear();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClear() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // managed here.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClear : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip is the mark's width, measured in from the right padding; for example,
        // width 600, padding 20 and a 40-wide mark give x >= 540. Only x is checked, not y.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getIntrinsicWidth()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
