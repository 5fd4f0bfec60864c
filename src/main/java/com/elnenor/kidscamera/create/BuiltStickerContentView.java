/*
 * Builds a paged picker for built-in stickers. The sticker group list is split into pages, and
 * each page is rendered by a BuiltStickerView and placed in a ViewPager through
 * BuiltStickerPagerAdapter, with a row of indicator dots below. A flag chosen at construction
 * picks either the big layout with 24 stickers per page or the small layout with 12. All setup
 * happens in initLayout, called from the constructors, which reads the list, flag, listener and
 * context fields. Each page change repaints the dots so that only the current page's dot shows the
 * selected drawable.
 */
package com.elnenor.kidscamera.create;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.javabean.BuiltStickerBean;
import com.elnenor.kidscamera.create.listener.OnEditStickerSelectListener;

import java.util.ArrayList;
import java.util.List;

public class BuiltStickerContentView extends FrameLayout {
    /**
     * True selects the big layout and 24 stickers per page. False, which the two XML constructors
     * leave in place, selects the small layout and 12 per page.
     */
    private boolean isBigViewPager;
    private Context context;
    /**
     * Dot row for the big layout. Only one of the two dot rows is looked up, depending on
     * isBigViewPager, and the other stays null.
     */
    public LinearLayout mLl_point_stickerContentView;
    public LinearLayout mLl_point_stickerContentView_small;
    /**
     * Pages in display order: the list index is the page number, the ViewPager position and the
     * dot index all at once.
     */
    private List<BuiltStickerView> stickerViewList = new ArrayList<>();
    public List<BuiltStickerBean.GroupBean> groupBean;
    private OnEditStickerSelectListener mListener;

    public BuiltStickerContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public BuiltStickerContentView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * Every field is assigned before initLayout because it reads all of them. The same listener is
     * handed to every page, so taps on any page reach it directly.
     */
    public BuiltStickerContentView(@NonNull Context context, List<BuiltStickerBean.GroupBean> groupBean, boolean isBigViewPager, OnEditStickerSelectListener listener) {
        super(context);
        mListener = listener;
        this.context = context;
        this.isBigViewPager = isBigViewPager;
        this.groupBean = groupBean;
        initLayout();
    }

    private void initLayout() {
        if (isBigViewPager) {
            inflate(getContext(), R.layout.layout_stickercontentview, this);
            stickerViewList.clear();
            // Math.ceil on an int changes nothing, so pageSum is the plain fractional quotient,
            // and the loop test i < pageSum runs ceil(size / 24) times. For example, 30 stickers
            // give 1.25, so pages 0 and 1 are built and the second page holds 6 stickers.
            double pageSum = Math.ceil(groupBean.size()) / 24.0;
            for (int i = 0; i < pageSum; i++) {
                BuiltStickerView builtStickerView = new BuiltStickerView(context, groupBean, i, true, mListener);
                stickerViewList.add(builtStickerView);
            }
            // The adapter receives the page list already filled, so pages must be built before
            // this line.
            BuiltStickerPagerAdapter commentStickerPagerAdapter = new BuiltStickerPagerAdapter(context, stickerViewList);
            ViewPager mVp_sticker_stickerContentView = (ViewPager) findViewById(R.id.vp_sticker_stickercontentview);
            mVp_sticker_stickerContentView.setAdapter(commentStickerPagerAdapter);
            //原点初始化
            mLl_point_stickerContentView = (LinearLayout) findViewById(R.id.ll_point_stickercontentview);
            // One LayoutParams instance is shared by every dot, and its right margin of x7 spaces
            // the dots apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, 0, (int) getResources().getDimension(R.dimen.x7), 0);
            // One dot per page, so the dot count equals the page count and every position passed
            // to onPageSelected indexes an existing dot.
            for (int i = 0; i < pageSum; i++) {
                ImageView iv = new ImageView(context);
                iv.setImageResource(R.drawable.shape_editsticker_point_no);
                //为LinearLayout添加ImageView
                iv.setLayoutParams(lp);
                mLl_point_stickerContentView.addView(iv);
            }
            // The pager opens on page 0, so the first dot starts selected. The selected look is a
            // background drawn behind the unselected image, not a replacement for it.
            mLl_point_stickerContentView.getChildAt(0).setBackgroundResource(R.drawable.shape_editsticker_point);

            //给ViewPager设置滑动监听
            mVp_sticker_stickerContentView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                //页面滑动的时候
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                //页面滑动结束的时候
                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset first so the previously selected dot loses its highlight
                    // before the new one is marked.
                    for (int i = 0; i < mLl_point_stickerContentView.getChildCount(); i++) {
                        mLl_point_stickerContentView.getChildAt(i).setBackgroundResource(R.drawable.shape_editsticker_point_no);
                    }
                    mLl_point_stickerContentView.getChildAt(position).setBackgroundResource(R.drawable.shape_editsticker_point);
                }

                //页面的滑动状态发生变化的时候
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            inflate(getContext(), R.layout.layout_stickercontenview_small, this);
            stickerViewList.clear();
            // Same page count rule with 12 per page. For example, 30 stickers give 2.5, so pages
            // 0, 1 and 2 are built and the last holds 6.
            double pageSum = Math.ceil(groupBean.size()) / 12.0;
            for (int i = 0; i < pageSum; i++) {
                BuiltStickerView builtStickerView = new BuiltStickerView(context, groupBean, i, false, mListener);
                stickerViewList.add(builtStickerView);
            }
            ViewPager mVp_sticker_stickerContentViewSmall = (ViewPager) findViewById(R.id.vp_sticker_stickercontentviewsmall);
            BuiltStickerPagerAdapter commentStickerPagerAdapter = new BuiltStickerPagerAdapter(context, stickerViewList);
            mVp_sticker_stickerContentViewSmall.setAdapter(commentStickerPagerAdapter);
            //原点初始化
            mLl_point_stickerContentView_small = (LinearLayout) findViewById(R.id.ll_point_stickercontentview_small);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, 0, (int) getResources().getDimension(R.dimen.x7), 0);
            for (int i = 0; i < pageSum; i++) {
                ImageView iv = new ImageView(context);
                iv.setImageResource(R.drawable.shape_editsticker_point_no);
                //为LinearLayout添加ImageView
                iv.setLayoutParams(lp);
                mLl_point_stickerContentView_small.addView(iv);
            }
            // As in the big branch, the first dot starts selected because the pager opens on page
            // 0.
            mLl_point_stickerContentView_small.getChildAt(0).setBackgroundResource(R.drawable.shape_editsticker_point);

            //给ViewPager设置滑动监听
            mVp_sticker_stickerContentViewSmall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                //页面滑动的时候
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                //页面滑动结束的时候
                @Override
                public void onPageSelected(int position) {
                    // Every small dot is reset so that only the newly selected page's dot keeps
                    // the highlight.
                    for (int i = 0; i < mLl_point_stickerContentView_small.getChildCount(); i++) {
                        mLl_point_stickerContentView_small.getChildAt(i).setBackgroundResource(R.drawable.shape_editsticker_point_no);
                    }
                    mLl_point_stickerContentView_small.getChildAt(position).setBackgroundResource(R.drawable.shape_editsticker_point);
                }

                //页面的滑动状态发生变化的时候
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }
}
