/*
 * Adapts a fixed list of prebuilt views to a ViewPager, using each view as its own page key.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A pager over ready-made page views, such as the pages of a sticker group.
 */
public class BuiltStickerPagerAdapter extends PagerAdapter {
    /**
     * Held as passed, not copied; a change to the list needs notifyDataSetChanged.
     */
    private final List<? extends View> mViews;

    public BuiltStickerPagerAdapter(Context context, List<? extends View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, matching the view that instantiateItem returns as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view must not have a parent yet, or addView throws; destroyItem removes it so it can
        // be added again.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
