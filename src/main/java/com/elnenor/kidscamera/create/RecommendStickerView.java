/*
 * Splits a recommended group's cover URLs into fixed-size pages, builds a CommentStickerView for
 * each slice, and puts them in the shared pager with dots.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.widget.FrameLayout;

import com.elnenor.kidscamera.views.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended sticker group in the editors' sticker panel, not yet downloaded: its covers
 * shown faded, in pages of 24 (12 in the small panel); a tap opens the group's store page.
 */
public class RecommendStickerView extends FrameLayout {

    public RecommendStickerView(Context context, List<String> coverList, boolean isBigViewPager, CustomPopupWindow popupWindow,
                                String recommendListId) {
        super(context);
        int perPage = isBigViewPager ? 24 : 12;
        List<CommentStickerView> pages = new ArrayList<>();
        // For 30 covers in the small panel (12 per page) the pages are 0 to 11, 12 to 23 and 24 to
        // 29; an empty list gives no pages.
        for (int page = 0; page * perPage < coverList.size(); page++) {
            // subList is a view on coverList, so the list must not be changed while the pages use
            // it.
            List<String> covers = coverList.subList(page * perPage, Math.min(coverList.size(), (page + 1) * perPage));
            pages.add(new CommentStickerView(context, covers, 0, isBigViewPager, popupWindow, recommendListId));
        }
        // Reuses StickerContentView's pager and dot row, so both kinds of group look and page
        // alike.
        StickerContentView.showPages(this, isBigViewPager, pages);
    }
}
