package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Stand-in for FlycoTabLayout's CommonTabLayout: a row of equal tabs, each its title under its
 * icon; the current tab shows its selected icon and colour, and a tap reports the tab.
 */
public class CommonTabLayout extends FrameLayout {
    private final LinearLayout mTabs;
    private ArrayList<CustomTabEntity> mEntities = new ArrayList<>();
    private int mCurrentTab;
    private int mTextSelectColor = Color.BLACK;
    private int mTextUnselectColor = Color.GRAY;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * An empty list just leaves no tabs here, unlike the library, which throws
     * IllegalStateException for a null or empty list; there is also no indicator, underline or
     * message dot.
     */
    public void setTabData(ArrayList<CustomTabEntity> entities) {
        mEntities = entities;
        mTabs.removeAllViews();
        for (int i = 0; i < entities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(entities.get(i).getTabTitle());
            tab.setOnClickListener(v -> {
                if (position != mCurrentTab) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int position) {
        mCurrentTab = position;
        updateTabs();
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        updateColors();
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateColors();
    }

    /** Colours only, so that the app bar setting them on every layout asks for no new layout. */
    private void updateColors() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
        }
    }

    private void updateTabs() {
        updateColors();
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            CustomTabEntity entity = mEntities.get(i);
            ((TextView) mTabs.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0,
                    i == mCurrentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }
}
