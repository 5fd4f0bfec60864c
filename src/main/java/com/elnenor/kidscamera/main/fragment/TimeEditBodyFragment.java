/*
 * Provides a comment input bar with an emoji picker. On view creation it reads the emoji list,
 * builds seven pages, and adds a row of page dots and a one-icon indicator strip. Each page is a
 * seven-column grid of twenty emoji with a delete button. It then loads the user's icon and wires
 * the listeners. Emoji taps and the delete button go through mOnEmojiChooseListener, which by
 * default inserts the emoji's resName at the cursor or sends a DEL key to the EditText. The send
 * button passes non-empty text to mOnCommentSendListener. The emoji button switches between the
 * panel and the soft keyboard.
 */
package com.elnenor.kidscamera.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.adapter.EmojiIndicatorAdapter;
import com.elnenor.kidscamera.main.adapter.EmojiRecyclerAdapter;
import com.elnenor.kidscamera.main.emoji.EmojiInfo;
import com.elnenor.kidscamera.main.emoji.EmojiParser;
import com.elnenor.kidscamera.main.utils.PixelUtil;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.KeyboardUtil;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行评论和表情选择的容器
 */

public class TimeEditBodyFragment extends BaseFragment {
    @BindView(R.id.iv_my_icon_commend)
    CircleImageView mIvMyIconCommend;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_send_comment)
    TextView mTvSendComment;
    @BindView(R.id.iv_emoji_commend)
    ImageView mIvEmojiCommend;
    @BindView(R.id.ll_edit_body)
    RelativeLayout mLlEditBody;
    @BindView(R.id.vp_emoji)
    ViewPager mVpEmoji;
    @BindView(R.id.ll_indicator_points)
    LinearLayout mLlIndicatorPoints;
    @BindView(R.id.rv_emoji_indicator)
    RecyclerView mRvEmojiIndicator;
    @BindView(R.id.ll_emoji_container)
    LinearLayout mLlEmojiContainer;
    @BindView(R.id.rl_container_edit_all)
    RelativeLayout mRlContainerEditAll;
    @BindView(R.id.ll_edit_fragment)
    LinearLayout mLlEditFragment;
    Unbinder unbinder;
    private static final String TAG = "EditBodyFragment";
    private EmojiParser mEmojiParser;
    /**
     * The full emoji list, read once in initView. Page p shows entries p*20 up to (p+1)*20, or up
     * to the end of the list.
     */
    private EmojiInfo[] mData;
    /**
     * This count sets both the number of pages built by initPager and the number of dots made by
     * initPoints, which the page-change listener relies on.
     */
    private int mPagerSize = 7; //分7页显示
    private int mEachPagerNumber = 20;  //每页显示20个
    /**
     * mAdapter, mManager, mRecyclerView and rp are overwritten by each addRecyclerView call, so
     * after setup they refer to the last page only. Each page's click listener captures its own
     * page index instead.
     */
    private EmojiRecyclerAdapter mAdapter;
    /**
     * Page views in order; a ViewPager position is an index into this list.
     */
    private List<View> mViewLists = new ArrayList<View>();  //页面列表
    private GridLayoutManager mManager;
    private RecyclerView mRecyclerView;
    private int[] emojiIndicator = new int[]{R.drawable.comments_icon_ej
    };
    /**
     * Dots in the same order as the pages, so the dot at index i marks page i.
     */
    private List<ImageView> dots = new ArrayList<>();
    /**
     * Index of the page whose dot is currently selected; reset to 0 in initPoints.
     */
    private int currPageIndex;
    private OnEmojiChooseListener mOnEmojiChooseListener;
    private static final String EMOJI_DEL_RESNAME = "delEmojiBtn"; //         删除键
    private RelativeLayout.LayoutParams rp;
    private OnCommentSendListener mOnCommentSendListener;
    /**
     * A single DEL key-down event, reused by onDelete each time it asks the EditText to remove
     * text.
     */
    private final KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL); // 删除键
    /**
     * Holds the hint from setEtHint, so that a hint set before the view exists is still applied in
     * initView.
     */
    private String mContent;


    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_body, container, false);
        setBaseContentView(view);
        // Binding must happen before the init calls, because all of them read the bound view
        // fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
    }


    private void initView() {
        mEmojiParser = new EmojiParser(mContext);
        // The emoji list must be loaded before initPager, because getData indexes mData while each
        // page is built.
        mData = mEmojiParser.readEmojiExpression();
        mEtComment.setHint("添加评论");
        initPager();
        initRecycler();
        initPoints();
        // A stored hint replaces the default hint set above.
        if (!TextUtils.isEmpty(mContent)) {
            mEtComment.setHint(mContent);
        }
    }

    /**
     * 初始化点
     */
    private void initPoints() {
        LinearLayout.LayoutParams mDotParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDotParams.setMargins(PixelUtil.getPixel(R.dimen.x7), 0, PixelUtil.getPixel(R.dimen.x7), 0);
        dots.clear();
        // The selection starts again at the first page whenever the dots are rebuilt.
        currPageIndex = 0;
        for (int i = 0; i < mPagerSize; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.selector_emoji_points);
            imageView.setSelected(false);
            mLlIndicatorPoints.addView(imageView, mDotParams);
            dots.add(imageView);
        }
        // With mPagerSize at 7 there is always a dot at index 0 to select.
        dots.get(0).setSelected(true);  //第一个默认被选中
    }

    /**
     * 创建7个页面准备展示表情
     */
    private void initPager() {
        mViewLists.clear();
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter();
        // The adapter is attached while mViewLists is empty. The notifyDataSetChanged below then
        // makes the pager see the seven added pages.
        mVpEmoji.setAdapter(pagerAdapter);
        for (int i = 0; i < mPagerSize; i++) {  //初始化表情的recyclerview
            addRecyclerView(i);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化指示器
     */
    private void initRecycler() {
        EmojiIndicatorAdapter emojiIndicatorAdapter = new EmojiIndicatorAdapter(mContext);
        mRvEmojiIndicator.setAdapter(emojiIndicatorAdapter);
        // A horizontal grid with a span of 1 lays the indicator icons out as a single scrolling
        // row.
        mRvEmojiIndicator.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        emojiIndicatorAdapter.setData(emojiIndicator);
    }

    private void addRecyclerView(final int pager) {
        RelativeLayout mViewLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Twenty emoji in seven columns gives three rows, the last holding six.
        mManager = new GridLayoutManager(mContext, 7);   //每行7个表情
        mRecyclerView = new RecyclerView(mContext);
        mAdapter = new EmojiRecyclerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mManager);
        mAdapter.setData(getData(pager));
        final ImageView btnDel = new ImageView(getContext());
        //右下角删除键
         rp = new RelativeLayout.LayoutParams(
                PixelUtil.getPixel(R.dimen.x56),
                PixelUtil.getPixel(R.dimen.x56));
        // The bottom and right rules plus the margins below place the delete button in the page's
        // lower-right corner.
        rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rp.rightMargin = PixelUtil.getPixel(R.dimen.x28);
        rp.bottomMargin = PixelUtil.getPixel(R.dimen.x115);
        btnDel.setImageResource(R.drawable.video_btn_delete_g);
        mViewLayout.addView(mRecyclerView, params);
        // The delete button is added after the grid, so it is drawn on top of it.
        mViewLayout.addView(btnDel, rp);
        mViewLists.add(mViewLayout);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PLog.d(TAG, "onItemClick: -------------");
                // Converts a page-local position into an index in mData. For example, page 2,
                // position 5 gives 20*2+5 = 45.
                int emojiPosition = mEachPagerNumber * pager + position;
                EmojiInfo emojiInfo = mData[emojiPosition];
                if (mOnEmojiChooseListener != null) {
                    mOnEmojiChooseListener.onChoose(emojiInfo);
                }
            }
        });
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PLog.d(TAG, "onClick: -----------");
                if (mOnEmojiChooseListener != null) {
                    mOnEmojiChooseListener.onDelete();
                }
            }
        });
    }

    /**
     * Returns the slice of mData for one page. With 130 emoji, pages 0 to 5 take 20 each. For page
     * 6, (6+1)*20 = 140 exceeds 130, so the else branch copies entries 120 to 129.
     */
    private ArrayList<EmojiInfo> getData(int fromPager) {
        ArrayList<EmojiInfo> dataList = new ArrayList<>();
        if ((fromPager + 1) * mEachPagerNumber <= mData.length) {
            for (int i = fromPager * mEachPagerNumber; i < (fromPager + 1) * mEachPagerNumber; i++) {
                dataList.add(mData[i]);
            }
        } else {
            for (int i = fromPager * mEachPagerNumber; i < mData.length; i++) {
                dataList.add(mData[i]);
            }
        }
        return dataList;
    }

    private void initData() {
        // The icon is loaded only when the shared static user icon has been set; otherwise the
        // layout's image stays.
        if (KidsUser.USER_ICON != null) {
            Glide.with(mContext).load(KidsUser.USER_ICON).into(mIvMyIconCommend);
        }
    }

    private void initListener() {
        mEtComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text field closes the emoji panel.
                setEmojiVisible(false);
            }
        });
        // Registers the default emoji behaviour. A later call to setOnEmojiChooseListener replaces
        // it, and neither emoji taps nor the delete button will then edit the text.
        setOnEmojiChooseListener(new OnEmojiChooseListener() {
            @Override
            public void onChoose(EmojiInfo info) {
                PLog.d(TAG, "onChoose: -------------");
                Editable text = mEtComment.getText();
                int pos = mEtComment.getSelectionEnd();
                // Rebuilds the whole text with the emoji's resName spliced in at the cursor,
                // passed through replaceEmoji with size R.dimen.x50. For example, "ab|c" with the
                // cursor at 2 becomes "ab" + resName + "c".
                mEtComment.setText(mEmojiParser.replaceEmoji(text.subSequence(0, pos) + info.resName + text.subSequence
                        (pos, text.length()), R.dimen.x50));
                // setText moves the cursor, so the caret is put back just after the inserted name,
                // at pos plus its length.
                mEtComment.setSelection(pos + info.resName.length());
            }

            @Override
            public void onDelete() {
                PLog.d(TAG, "onDelete: -----------");
                String msg = mEtComment.getText().toString();
                // The DEL key is sent only when there is text, and the EditText handles it as if
                // the key had been pressed.
                if (msg != null && msg.length() > 0) {

                    mEtComment.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                }
            }
        });
        mTvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = mEtComment.getText();
                PLog.d(TAG, "onClick: text = " + text.toString());
                if (mOnCommentSendListener != null) {
                    // Empty text shows a toast instead of sending. If no send listener is set, the
                    // click does nothing at all.
                    if (! TextUtils.isEmpty(text)) {
                        mOnCommentSendListener.onCommentSend(text.toString());
                    }else {
                        AppToast.getInstance().show("评论内容不能为空");
                    }
                }
            }
        });
        //表情点击
        mIvEmojiCommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtComment.requestFocus();
                int visibility = mLlEmojiContainer.getVisibility();
                // If the panel is open, it closes and the keyboard opens. Otherwise the keyboard
                // is hidden and the panel is shown 300 ms later.
                if (visibility == View.VISIBLE) {
                    setEmojiVisible(false);
                    KeyboardUtil.showSoftInput(mContext, mEtComment);
                } else {
                    KeyboardUtil.hideSoftInput(mContext, mEtComment);
                    mLlEmojiContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setEmojiVisible(true);
                        }
                    }, 300);
                }
            }
        });
        mVpEmoji.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dot for the old page is cleared before the new one is selected, so only one
                // dot is lit. The modulo keeps the index within the seven dots.
                dots.get(currPageIndex % mPagerSize).setSelected(false);
                currPageIndex = position;
                dots.get(currPageIndex % mPagerSize).setSelected(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The null check makes this safe to call before binding, or after unbinding, from the
     * fragment's host.
     */
    public void setEmojiVisible(boolean visible) {
        if (mLlEmojiContainer != null) {
            mLlEmojiContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows or hides the whole edit area; like the other setters, it does nothing while the view
     * is not bound.
     */
    public void setEditLayoutVisible(boolean visible) {
        if (mLlEditFragment != null) {
            mLlEditFragment.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    //设置et数据
    public void setEtHint(String content) {
        mContent = content;
        // When the view does not yet exist, the hint is kept in mContent and applied by initView.
        if (mEtComment != null) {
            mEtComment.setHint(mContent);
        }
    }

    //清除et的数据
    public void clearEt() {
        if (mEtComment != null) {
            mEtComment.setText("");
        }
    }

    //EditText获取焦点
    public void setEtFocus() {
        if (mEtComment != null) {
            mEtComment.requestFocus();
        }
    }


    @Override
    public void onPause() {
        // The emoji panel is closed whenever the fragment pauses, so it is hidden when the
        // fragment comes back.
        super.onPause();
        setEmojiVisible(false);
    }

    public void setOnEmojiChooseListener(OnEmojiChooseListener onEmojiChooseListener) {
        mOnEmojiChooseListener = onEmojiChooseListener;
    }

    public void setOnCommentSendListener(OnCommentSendListener onCommentSendListener) {
        mOnCommentSendListener = onCommentSendListener;
    }

    public interface OnCommentSendListener {
        void onCommentSend(String comment);
    }

    public interface OnEmojiChooseListener {
        void onChoose(EmojiInfo info);

        void onDelete();
    }

    /**
     * 表情页面适配器
     */
    class EmojiPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Reports the number of prepared pages, which is zero until initPager fills
            // mViewLists.
            return mViewLists == null ? 0 : mViewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the page view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewLists.get(position), 0);
            // Adds the prepared page view to the pager and returns it as the key that
            // isViewFromObject compares against.
            return mViewLists.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewLists.get(position));
        }
    }
}
