/*
 * Attaches a lambda InputFilter to an EditText that rewrites each insertion before it lands.
 */
package com.elnenor.frame.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Input rules for views.
 */
public class ViewUtil {

    /**
     * Spaces typed or pasted into editText are dropped.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            // Returning null accepts the insertion as it is; otherwise the space-free text
            // replaces it.
            return text.contains(" ") ? text.replace(" ", "") : null;
        };
        // setFilters replaces all filters the view had, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }
}
