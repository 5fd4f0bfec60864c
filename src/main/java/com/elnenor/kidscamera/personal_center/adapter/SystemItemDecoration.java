/*
 * Draws a separator line under every item of a list. getItemOffsets reserves mLine pixels below
 * each child, and onDraw paints into exactly that strip. The two methods must use the same height
 * to keep the line from overlapping item content.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elnenor.kidscamera.R;

/**
 * A thin grey line between system messages, inset from the left.
 */
public class SystemItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLine;
    private final int mInset;
    private final Paint mPaint = new Paint();

    public SystemItemDecoration(Context context) {
        mLine = context.getResources().getDimensionPixelSize(R.dimen.x1);
        mInset = context.getResources().getDimensionPixelSize(R.dimen.x32);
        // ARGB black with alpha 0x1A, which is 26 of 255 or about 10 percent opacity.
        mPaint.setColor(0x1A000000);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to every item, the last one included, so the list also ends with a line.
        outRect.bottom = mLine;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently laid out are visited, so lines are drawn for visible items
        // alone.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line runs from the left padding plus mInset to the right padding, directly under
            // the child. If mLine is 2 px and a child ends at y = 200, the strip covers y 200 to
            // 202. Its top is the child's layout bottom, so a translated child does not move its
            // line.
            c.drawRect(parent.getPaddingLeft() + mInset, child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + mLine, mPaint);
        }
    }
}
