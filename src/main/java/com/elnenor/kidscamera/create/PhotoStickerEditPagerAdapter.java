/*
 * Pages the editors' sticker groups and names each page from the titles list, by index.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

/**
 * The sticker groups of the editors' sticker panel, one page each, titled by the group names;
 * the built-in groups after the named ones have no title.
 */
public class PhotoStickerEditPagerAdapter extends BuiltStickerPagerAdapter {
    private final List<String> mTitles;

    public PhotoStickerEditPagerAdapter(Context context, List<FrameLayout> views, List<String> titles) {
        super(context, views);
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A page past the end of the titles list gets a null title, so there can be more pages
        // than titles.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
