/*
 * Lays out a downloaded group as grid pages in a pager with dot markers. Each cell loads its cover
 * and, when tapped, builds a local path from the download's file name. showPages is shared with
 * RecommendStickerView. It inflates the pager layout into the host, fills one dot per page and
 * keeps the filled dot on the page shown.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.listener.OnEditStickerSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded sticker group in the editors' sticker panel: pages of 24 stickers (12 in the
 * small panel) with a dot per page. A tap hands the sticker's file in the edit sticker folder to
 * the listener.
 */
public class StickerContentView extends FrameLayout {

    public StickerContentView(Context context, final List<EditStickerModel.EditSticker> stickers, boolean isBigViewPager,
                              final OnEditStickerSelectListener listener) {
        super(context);
        // The page size has to match the grid in the inflated page layout.
        int perPage = isBigViewPager ? 24 : 12;
        List<View> pages = new ArrayList<>();
        // An empty list gives no pages and no dots.
        for (int page = 0; page * perPage < stickers.size(); page++) {
            View pageView = inflate(context, isBigViewPager ? R.layout.layout_stickerview_big : R.layout.layout_stickerview_small, null);
            GridLayout grid = (GridLayout) pageView.findViewById(isBigViewPager ? R.id.gl_big_stickerview : R.id.gl_small_stickerview);
            // Page 1 of 30 stickers in the small panel covers indexes 12 to 23; the
            // stickers.size() check cuts off the last, partial page.
            for (int i = page * perPage; i < stickers.size() && i < (page + 1) * perPage; i++) {
                final EditStickerModel.EditSticker sticker = stickers.get(i);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Glide loads the cover into the cell asynchronously, so a cell can be blank at
                // first.
                Glide.with(context).load(sticker.getCover()).into(image);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String download = sticker.getDownload();
                        // For a download ending "x/y/cat.png" the path is EDIT_STICKER_PATH +
                        // "cat.png", so the file must already sit in that folder under that name.
                        listener.stickerSelect(sticker.getId(),
                                CreateConstants.EDIT_STICKER_PATH + download.substring(download.lastIndexOf("/") + 1), false);
                    }
                });
                // Each cell needs its own params object, because a view takes ownership of the
                // params it is given.
                grid.addView(image, cellParams(context));
            }
            pages.add(pageView);
        }
        showPages(this, isBigViewPager, pages);
    }

    /**
     * Makes a square cell x90 on a side, with x20 above it and x25 to its right.
     */
    private static GridLayout.LayoutParams cellParams(Context context) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.x90);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size, size));
        params.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.x20),
                context.getResources().getDimensionPixelSize(R.dimen.x25), 0);
        return params;
    }

    /** Puts the pages in the panel's pager, with a row of dots marking the page shown. */
    static void showPages(FrameLayout host, boolean isBigViewPager, List<? extends View> pages) {
        Context context = host.getContext();
        // Inflates straight into the host, so the pager and dot views become the host's children.
        inflate(context, isBigViewPager ? R.layout.layout_stickercontentview : R.layout.layout_stickercontenview_small, host);
        ViewPager pager = (ViewPager) host.findViewById(isBigViewPager ? R.id.vp_sticker_stickercontentview : R.id.vp_sticker_stickercontentviewsmall);
        final LinearLayout dots = (LinearLayout) host.findViewById(isBigViewPager ? R.id.ll_point_stickercontentview : R.id.ll_point_stickercontentview_small);
        pager.setAdapter(new BuiltStickerPagerAdapter(context, pages));
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(context);
            // Page 0 shows first, so only the first dot starts filled.
            dot.setImageResource(i == 0 ? R.drawable.shape_editsticker_point : R.drawable.shape_editsticker_point_no);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.x7);
            dots.addView(dot, params);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Refills every dot on each page change, so exactly one dot is filled.
                for (int i = 0; i < dots.getChildCount(); i++) {
                    ((ImageView) dots.getChildAt(i)).setImageResource(
                            i == position ? R.drawable.shape_editsticker_point : R.drawable.shape_editsticker_point_no);
                }
            }
        });
    }
}
