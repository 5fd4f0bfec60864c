/*
 * Management screen with a sticker page (index 0) and a filter page (index 1) in a
 * NoScrollViewPager. The pages are created only after both storage permissions are granted; if
 * they are denied, the screen shows a toast and closes. Tab labels switch pages without animation
 * and swap highlight colours. The select-all and cancel buttons swap visibility and select or
 * clear every item on whichever page is current, reaching straight into that page's fragment and
 * adapter.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.adapter.AssetManagePAdapter;
import com.elnenor.kidscamera.create.storenetwork.fragment.FilterManageFragment;
import com.elnenor.kidscamera.create.storenetwork.fragment.StickerManagerFragment;
import com.elnenor.kidscamera.main.view.NoScrollViewPager;
import com.elnenor.kidscamera.views.AlphaTextView;

import java.util.ArrayList;
import java.util.List;

public class AssetStoreManageActivity extends BaseActivity {
    private List<Fragment> fragList = new ArrayList<>();
    /**
     * Both fragment fields stay null until the permission callback succeeds and initData runs, so
     * the select-all and cancel handlers depend on that having happened first.
     */
    private FilterManageFragment filterManageFragment;
    private StickerManagerFragment stickerManagerFragment;
    @BindView(R.id.iv_back_assetstoremanageactivity)
    public AlphaTextView mIv_back_assetStoreManageActivity;
    @BindView(R.id.tv_sticker_assetstoremanageactivity)
    AlphaTextView mTv_sticker_assetStoreManageActivity;
    @BindView(R.id.tv_filter_assetstoremanageactivity)
    AlphaTextView mTv_filter_assetStoreManageActivity;
    @BindView(R.id.tv_allselect_assetstoremanageactivity)
    public AlphaTextView mTv_allSelect_assetStoreManageActivity;
    @BindView(R.id.tv_cancel_assetstoremanageactivity)
    public AlphaTextView mTv_cancel_assetStoreManageActivity;
    @BindView(R.id.vp_vp_assetstoremanageactivity)
    NoScrollViewPager mVp_vp_assetStoreManageActivity;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_assetstoremanage);
        ButterKnife.bind(this);
        initPermission();
    }

    private void initPermission() {
        // Both read and write external storage are requested together, and the callback reports
        // one combined result.
        String[] perMissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        checkPermission(perMissions, new OnPermissionResultListener() {
            @Override
            public void permissionResult(boolean isSuccess) {
                if (isSuccess) {
                    initData();
                    initEvent();
                } else {
                    Toast.makeText(AssetStoreManageActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void initData() {
        // Clearing first means a repeated call replaces the pages instead of appending duplicates.
        fragList.clear();
        filterManageFragment = new FilterManageFragment();
        stickerManagerFragment = new StickerManagerFragment();
        // Adding the sticker fragment first makes it page 0, which matches the tab indices used in
        // onClickView.
        fragList.add(stickerManagerFragment);
        fragList.add(filterManageFragment);
        AssetManagePAdapter assetManagePAdapter = new AssetManagePAdapter(getSupportFragmentManager(), fragList);
        mVp_vp_assetStoreManageActivity.setAdapter(assetManagePAdapter);
    }

    public void initEvent() {
    }

    @OnClick({R.id.iv_back_assetstoremanageactivity, R.id.tv_allselect_assetstoremanageactivity, R.id.tv_cancel_assetstoremanageactivity,
            R.id.tv_sticker_assetstoremanageactivity, R.id.tv_filter_assetstoremanageactivity})
    public void onClickView(View view) {
        // The page is read once, before the switch, so select-all and cancel act on the page shown
        // when the tap happened.
        int currentTab = mVp_vp_assetStoreManageActivity.getCurrentItem();
        switch (view.getId()) {
            case R.id.iv_back_assetstoremanageactivity:
                finish();
                break;
            case R.id.tv_allselect_assetstoremanageactivity:
                // Select-all and cancel each hide themselves and show the other, so only one of
                // the two is visible after either tap.
                mTv_cancel_assetStoreManageActivity.setVisibility(View.VISIBLE);
                mTv_allSelect_assetStoreManageActivity.setVisibility(View.GONE);
                if (currentTab == 0) {
                    // Every name in the fragment's nameList is added to the adapter's deleteName
                    // collection, and the adapter is then redrawn to show the selection.
                    stickerManagerFragment.stickerManagerAdapter.deleteName.addAll(stickerManagerFragment.nameList);
                    stickerManagerFragment.stickerManagerAdapter.notifyDataSetChanged();
                } else if (currentTab == 1) {
                    // Checks every filter set, on screen or not.
                    filterManageFragment.filterManageAdapter.setAllChecked(true);
                }

                break;
            case R.id.tv_cancel_assetstoremanageactivity:
                mTv_cancel_assetStoreManageActivity.setVisibility(View.GONE);
                mTv_allSelect_assetStoreManageActivity.setVisibility(View.VISIBLE);
                if (currentTab == 0) {
                    // Clearing deleteName drops every sticker selection before the redraw.
                    stickerManagerFragment.stickerManagerAdapter.deleteName.clear();
                    stickerManagerFragment.stickerManagerAdapter.notifyDataSetChanged();
                } else if (currentTab == 1) {
                    filterManageFragment.filterManageAdapter.setAllChecked(false);
                }
                break;
            case R.id.tv_sticker_assetstoremanageactivity:
                // Passing false switches the page with no scroll animation; the highlight colour
                // then moves to the sticker label.
                mVp_vp_assetStoreManageActivity.setCurrentItem(0, false);
                mTv_sticker_assetStoreManageActivity.setTextColor(Color.parseColor("#fec934"));
                mTv_filter_assetStoreManageActivity.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.tv_filter_assetstoremanageactivity:
                mTv_sticker_assetStoreManageActivity.setTextColor(Color.parseColor("#333333"));
                mTv_filter_assetStoreManageActivity.setTextColor(Color.parseColor("#fec934"));
                mVp_vp_assetStoreManageActivity.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

}
