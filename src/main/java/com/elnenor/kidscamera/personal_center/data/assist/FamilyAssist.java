/*
 * Singleton that drives the family pager in the personal center. bindView stores the host fragment
 * and views, wires the left and right arrows, registers with FamilyManager for updates and loads
 * data at once; clearAll drops those references and unregisters. Each load reads the family list
 * and current index from FamilyManager. With at least one family it shows the pager and posts a
 * rebuild that creates one MemberFragment per family. Otherwise it shows a prompt to complete the
 * profile. Arrow clicks and page swipes both write the new index back to FamilyManager and refresh
 * the arrows.
 */
package com.elnenor.kidscamera.personal_center.data.assist;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.personal_center.adapter.FamilyViewPagerAdapter;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.fragment.MemberFragment;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaTextView;

import java.util.ArrayList;
import java.util.List;

public class FamilyAssist implements OnUpdateListener {
    private static final String TAG = "FamilyAssist";
    private List<FamilyBean> mFamilyBeanList;
    private static volatile FamilyAssist instance;
    private Context mContext;
    private ViewPager mViewPager;
    private FamilyViewPagerAdapter mFamilyAdapter;
    private View mLeftBtn, mRightBtn;
    private LinearLayout mViewPagerContainer;
    private LinearLayout mFinishContainer;
    private AlphaTextView mFinishData;
    /**
     * Host fragment: its child FragmentManager owns the pager pages, and a null value marks the
     * assist as unbound.
     */
    private Fragment fragment;

    private List<MemberFragment> mFragmentLists;
    /**
     * Index snapshot taken in updateData, then used later when the posted rebuild runs.
     */
    private int currentFamilyIndex;

    public static FamilyAssist getInstance() {
        if (instance == null) {
            synchronized (FamilyAssist.class) {
                if (instance == null) {
                    instance = new FamilyAssist();
                }
            }
        }
        return instance;
    }

    private FamilyAssist() {
    }

    /**
     * Must be called before any update can arrive. init dereferences the arrow views at once, so
     * they must not be null.
     */
    public void bindView(Fragment f, Context context, ViewPager ViewPager, View left, View right, LinearLayout ViewPagerContainer, LinearLayout FinishContainer, AlphaTextView FinishData) {
        mContext = context;
        mViewPager = ViewPager;
        mLeftBtn = left;
        mRightBtn = right;
        mViewPagerContainer = ViewPagerContainer;
        mFinishContainer = FinishContainer;
        mFinishData = FinishData;
        fragment = f;
        init();
        PLog.i("personalConfig", "ddd=");
    }

    /**
     * Drops all view and context references and unregisters the listener. A queued updateViewPager
     * posted earlier then finds the views unbound and does nothing.
     */
    public void clearAll() {
        mContext = null;
        mViewPager = null;
        mLeftBtn = null;
        mRightBtn = null;
        mViewPagerContainer = null;
        mFinishContainer = null;
        mFinishData = null;
        fragment = null;
        FamilyManager.getInstance().removeUpdateListener(this);
    }

    @Override
    public void onUpdate(int code, Object obj) {
        switch (code) {
            // 1: 更新所有
            case 1:
                PLog.i(TAG, "更新所有  Assist");
                updateData();
                break;
            default:
                break;
        }
    }

    private void init() {
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from FamilyManager, not the pager. The left arrow is hidden at
                // index 0, so a normal tap never goes below 0.
                int currentFamilyP = FamilyManager.getInstance().getCurrentFamilyIndex();
                mViewPager.setCurrentItem(currentFamilyP - 1);
                FamilyManager.getInstance().updateCurrentFamily(currentFamilyP - 1);
                updateBtnStatusAddSensor(currentFamilyP - 1);
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentFamilyP = FamilyManager.getInstance().getCurrentFamilyIndex();
                mViewPager.setCurrentItem(currentFamilyP + 1);
                FamilyManager.getInstance().updateCurrentFamily(currentFamilyP + 1);
                updateBtnStatusAddSensor(currentFamilyP + 1);
            }
        });
        // Registration happens after the arrows are wired, and updateData then runs at once so the
        // views match the current state without waiting for an update.
        FamilyManager.getInstance().addUpdateListener(this);
        updateData();
    }

    private void updateData() {
        mFamilyBeanList = FamilyManager.getInstance().getFamilyInfo();
        currentFamilyIndex = FamilyManager.getInstance().getCurrentFamilyIndex();
        if (mFamilyBeanList != null && mFamilyBeanList.size() > 0) {
            mViewPagerContainer.setVisibility(View.VISIBLE);
            mFinishContainer.setVisibility(View.GONE);
            // The rebuild is posted to the application handler instead of run inline, so it runs
            // after the current work on that handler's thread.
            KidsApplication.getInstance().handler.post(this::updateViewPager);
        } else {
            mViewPagerContainer.setVisibility(View.GONE);
            mFinishContainer.setVisibility(View.VISIBLE);
            mFinishData.setText("快来完善资料吧");
        }
    }

    final void updateViewPager() {
        Log.d(TAG, "updateViewPager: ");
        if (mViewPager == null || fragment == null) {
            return;
        }
        // A fresh list is made on each rebuild. The adapter reads this field, so getItem and
        // getCount follow the newest list.
        mFragmentLists = new ArrayList<>();
        if (mFamilyBeanList != null) {
            for (int i = 0; i < mFamilyBeanList.size(); i++) {
                FamilyBean familyBean = mFamilyBeanList.get(i);
                // The local variable hides the field of the same name. Each page is built from one
                // family's id with false as the second argument.
                MemberFragment fragment = MemberFragment.newInstance(familyBean.getFamilyId(), false);
                mFragmentLists.add(fragment);
            }
            // Arrow visibility is set only when a family list exists, because updateBtnStatus
            // reads its size.
            updateBtnStatus(currentFamilyIndex);
        }
        mViewPager.setAdapter(new FragmentStatePagerAdapter(fragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentLists.get(position);
            }

            @Override
            public int getCount() {
                int size = mFragmentLists == null ? 0 : mFragmentLists.size();
                Log.d(TAG, "getCount: size = " + size);
                return size;
            }
        });
        // The saved index is restored after the adapter is set, so the pager opens on the family
        // that was current when the data loaded.
        mViewPager.setCurrentItem(currentFamilyIndex);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page makes that family current in FamilyManager, matching what the
                // arrow clicks do.
                FamilyManager.getInstance().updateCurrentFamily(position);
                updateBtnStatusAddSensor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateBtnStatus(int i) {
        if (mLeftBtn == null || mRightBtn == null) {
            return;
        }
        mLeftBtn.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
        // Example: with 3 families, index 0 shows only the right arrow, index 2 shows only the
        // left, and index 1 shows both. A single family hides both arrows.
        mRightBtn.setVisibility(i >= mFamilyBeanList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private void updateBtnStatusAddSensor(int i) {
        updateBtnStatus(i);
        // The same click-statistics event id is reported for every arrow tap or page change.
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M10_P38_L1_F03");
    }
}
