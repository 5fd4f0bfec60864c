/*
 * A plain TextView used as the load-more footer. Its gravity, vertical padding from the x20
 * dimension, grey colour and loading text are fixed at construction. getView returns the TextView
 * itself.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;

import com.elnenor.kidscamera.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The app's load-more footer: a centred "loading" line below the list.
 */
public class KidsLoadMoreFooter extends AppCompatTextView implements RefreshFooter {

    public KidsLoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.x20);
        setPadding(0, padding, 0, padding);
        // ARGB value; the leading FF makes the grey fully opaque.
        setTextColor(0xFF999999);
        setText(R.string.kids_loading_more);
    }

    @Override
    public View getView() {
        return this;
    }
}
