/*
 * Builds a paged emoji panel: entries parsed once by EmojiParser are cut into pages of 20, each
 * shown as a seven-column RecyclerView grid, and the grids go to a ViewPager through a
 * PagerAdapter over mViewLists. init must read the data before building pages, since getData
 * indexes mData, and must notify the adapter afterwards because it was attached while the list was
 * still empty.
 */
package com.elnenor.kidscamera.main.emoji;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.adapter.EmojiRecyclerAdapter;
import com.elnenor.kidscamera.main.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 截图表情panel
 */
public class EmojiPager extends RelativeLayout{

    /**
     * 垂直布局的容器
     */
    private RelativeLayout mContent;

    /**
     * 存放页面指示器容器
     */
    private RelativeLayout mIndecator;

    private EmojiParser mParser;
    private EmojiInfo[] mData;
    private RecyclerView mRecyclerView;
    private EmojiRecyclerAdapter mAdapter;
    private GridLayoutManager mManager;
    /* 表情视图 */
    private ViewPager mViewPager;
    private List<View> mViewLists = new ArrayList<>();
    /**
     * Number of pages built; at 20 per page this covers up to 140 entries, and entries at index
     * 140 or later in mData are not placed on any page.
     */
    private int mEmojiPagerSize = 7;
    private LayoutParams mParams;

    public EmojiPager(Context context) {
        this(context,null);
    }

    public EmojiPager(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EmojiPager(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContent = new RelativeLayout(context);
        setBackgroundColor(context.getResources().getColor(R.color.kids_color_f1bf7d));
        addView(mContent);
        readData(context);
        mParams = new LayoutParams(LayoutParams.MATCH_PARENT,PixelUtil.getPixel(R.dimen.x400));
        mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mViewPager = new ViewPager(context);
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mContent.addView(mViewPager, mParams);
        mViewPager.addOnPageChangeListener(new EmojiPagerChangeListener());
        initViewPager(context);
        pagerAdapter.notifyDataSetChanged();
    }

    private void initViewPager(Context context){
        for(int i=0; i<mEmojiPagerSize;i++){
            addRecyclerView(context, i);
        }
    }

    private void addRecyclerView(Context context, int pager){
        // Each call makes a fresh manager, view and adapter and overwrites these fields, so after
        // init they point at the last page's grid; earlier grids are reached only through
        // mViewLists.
        mManager = new GridLayoutManager(context, 7);
        mRecyclerView = new RecyclerView(context);
        mAdapter = new EmojiRecyclerAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mManager);
        mAdapter.setData(getData(pager));
        mViewLists.add(mRecyclerView);
    }

    /**
     * 读取表情配置
     * @param context
     */
    private void readData(Context context){
        mParser = new EmojiParser(context);
        mData = mParser.readEmojiExpression();
    }

    /**
     * Returns the slice from pager*20 up to (pager+1)*20 of mData, clipped at its end. With 130
     * entries, page 5 gets indexes 100 to 119 and page 6 gets 120 to 129; if mData is shorter than
     * pager*20 the loop never runs and the page is empty.
     */
    private ArrayList<EmojiInfo> getData(int pager){
        ArrayList<EmojiInfo> dataList = new ArrayList<>();
        if((pager + 1) * 20 <= mData.length){
            for(int i=pager * 20; i<(pager + 1) * 20; i++){
                dataList.add(mData[i]);
            }
        }else{
            for(int i=pager * 20; i<mData.length; i++){
                dataList.add(mData[i]);
            }
        }

        return dataList;
    }

    /**
     * 表情适配器
     */
    class EmojiPagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return mViewLists == null ? 0 : mViewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the stored grid for this position at child index 0 and returns that same view as
         * the page key, which isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewLists.get(position),0);
            return mViewLists.get(position);
        }

        /**
         * Only detaches the grid from the pager; mViewLists keeps it, so the same view is shown
         * again when the page comes back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewLists.get(position));
        }
    }

    /**
     * 表情监听器
     */
    class EmojiPagerChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
