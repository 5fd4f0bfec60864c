/*
 * Feeds CameraLineActivity's ViewPager the prepared page fragments and gives each page its tab
 * title by index.
 */
package com.elnenor.kidscamera.create;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CameraLineActivityPAdapter extends FragmentPagerAdapter {

    private List<Fragment> dataList;
    private List<String> mTabTitleName;

    /**
     * The title list is shared with the caller and changed in place: seven fixed titles for the
     * built-in pages are appended after the database tab names, so every later reader of that list
     * sees them.
     */
    public CameraLineActivityPAdapter(FragmentManager fm, List<Fragment> dataList, List<String> tabTitleName) {
        super(fm);
        this.dataList = dataList;
        mTabTitleName = tabTitleName;
        mTabTitleName.add("满月");
        mTabTitleName.add("百日");
        mTabTitleName.add("周岁诞");
        mTabTitleName.add("睡宝");
        mTabTitleName.add("宅家玩");
        mTabTitleName.add("出游");
        mTabTitleName.add("小情人");

    }

    @Override
    public Fragment getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Relies on titles and fragments being in the same order, database pages first.
        return mTabTitleName.get(position);
    }
}
