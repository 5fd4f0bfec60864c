/*
 * Builds the whole emoji keyboard once, in the constructor. It reads every emoji into mData, makes
 * one page view per block of EACH_PAGER entries and keeps those pages in mPages, which a ViewPager
 * then shows. A grid click maps its position on the page back to an index in mData before calling
 * the listener, and the delete key calls onDelete. Clicks read mListener when they happen, so the
 * listener can be set at any time after construction.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.adapter.EmojiRecyclerAdapter;
import com.elnenor.kidscamera.main.emoji.EmojiInfo;
import com.elnenor.kidscamera.main.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel under the comment input: pages of 20 emoji in rows of 7, each page with a
 * delete key. A chosen emoji or the delete key goes to the listener.
 */
public class TimeEditView extends RelativeLayout {
    /**
     * Page p holds mData[p * 20] up to, but not including, mData[(p + 1) * 20].
     */
    private static final int EACH_PAGER = 20;
    private final EmojiInfo[] mData;
    private final List<View> mPages = new ArrayList<>();
    private OnTimeEmojiChooseListener mListener;

    public TimeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFAFAFA);
        mData = new EmojiParser(context).readEmojiExpression();
        // One page per started block. For example, 45 emoji give pages 0, 1 and 2 (0, 20 and 40
        // are all below 45), and the last page holds five. No emoji gives no pages.
        for (int page = 0; page * EACH_PAGER < mData.length; page++) {
            mPages.add(newPage(context, page));
        }
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // The stored view is reused, not rebuilt. destroyItem must detach it, because a view
            // that still has a parent cannot be added again when its page returns.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View newPage(Context context, final int page) {
        RelativeLayout layout = new RelativeLayout(context);
        RecyclerView grid = new RecyclerView(context);
        // Seven columns, so 20 emoji fill two rows of seven and one of six.
        grid.setLayoutManager(new GridLayoutManager(context, 7));
        EmojiRecyclerAdapter adapter = new EmojiRecyclerAdapter(context);
        ArrayList<EmojiInfo> emoji = new ArrayList<>();
        // The first bound stops the last page at the end of mData.
        for (int i = page * EACH_PAGER; i < mData.length && i < (page + 1) * EACH_PAGER; i++) {
            emoji.add(mData[i]);
        }
        adapter.setData(emoji);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mListener != null) {
                    // position counts within this page's grid; for example, page 2, position 3
                    // gives mData[43].
                    mListener.onChoose(mData[page * EACH_PAGER + position]);
                }
            }
        });
        grid.setAdapter(adapter);
        layout.addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.drawable.video_btn_delete_g);
        int size = getResources().getDimensionPixelSize(R.dimen.x56);
        // RelativeLayout rules pin the key to the bottom right, inset by the x28 and x70 margins.
        // Because it is added after the grid, it draws above it.
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(ALIGN_PARENT_RIGHT);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.x28);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.x70);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDelete();
                }
            }
        });
        layout.addView(delete, params);
        return layout;
    }

    /**
     * Taps made while no listener is set are dropped.
     */
    public void setOnTimeEmojiChooseListener(OnTimeEmojiChooseListener listener) {
        mListener = listener;
    }

    public interface OnTimeEmojiChooseListener {
        void onChoose(EmojiInfo emojiBean);

        void onDelete();
    }
}
