/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry. The page count and
 * page order follow the list as given.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the family data screen, one fragment each.
 */
public class FamilyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list itself is kept. Changing it after the adapter is set needs
     * notifyDataSetChanged on the pager side.
     */
    private final List<Fragment> mFragments;

    public FamilyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
        // page yet. A position outside the list throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
