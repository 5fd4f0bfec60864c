/*
 * Adds the given gap before every track except the first, so the gap only falls between
 * neighbouring tracks.
 */
package com.elnenor.kidscamera.create;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The camera's row of music: the given space between neighbouring tracks.
 */
public class MusicItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public MusicItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no left gap, and so does a view that is being removed, whose position is
        // -1.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
