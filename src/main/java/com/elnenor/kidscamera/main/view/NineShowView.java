/*
 * Shows a grid of image cells that every setter rebuilds from scratch: all children are removed,
 * then one ImageView per item is added, up to nine, each built through the overridable newImage.
 * columns derives the column count from the child count. onMeasure makes every cell the same
 * square and sets the height to the rows used, and onLayout places the cells row by row. Each
 * cell's click reports its own index.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in square cells: one alone, two or four in two columns, others in three. A
 * tap on a picture gives its position to the listener.
 */
public class NineShowView extends ViewGroup {
    /**
     * Gap in pixels between neighbouring cells, both across and down.
     */
    private final int mSpace;
    private NickShowListener mListener;

    public NineShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = getResources().getDimensionPixelSize(R.dimen.x6);
    }

    public void setListener(NickShowListener listener) {
        mListener = listener;
    }

    public void setData(int[] resIds) {
        setCount(resIds.length);
        // Loops over the created children, never more than nine, so any resource ids past the
        // ninth are ignored.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(resIds[i]);
        }
    }

    public void setListData(List<LabelInfoBean.DataBean> list) {
        List<String> urls = new ArrayList<>();
        for (LabelInfoBean.DataBean bean : list) {
            urls.add(bean.getUrl());
        }
        // Only the URLs are kept; an empty list leaves the grid with no cells and zero height.
        setUrls(urls);
    }

    public void setBeanData(List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> list) {
        List<String> urls = new ArrayList<>();
        for (TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean bean : list) {
            urls.add(bean.getUrl());
        }
        setUrls(urls);
    }

    private void setUrls(List<String> urls) {
        setCount(urls.size());
        for (int i = 0; i < getChildCount(); i++) {
            Glide.with(getContext()).load(urls.get(i)).into((ImageView) getChildAt(i));
        }
    }

    private void setCount(int count) {
        // Old cells are dropped first so that a changed count never leaves stale pictures behind;
        // a count of zero leaves no children.
        removeAllViews();
        for (int i = 0; i < Math.min(count, 9); i++) {
            // A final copy gives each listener its own index instead of the loop variable.
            final int position = i;
            ImageView image = newImage();
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(position);
                    }
                }
            });
            addView(image);
        }
    }

    /** The view of one picture. */
    protected ImageView newImage() {
        return new ImageView(getContext());
    }

    private int columns() {
        int count = getChildCount();
        // For example, 1 picture gives 1 column, 2 or 4 give 2 columns (four form a 2x2 square),
        // and 3 or 5 to 9 give 3 columns. Zero also gives 3, but nothing is drawn.
        return count == 1 ? 1 : count == 2 || count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the spec's size whatever its mode, so the grid always takes the
        // full offered width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int columns = columns();
        // The cell side is the inner width minus the gaps, split evenly. With width 300, no
        // padding, mSpace 6 and 3 columns, cell = (300 - 12) / 3 = 96.
        int cell = (width - getPaddingLeft() - getPaddingRight() - (columns - 1) * mSpace) / columns;
        // Ceiling division: 5 cells in 3 columns need (5 + 2) / 3 = 2 rows.
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // The rows are joined by rows - 1 gaps. The zero check stops an empty grid from getting a
        // height of -mSpace.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mSpace;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every cell was measured to the same square, so any child's width gives the step. i %
            // columns picks the column and i / columns picks the row.
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + i % columns * (cell + mSpace);
            int top = getPaddingTop() + i / columns * (cell + mSpace);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    public interface NickShowListener {
        void onClick(int position);
    }
}
