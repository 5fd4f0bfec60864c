/*
 * Gives each grid cell its left, right and bottom offsets so that every column ends up the same
 * width. The header at position 0 gets no offsets at all.
 */
package com.elnenor.kidscamera.create.storenetwork.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps in a grid whose first row is a full-width header: the given space between the cells
 * of a row, at both ends and under each row.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public SpacesItemDecoration(int space, Context context) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 is the header, and -1 is a view not bound to the adapter; neither gets
        // offsets.
        if (position <= 0) {
            return;
        }
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = (position - 1) % spans;
        // Subtracting 1 skips the header when counting columns. With space 30 and 3 spans, columns
        // 0, 1 and 2 get left 30, 20, 10 and right 10, 20, 30. Each cell loses 40 in all, and each
        // gap between cells is 30.
        outRect.left = mSpace - column * mSpace / spans;
        outRect.right = (column + 1) * mSpace / spans;
        outRect.bottom = mSpace;
    }
}
