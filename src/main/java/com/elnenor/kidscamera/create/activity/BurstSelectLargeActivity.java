/*
 * Shows burst photos full screen, one pager page per path passed in, and lets the user toggle each
 * photo in or out of a shared selection list. That list then goes either to the edit screen or
 * back to the caller as the result. actionStart packs the extras that onBaseCreate reads. The
 * pager adapter builds each page from the path list and the selection list, and each toggle
 * refreshes every page and the continue button.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 */

public class BurstSelectLargeActivity extends BaseActivity
{
    private static final String TAG = "BurstSelectLargeActivit";
    @BindView(R.id.vp_burst_select_large)
    ViewPager            mVpBurstSelectBig;
    @BindView(R.id.tv_burst_select_large)
    TextView             mTextView;
    @BindView(R.id.iv_continue_burst_select_large)
    AlphaImageView       mIvContinue;
    private ArrayList<String>                   mList;
    private ArrayList<String>                   mSelectedList;
    private float                               mRatio;
    private ViewPager.OnPageChangeListener      mOnPageChangeListener;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState)
    {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_burst_select_large);
        ButterKnife.bind(this);
        // Paths for every page. Its size sets both the page count and the counter's denominator.
        mList = getIntent().getStringArrayListExtra("list");
        int currPosition = getIntent().getIntExtra("position", 0);
        // Page toggles edit this list in place and back returns it. Its order decides the numbers
        // shown on the pages.
        mSelectedList = getIntent().getStringArrayListExtra("selectedList");
        mRatio = getIntent().getFloatExtra("ratio", 4F / 3F);

        // Continue is usable only while at least one photo is selected, and the toggle handler
        // keeps this rule after each change.
        if (mSelectedList.size() == 0)
        {
            mIvContinue.setEnabled(false);
        } else
        {
            mIvContinue.setEnabled(true);
        }

        // All ItemViews are made up front, one per path. The adapter reuses them by position
        // instead of inflating pages on demand.
        List<ItemView> mItemViewList = new ArrayList();
        ItemView mItemView;
        for (int i = 0; i < mList.size(); i++)
        {
            mItemView = new ItemView(BurstSelectLargeActivity.this);
            mItemViewList.add(mItemView);
        }

        mVpBurstSelectBig.setAdapter(new BurstSelectLargeAdapter(mItemViewList));
        mVpBurstSelectBig.setCurrentItem(currPosition);
        // The counter is one-based because the int sum is worked out before the string
        // concatenation. With position 2 and five paths it reads 3/5.
        mTextView.setText(currPosition + 1 + "/" + mList.size());

        mOnPageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                if (mList != null)
                {
                    // Keeps the counter in step as the user swipes, using the same one-based
                    // format as at start.
                    mTextView.setText(position + 1 + "/" + mList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        };
        // This listener is removed again in onDestroy.
        mVpBurstSelectBig.addOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        setHideVirtualKey(this.getWindow());
    }

    @OnClick({R.id.iv_back_burst_select_large, R.id.iv_continue_burst_select_large})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back_burst_select_large:
                back();
                break;
            case R.id.iv_continue_burst_select_large:
                // Passes the current selection to the edit screen without finishing this one.
                BurstEditActivity.actionStart(this, mSelectedList);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P17_L1_F00");
                break;
        }
    }

    private void back()
    {
        Intent intent = new Intent();
        // The result carries the selection under the key selectList, not under the selectedList
        // key read at start.
        intent.putStringArrayListExtra("selectList", mSelectedList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        // The system back button goes through back, so the caller always gets the selection as an
        // OK result.
        back();
    }

    /**
     * list and selectedList are cast to ArrayList, so callers must pass ArrayList instances or the
     * cast throws ClassCastException.
     */
    public static void actionStart(Activity context, List<String> list, List<String> selectedList, int position, int requestCode, float ratio)
    {
        Intent mIntent = new Intent(context, BurstSelectLargeActivity.class);
        mIntent.putExtra("position", position);
        mIntent.putStringArrayListExtra("list", (ArrayList<String>) list);
        mIntent.putStringArrayListExtra("selectedList", (ArrayList<String>) selectedList);
        mIntent.putExtra("ratio", ratio);
        // The result is delivered under the caller's requestCode.
        context.startActivityForResult(mIntent, requestCode);
    }

    public class ItemView extends FrameLayout
    {
        @BindView(R.id.iv_burst_select_big_item)
        ImageView mIvItem;
        @BindView(R.id.tv_burst_select_big_item)
        TextView  mTvItem;

        public ItemView(@NonNull Context context)
        {
            super(context);
            View view = View.inflate(getContext(), R.layout.item_burst_select_large, this);
            ButterKnife.bind(this, view);
        }
    }

    private class BurstSelectLargeAdapter extends PagerAdapter
    {
        public List<ItemView> mViewList; //界面列表

        public BurstSelectLargeAdapter(List<ItemView> views)
        {
            mViewList = views;
        }

        //页面数量
        @Override
        public int getCount()
        {
            return mViewList.size();
        }

        //判断页面视图与对象是否为同一个
        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        //加载图片、设置选中状态，并将ItemView加入container后返回
        @Override
        public Object instantiateItem(final ViewGroup container, int position)
        {

            // Page position indexes both the path list and the cached views, so the two lists must
            // stay the same length.
            final String pathname = mList.get(position);
            ItemView mItemView = mViewList.get(position);
            Glide.with(BurstSelectLargeActivity.this).load(new File(pathname)).into(mItemView.mIvItem);
            TextView mTvItem = mItemView.mTvItem;
            // The label stores the page's selected state as a Boolean tag, and a selected page
            // shows its path's one-based place in the selection. For example, with selection [b,
            // a] the page for a shows 2.
            mTvItem.setTag(mSelectedList.contains(pathname));
            if ((Boolean) mTvItem.getTag())
            {
                mTvItem.setBackgroundResource(R.drawable.btn_chose_l_sel);
                mTvItem.setText("" + (mSelectedList.indexOf(pathname) + 1));
            } else
            {
                mTvItem.setBackgroundResource(R.drawable.btn_chose_l_nor);
                mTvItem.setText("");
            }
            mTvItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The tag holds the state from the last instantiateItem. notifyDataSetChanged,
                    // together with getItemPosition returning POSITION_NONE, makes the pager
                    // rebuild its pages. That refreshes every tag and every order number after
                    // each toggle.
                    if ((Boolean) v.getTag())
                    {
                        mSelectedList.remove(pathname);
                    } else
                    {
                        mSelectedList.add(pathname);
                    }
                    if (mSelectedList.size() > 0)
                    {
                        mIvContinue.setEnabled(true);
                    } else
                    {
                        mIvContinue.setEnabled(false);
                    }
                    notifyDataSetChanged();
                }
            });
            container.addView(mItemView);
            return mItemView;
        }

        //这个方法用来从container中移除一个View对象
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Removes the cached view for this position. The next instantiateItem adds the same
            // object back.
            container.removeView(mViewList.get(position));

        }

        @Override
        public int getItemPosition(Object object)
        {
            // Reporting every page as changed forces a rebuild on each data change, so selection
            // numbers on neighbouring pages update too.
            return POSITION_NONE;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaches the listener added in onBaseCreate.
        mVpBurstSelectBig.removeOnPageChangeListener(mOnPageChangeListener);
    }
}
