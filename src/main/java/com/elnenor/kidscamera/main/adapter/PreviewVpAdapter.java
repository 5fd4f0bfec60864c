/*
 * Serves pages from a fragment list that is set later; until then it has no pages.
 */
package com.elnenor.kidscamera.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The full-screen previews of a post's photos and videos, one fragment per item; pages off
 * screen are let go.
 */
public class PreviewVpAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;

    public PreviewVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragments) {
        // Replaces the list by reference and tells the pager the data changed.
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance from the list rather than creating a new fragment.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
