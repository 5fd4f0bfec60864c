/*
 * Serves a fixed list of fragments as pager pages: page i is fragment i, and the page count is the
 * list's size.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The material store's pages (stickers, filters), one fragment each.
 */
public class AssetPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held as given, not copied. FragmentPagerAdapter calls getItem only for positions its
     * FragmentManager does not already hold.
     */
    private final List<Fragment> mFragments;

    public AssetPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
