/*
 * Draws section headers over a RecyclerView. getItemOffsets makes room above each group's first
 * item, and onDrawOver paints the bands after the children, so headers cover item content. Group
 * boundaries come from comparing the callback's ids for neighbouring positions.
 */
package com.elnenor.kidscamera.personal_center.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.elnenor.kidscamera.R;

import java.util.List;

/**
 * Groups a list under headers: the first item of each group (by the callback's group id) gets a
 * header band above it showing the group's first line; the topmost header sticks to the top.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only bounds positions. Items at or beyond its size get neither an offset nor a header.
     */
    private final List<String> mGroups;
    private final DecorationCallback mCallback;
    private final int mHeaderHeight;
    private final int mTextLeft;
    private final Paint mBand = new Paint();
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionDecoration(List<String> groups, Context context, DecorationCallback callback) {
        mGroups = groups;
        mCallback = callback;
        mHeaderHeight = context.getResources().getDimensionPixelSize(R.dimen.x70);
        mTextLeft = context.getResources().getDimensionPixelSize(R.dimen.x32);
        mBand.setColor(0xFFF5F5F5);
        mText.setColor(0xFF333333);
        mText.setTextSize(context.getResources().getDimension(R.dimen.x28));
    }

    /**
     * Uses TextUtils.equals, so two null ids count as one group, and position 0 always starts a
     * group. Example: ids A, A, B give true, false, true.
     */
    private boolean isGroupFirst(int position) {
        return position == 0 || !TextUtils.equals(mCallback.getGroupId(position - 1), mCallback.getGroupId(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < mGroups.size() && isGroupFirst(position)) {
            outRect.top = mHeaderHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= mGroups.size()) {
                continue;
            }
            int bottom;
            if (i == 0) {
                // The first visible child carries the sticky header. Its band bottom is at least
                // mHeaderHeight, so the band stays pinned at the top while items scroll under it.
                bottom = Math.max(mHeaderHeight, child.getTop());
                // When the next item starts a new group, the band is clamped to this child's
                // bottom so the next header pushes it up. Example: with a header height of 70 and
                // a child bottom of 40, the band runs from -30 to 40.
                if (position + 1 < mGroups.size() && isGroupFirst(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
            } else if (isGroupFirst(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            c.drawRect(left, bottom - mHeaderHeight, right, bottom, mBand);
            // ascent is negative, so subtracting half of height plus ascent plus descent from
            // bottom puts the text's centre in the middle of the band.
            float baseline = bottom - (mHeaderHeight + mText.ascent() + mText.descent()) / 2;
            c.drawText(mCallback.getGroupFirstLine(position), left + mTextLeft, baseline, mText);
        }
    }

    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);
    }
}
