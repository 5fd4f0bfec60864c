/*
 * Leaves a gap of mHeight pixels under every row and fills it with a light grey rectangle that
 * spans the list's width inside its padding.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A grey line of the given height under each downloaded filter group.
 */
public class FilterManageDecoration extends RecyclerView.ItemDecoration {
    private final int mHeight;
    private final Paint mPaint = new Paint();

    public FilterManageDecoration(Context context, int height) {
        mHeight = height;
        mPaint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = mHeight;
    }

    /**
     * onDraw runs before the rows are drawn, so the bars sit beneath them. Each bar covers exactly
     * the gap getItemOffsets reserved: from the child's bottom down mHeight pixels, for each child
     * currently attached.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + mHeight, mPaint);
        }
    }
}
