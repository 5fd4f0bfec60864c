/*
 * Puts a fixed vertical gap above every list item except the first, so the gaps fall only between
 * items.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space of the given height above every family message but the first.
 */
public class MsgItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public MsgItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap. getChildAdapterPosition returns -1 for a view without an adapter
        // position, such as one being removed, so that view gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSpace;
        }
    }
}
