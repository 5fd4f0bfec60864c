/*
 * Wraps a bottom popup window that lists filters in a horizontal RecyclerView. The constructor
 * builds the popup, then initView finds the list and its container, and initData attaches the
 * layout manager, FilterPopAdapter and item decoration; initData depends on the views initView
 * found. Tapping a filter marks it in the adapter, sends its download value and title to
 * OnFilterSelectListener, and scrolls the list. update swaps the list in both this class and the
 * adapter so the click handler stays in step.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.listener.OnFilterSelectListener;
import com.elnenor.kidscamera.views.CustomPopupWindow;

import java.util.List;

public class CameraFilterPop {
    private Context mContext;
    /**
     * Popup spans the full width at height x300, closes on an outside tap and uses the bottom_pop
     * animation.
     */
    private final CustomPopupWindow mFilterPop;
    private RecyclerView mRvFilter;
    private FilterPopAdapter filterPopAdapter;
    private List<FilterModel> mFilterModels;
    private OnFilterSelectListener mOnFilterSelectListener;
    private LinearLayout mLl_ll_filterPop;
    private LinearLayoutManager linearLayoutManager;
    private int flag = 0;
    private String mListFilter;

    public CameraFilterPop(Context context, List<FilterModel> filterModels, OnFilterSelectListener listener, String listFilter) {
        mListFilter = listFilter;
        mFilterModels = filterModels;
        mOnFilterSelectListener = listener;
            mContext = context;
            mFilterPop = new CustomPopupWindow.Builder(context).setContentView(R.layout.pop_camera_filter)
                .setwidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setheight((int) (context.getResources().getDimension(R.dimen.x300)))
                .setOutSideCancel(true).setAnimationStyle(R.style.bottom_pop).isChangeBg(false)
                .builder();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

    }

    private void initView() {
        mRvFilter = (RecyclerView) mFilterPop.getItemView(R.id.rv_filter_pop);
        mLl_ll_filterPop = (LinearLayout) mFilterPop.getItemView(R.id.ll_ll_filter_pop);
        // Tapping the container view dismisses the popup.
        mLl_ll_filterPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFilterPop.dismiss();
            }
        });
    }

    private void initData() {
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvFilter.setLayoutManager(linearLayoutManager);
            filterPopAdapter = new FilterPopAdapter(mContext, mFilterModels, mOnFilterSelectListener, this, mListFilter);
        mRvFilter.setAdapter(filterPopAdapter);
        mRvFilter.addItemDecoration(new PopFilterDecoration(mContext));

        filterPopAdapter.setOnItemClickListener((view, position) -> {
            // Adapter positions sit one ahead of mFilterModels: position n maps to model n - 1,
            // and position 0 has no model, so it is ignored.
            if (position != 0) {
                // The chosen title is passed to the adapter, and notifyDataSetChanged redraws
                // every row so the previous choice is redrawn too.
                filterPopAdapter.setPosit(mFilterModels.get(position-1).getTitle());
                filterPopAdapter.notifyDataSetChanged();
                mOnFilterSelectListener.onFilterSelect(mFilterModels.get(position - 1).getDownload(), mFilterModels.get(position - 1).getTitle());
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Scrolls so the tapped item's left edge ends x70 left of the screen middle. For
                // example, with width 1080, left 800 and x70 = 70, it scrolls by 800 - 540 + 70 =
                // 330, leaving the left edge at 470.
                mRvFilter.smoothScrollBy(view.getLeft() - width / 2 + (int)mContext.getResources().getDimension(R.dimen.x70), 0);
            }
        });
    }

    public void show(View parent) {
        // Shown at the bottom of the window that holds parent, with no offset.
        mFilterPop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
    public void dismiss(){
        mFilterPop.dismiss();
    }

    public void update(List<FilterModel> filterModels, String filterName) {
        // The click handler indexes mFilterModels, so the field is replaced along with the
        // adapter's data to keep positions pointing at the same models.
        mFilterModels = filterModels;
        filterPopAdapter.update(filterModels, filterName);
    }

    public boolean isShowing() {
        return mFilterPop.isShowing();
    }
}
