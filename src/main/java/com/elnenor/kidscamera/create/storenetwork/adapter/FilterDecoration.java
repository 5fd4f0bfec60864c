/*
 * Adds a fixed gap, in pixels, below every row of the list, the last row included; the other sides
 * get no offset.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The store's list of material groups: the given space under every group.
 */
public class FilterDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public FilterDecoration(Context context, int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mSpace;
    }
}
