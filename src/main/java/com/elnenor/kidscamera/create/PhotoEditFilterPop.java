/*
 * Builds a bottom popup holding a horizontal filter row and, above it, a strength bar. The adapter
 * gets the bar's layout and the select listener, so it decides when the bar shows. Strength
 * changes go straight to the caller's seek bar listener. The caller passes new lists and the
 * chosen filter's name through update. After a choice, the caller calls rvTranslate to bring that
 * filter to the centre.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.listener.OnFilterSelectListener;
import com.elnenor.kidscamera.views.CustomPopupWindow;

import java.util.List;

/**
 * The photo editor's filter panel: a row of filters and, over it, the strength bar of the chosen
 * filter, which the adapter shows and hides. A chosen filter is scrolled to the middle.
 */
public class PhotoEditFilterPop {
    private final CustomPopupWindow mPopupWindow;
    private final RecyclerView mRvFilter;
    private final FilterEditPopAdapter mAdapter;
    /**
     * Public so that the caller can read or set the strength directly.
     */
    public SeekBar mSeekBar;

    public PhotoEditFilterPop(Context context, List<FilterModel> filterModels, OnFilterSelectListener listener,
                              SeekBar.OnSeekBarChangeListener seekBarListener) {
        // A tap outside dismisses the panel, and the background is left unchanged.
        mPopupWindow = new CustomPopupWindow.Builder(context)
                .setContentView(R.layout.pop_photo_edit_filter)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutSideCancel(true)
                .setAnimationStyle(R.style.bottom_pop)
                .isChangeBg(false)
                .builder();
        mSeekBar = (SeekBar) mPopupWindow.getItemView(R.id.sb_popfilteredit);
        mSeekBar.setOnSeekBarChangeListener(seekBarListener);
        RelativeLayout seekBarLayout = (RelativeLayout) mPopupWindow.getItemView(R.id.rl_seekbar_popfilteredit);
        mRvFilter = (RecyclerView) mPopupWindow.getItemView(R.id.rv_filter_popfilteredit);
        mRvFilter.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Gives the row a wide gap at its ends and after the leading entries, and a narrow gap
        // between the rest.
        mRvFilter.addItemDecoration(new PopFilterDecoration(context));
        mAdapter = new FilterEditPopAdapter(context, filterModels, seekBarLayout, listener);
        mRvFilter.setAdapter(mAdapter);
    }

    public void show(View parent) {
        // Anchored to the bottom of the parent's window with no offset.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void update(List<FilterModel> filterModels, String filterName) {
        mAdapter.update(filterModels, filterName);
    }

    /** Scrolls the row so that the filter at the adapter position comes to the middle. */
    public void rvTranslate(int position) {
        // The layout manager only knows laid-out items, so the position must be on screen when
        // this runs.
        View item = mRvFilter.getLayoutManager().findViewByPosition(position);
        // Scrolls by the item's centre minus the row's centre; for example, left 300, width 100
        // and row width 720 give 300 + 50 - 360 = -10, so the row moves 10 px left.
        mRvFilter.smoothScrollBy(item.getLeft() + item.getWidth() / 2 - mRvFilter.getWidth() / 2, 0);
    }
}
