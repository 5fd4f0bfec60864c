package com.elnenor.kidscamera.create.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dim layer over the recommend list while the search box is open; it takes the touches
 * meant for the list below, and a tap on it closes the search.
 */
public class SearchBlockView extends View {

    public SearchBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        setClickable(true);
    }
}
