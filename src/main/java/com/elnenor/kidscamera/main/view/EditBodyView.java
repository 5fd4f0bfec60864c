/*
 * Builds a comment emoji panel: an inflated edit row at the top and, below it, a content area. The
 * content area holds a seven-page emoji pager, one indicator dot per page, a divider and a bottom
 * row of category icons. initView parses the emoji set once into mData, then each init method adds
 * its part. getData slices mData into pages of twenty, addRecyclerView turns each into a
 * seven-column grid, EmojiPagerAdapter serves those prebuilt pages, and EmojiChangeListener moves
 * the selected dot as pages change. Each init step assigns fresh params to the shared mParams
 * field before adding its view.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.adapter.EmojiIndicatorAdapter;
import com.elnenor.kidscamera.main.adapter.EmojiRecyclerAdapter;
import com.elnenor.kidscamera.main.emoji.EmojiInfo;
import com.elnenor.kidscamera.main.emoji.EmojiParser;
import com.elnenor.kidscamera.main.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论表情
 */

public class EditBodyView extends RelativeLayout {
    private static final String EMOJI_DEL_RESNAME = "delEmojiBtn";
    private static final String TAG = "EditBodyView";
    private Context mContext;
    private GridLayoutManager mManager;
    private RecyclerView mRecyclerView;
    private EmojiRecyclerAdapter mAdapter;
    /**
     * Page count: initPoints creates this many dots and initPager this many pages, and
     * onPageSelected relies on the two matching.
     */
    private int mPagerSize = 7;
    /**
     * Emojis per page; page p covers mData indices from p*20 up to, but not including, (p+1)*20.
     */
    private int mEachPagerNumber = 20;
    private EmojiInfo[] mData;
    private EmojiParser mEmojiParser;
    private List<View> mViewLists = new ArrayList<>();
    /**
     * Index of the page whose dot is currently selected; it starts at 0 to match the dot that
     * initPoints selects.
     */
    private int currPageIndex;
    private int[] emojiIndicator = new int[]{
            R.drawable.comments_icon_ej
    };
    private RelativeLayout mLlEditBody;
    private RelativeLayout.LayoutParams mParams;
    private RelativeLayout.LayoutParams rp;
    private List<ImageView> dots = new ArrayList<>();
    private RelativeLayout mContent;
    private final KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

    public EditBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public EditBodyView(Context context) {
        this(context, null);
    }

