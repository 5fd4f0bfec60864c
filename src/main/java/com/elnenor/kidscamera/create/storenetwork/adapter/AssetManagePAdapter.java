/*
 * Adds nothing to AssetPagerAdapter. The manager screen's pages are the given fragments, one per
 * page, in list order.
 */
package com.elnenor.kidscamera.create.storenetwork.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The pages of the downloaded-material manager (stickers, filters), as in the store.
 */
public class AssetManagePAdapter extends AssetPagerAdapter {

    public AssetManagePAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
