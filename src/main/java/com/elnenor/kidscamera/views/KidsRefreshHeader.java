/*
 * A plain TextView used as the refresh header. Its gravity, vertical padding from the x20
 * dimension, grey colour and refreshing text are fixed at construction. getView returns the
 * TextView itself.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;

import com.elnenor.kidscamera.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * The app's pull-to-refresh header: a centred "refreshing" line above the list.
 */
public class KidsRefreshHeader extends AppCompatTextView implements RefreshHeader {

    public KidsRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.x20);
        setPadding(0, padding, 0, padding);
        // ARGB value; the leading FF makes the grey fully opaque.
        setTextColor(0xFF999999);
        setText(R.string.kids_refreshing);
    }

    @Override
    public View getView() {
        return this;
    }
}