    public EditBodyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        mContext = context;
        // Opaque light background for the panel; the pages use a fully transparent color, so this
        // background shows through them.
        setBackgroundColor(0xFFFAFAFA);
        mEmojiParser = new EmojiParser(context);
        mData = mEmojiParser.readEmojiExpression();
        mContent = new RelativeLayout(context);
        mParams = new LayoutParams(LayoutParams.MATCH_PARENT, PixelUtil.getPixel(R.dimen.x616));
        mParams.addRule(RelativeLayout.BELOW, R.id.edit_emoji_commend);
        // The content area is added before the edit row it sits under. RelativeLayout resolves
        // BELOW rules by id at layout time, so the add order does not matter.
        addView(mContent, mParams);
        initEdit();
        initPager();
        initPoints();
        initLine();
        initState();
    }

    private void initEdit() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_comment_edit, null, false);
        view.setId(R.id.edit_emoji_commend);
        mParams = new LayoutParams(LayoutParams.MATCH_PARENT, PixelUtil.getPixel(R.dimen.x98));
        addView(view, mParams);
    }

    private void initPager() {
        ViewPager vp = new ViewPager(mContext);
        EmojiPagerAdapter adapter = new EmojiPagerAdapter();
        vp.setBackgroundColor(0x00ffffff);
        mParams = new LayoutParams(LayoutParams.MATCH_PARENT, PixelUtil.getPixel(R.dimen.x368));
        mParams.topMargin = PixelUtil.getPixel(R.dimen.x40);
        mParams.addRule(RelativeLayout.BELOW, R.id.edit_emoji_commend);
        vp.setId(R.id.edit_emoji_viewpager);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new EmojiChangeListener());

        // All pages are built up front and kept in mViewLists; the adapter only attaches and
        // detaches them.
        for (int i = 0; i < mPagerSize; i++) {
            addRecyclerView(i);
        }
        // The pages were added after setAdapter, so the adapter is told that its count has
        // changed.
        adapter.notifyDataSetChanged();
        mContent.addView(vp, mParams);
    }

    class EmojiChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Clears the previous dot before selecting the new one. The modulo keeps the index
            // inside the dots list; with seven pages and seven dots, positions already stay within
            // 0 to 6.
            dots.get(currPageIndex % mPagerSize).setSelected(false);
            currPageIndex = position;
            dots.get(currPageIndex % mPagerSize).setSelected(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private void initLine() {
        View view = new View(mContext);
        mParams = new LayoutParams(LayoutParams.MATCH_PARENT, PixelUtil.getPixel(R.dimen.x1));
        view.setBackgroundColor(0x1A000000);
        mParams.addRule(RelativeLayout.BELOW, R.id.edit_emoji_points);
        mContent.addView(view, mParams);
    }

    private void initState() {
        mParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        RecyclerView mRvEmojiState = new RecyclerView(mContext);
        EmojiIndicatorAdapter emojiIndicatorAdapter = new EmojiIndicatorAdapter(mContext);
        mRvEmojiState.setAdapter(emojiIndicatorAdapter);
        // One-row horizontal grid for the category icons, holding the one entry of emojiIndicator.
        mRvEmojiState.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.HORIZONTAL, false));
        emojiIndicatorAdapter.setData(emojiIndicator);
        mContent.addView(mRvEmojiState, mParams);
    }

    private void initPoints() {
        LinearLayout llIndicatorPoints = new LinearLayout(mContext);
        LinearLayout.LayoutParams mDotParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llIndicatorPoints.setId(R.id.edit_emoji_points);
        //表情指示点
        mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Side margins space the dots apart. The dot row is centred under the pager, with a bottom
        // margin above the divider.
        mDotParams.setMargins(PixelUtil.getPixel(R.dimen.x7), 0, PixelUtil.getPixel(R.dimen.x7), 0);
        for (int i = 0; i < mPagerSize; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.selector_emoji_points);
            imageView.setSelected(false);
            llIndicatorPoints.addView(imageView, mDotParams);
            dots.add(imageView);
        }
        llIndicatorPoints.setGravity(Gravity.CENTER_HORIZONTAL);
        mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mParams.addRule(RelativeLayout.BELOW, R.id.edit_emoji_viewpager);
        mParams.setMargins(0, 0, 0, PixelUtil.getPixel(R.dimen.x20));
        mContent.addView(llIndicatorPoints, mParams);
        // The first dot is selected to match the pager's initial page 0.
        dots.get(0).setSelected(true);
    }

    private void addRecyclerView(int pager) {
        RelativeLayout mViewLayout = new RelativeLayout(mContext);
        mViewLayout.setBackgroundColor(0x00ffffff);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Seven columns, so a full page of twenty emojis fills two rows and six cells of a third.
        mManager = new GridLayoutManager(mContext, 7);
        // mManager, mRecyclerView and mAdapter are overwritten for each page, so after initPager
        // they refer only to the last page; the pages themselves live on in mViewLists.
        mRecyclerView = new RecyclerView(mContext);
        mAdapter = new EmojiRecyclerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mManager);
        mAdapter.setData(getData(pager));
        ImageView btnDel = new ImageView(getContext());
        // The delete button is a square sized from dimension resources and pinned bottom-right
        // with margins. It is drawn over the grid because it is added after the grid.
        rp = new LayoutParams(PixelUtil.getPixel(R.dimen.x56), PixelUtil.getPixel(R.dimen.x56));
        rp.addRule(ALIGN_PARENT_BOTTOM);
        rp.addRule(ALIGN_PARENT_RIGHT);
        rp.rightMargin = PixelUtil.getPixel(R.dimen.x28);
        rp.bottomMargin = PixelUtil.getPixel(R.dimen.x70);

        btnDel.setImageResource(R.drawable.video_btn_delete_g);

        mViewLayout.addView(mRecyclerView, params);
        mViewLayout.addView(btnDel, rp);
        mViewLists.add(mViewLayout);
    }

    private ArrayList<EmojiInfo> getData(int pager) {
        ArrayList<EmojiInfo> dataList = new ArrayList<>();
        // Builds a full page when enough emojis remain; otherwise it takes the tail from p*20 to
        // the end. For example, 130 emojis give page 6 indices 120 to 129, and a page starting
        // past the end gets an empty list.
        if ((pager + 1) * mEachPagerNumber <= mData.length) {
            for (int i = pager * mEachPagerNumber; i < (pager + 1) * mEachPagerNumber; i++) {
                dataList.add(mData[i]);
            }
        } else {
            for (int i = pager * mEachPagerNumber; i < mData.length; i++) {
                dataList.add(mData[i]);
            }
        }
        return dataList;
    }

    class EmojiPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewLists == null ? 0 : mViewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Adds the prebuilt page and returns that same view as the key, which is why
         * isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewLists.get(position), 0);
            return mViewLists.get(position);
        }

        /**
         * Only detaches the page; it stays in mViewLists and is reattached by instantiateItem when
         * the user scrolls back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewLists.get(position));
        }
    }
}
