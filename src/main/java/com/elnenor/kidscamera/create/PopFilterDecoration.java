/*
 * Spaces the filter row: the first two positions and the row's far end get the wider edge size,
 * and the others get the narrow gap.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnenor.kidscamera.R;

/**
 * The camera's row of filters: a gap between the filters, a wider one after the leading entries
 * and at both ends of the row.
 */
public class PopFilterDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mEdge;

    public PopFilterDecoration(Context context) {
        mSpace = context.getResources().getDimensionPixelSize(R.dimen.x16);
        mEdge = context.getResources().getDimensionPixelSize(R.dimen.x32);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions 0 and 1 both get the wide left gap; from position 2 on, the gap is x16.
        outRect.left = position <= 1 ? mEdge : mSpace;
        // Only the last item gets a right gap, so the row ends with edge space after scrolling to
        // its end.
        if (position == state.getItemCount() - 1) {
            outRect.right = mEdge;
        }
    }
}
