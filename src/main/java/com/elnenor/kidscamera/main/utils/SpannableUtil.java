/*
 * Wraps a whole string in a SpannableString that carries one SpannableClickable span covering
 * every character, whose click handler does nothing.
 */
package com.elnenor.kidscamera.main.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.elnenor.kidscamera.main.spanable.SpannableClickable;

public class SpannableUtil {
    public static SpannableString setSpanClickable(String string) {
        SpannableString spanString = new SpannableString(string);
        spanString.setSpan(new SpannableClickable() {
            @Override
            public void onClick(View widget) {
            }
        }, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
}
