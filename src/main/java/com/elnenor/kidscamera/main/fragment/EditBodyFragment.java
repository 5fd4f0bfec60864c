/*
 * A comment-entry panel with an avatar, a text box, a send button and a paged emoji picker. On
 * view creation it binds the views, reads every emoji from EmojiParser, and builds seven ViewPager
 * pages of 20-emoji grids, with indicator dots kept in step with the selected page. An emoji tap
 * goes through mOnEmojiChooseListener, which initListener sets to a handler that splices the
 * emoji's resName in at the cursor; the per-page delete button sends a backspace key event.
 * Non-empty text is handed to an outside OnCommentSendListener. The public setters check for null
 * views, so they can run before the view exists or after unbind.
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

public class EditBodyFragment extends BaseFragment{

    private static final String TAG = "EditBodyFragment";
    /**
     * Index of the last selected pager page, so its dot can be cleared when another page is
     * selected.
     */
    private int currPageIndex;
    private static final String EMOJI_DEL_RESNAME = "delEmojiBtn";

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
    /**
     * Drives both the page count and the dot count; with 20 per page, seven pages show mData
     * indexes 0..139, and entries past 139 get no page.
     */
    private int mPagerSize = 7;//分页数量
    /**
     * Also used by the tap handler to turn a position within a page back into an mData index.
     */
    private int mEachPagerNumber = 20;//每页表情数量
    private List<View> mViewLists = new ArrayList<>();
    /**
     * These four fields, and rp, are overwritten for every page in addRecyclerView, so afterwards
     * they hold only the last page's objects.
     */
    private EmojiRecyclerAdapter mAdapter;
    private GridLayoutManager mManager;
    private EmojiParser mEmojiParser;
    private EmojiInfo[] mData;
    private RecyclerView mRecyclerView;
    private RelativeLayout.LayoutParams rp;
    /**
     * A single drawable fed to the bottom indicator list in initRecycler.
     */
    private int[] emojiIndicator = {R.drawable.comments_icon_ej};//底部分页切换器
    private List<ImageView> dots = new ArrayList<>();
    private OnEmojiChooseListener mOnEmojiChooseListener;
    private OnCommentSendListener mOnCommentSendListener;
    private String mContent;
    /**
     * Reused by onDelete to fake a backspace press on the text box.
     */
    private final KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_body, container, false);
        setBaseContentView(view);
        // Binding has to happen before initView, initData and initListener, which all read the
        // @BindView fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mEmojiParser = new EmojiParser(mContext);
        // Must be loaded before initPager, because getData and the tap handlers index into mData.
        mData = mEmojiParser.readEmojiExpression();
        mEtComment.setHint("添加评论");
        initPager();
        initRecycler();
        initPoints();

        // A hint passed to setEtHint before the view existed is kept in mContent and replaces the
        // default hint here.
        if (!TextUtils.isEmpty(mContent)) {
            mEtComment.setHint(mContent);
        }
    }

    /**
     * Adds one dot per page and selects dot 0 to match the pager's first page; dots.get(0) needs
     * mPagerSize to be at least 1.
     */
    private void initPoints() {
        //初始化分页点
        LinearLayout.LayoutParams mDotParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mDotParams.setMargins(PixelUtil.getPixel(R.dimen.x7), 0, PixelUtil.getPixel(R.dimen.x7), 0);
        for (int i = 0; i < mPagerSize; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.selector_emoji_points);
            imageView.setSelected(false);
            mLlIndicatorPoints.addView(imageView, mDotParams);
            dots.add(imageView);
        }
        dots.get(0).setSelected(true);
    }

    /**
     * getCount reads mViewLists live, so the adapter can be set first; notifyDataSetChanged then
     * makes the pager pick up the seven pages added afterwards.
     */
    private void initPager() {
        EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter();
        mVpEmoji.setAdapter(pagerAdapter);
        for (int i = 0; i < mPagerSize; i++) {
            addRecyclerView(i);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {
        EmojiIndicatorAdapter emojiIndicatorAdapter = new EmojiIndicatorAdapter(mContext);
        mRvEmojiIndicator.setAdapter(emojiIndicatorAdapter);
        // Horizontal grid with a span of 1, so the indicator items lie in a single row.
        mRvEmojiIndicator.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
        emojiIndicatorAdapter.setData(emojiIndicator);
    }

    /**
     * Builds one page: a 7-column emoji grid filling a RelativeLayout, with a delete button pinned
     * to the bottom-right corner. The page is appended to mViewLists, so its list index equals its
     * page number.
     */
    private void addRecyclerView(final int pager) {
        final RelativeLayout mViewLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mManager = new GridLayoutManager(mContext, 7);
        mRecyclerView = new RecyclerView(mContext);
        mAdapter = new EmojiRecyclerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mManager);
        mAdapter.setData(getData(pager));

        final ImageView btnDel = new ImageView(getContext());
        rp = new RelativeLayout.LayoutParams(PixelUtil.getPixel(R.dimen.x56), PixelUtil.getPixel(R.dimen.x56));
        rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rp.rightMargin = PixelUtil.getPixel(R.dimen.x28);
        rp.bottomMargin = PixelUtil.getPixel(R.dimen.x115);
        btnDel.setImageResource(R.drawable.video_btn_delete_g);

        mViewLayout.addView(mRecyclerView, params);
        mViewLayout.addView(btnDel, rp);
        mViewLists.add(mViewLayout);

        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PLog.d(TAG, "onItemClick: -------------");
                // Maps a grid position to a global index; for example, page 2 at position 5 gives
                // 20*2+5 = 45.
                int emojiPosition = mEachPagerNumber * pager + position;
                EmojiInfo emojiInfo = mData[emojiPosition];
                // The listener is read at tap time, so a listener set later through
                // setOnEmojiChooseListener takes effect.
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
     * Returns the slice from pager*20 up to (but not including) min((pager+1)*20, mData.length).
     * For example, with 130 emojis, page 6 fails the 140 <= 130 check and gets indexes 120..129
     * (10 items); a page starting past the end gets an empty list.
     */
    private ArrayList<EmojiInfo> getData(int pager) {
        ArrayList<EmojiInfo> dataList = new ArrayList<>();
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

    private void initData() {
        // Loads the avatar only when the static USER_ICON is set; otherwise the view keeps
        // whatever the layout gives it.
        if(KidsUser.USER_ICON != null){
            Glide.with(mContext).load(KidsUser.USER_ICON).into(mIvMyIconCommend);
        }

    }
    private void initListener() {
        // Tapping the text box closes the emoji panel so it doesn't stay open under the keyboard.
        mEtComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmojiVisible(false);
            }
        });
        setOnEmojiChooseListener(new EditBodyFragment.OnEmojiChooseListener() {
            @Override
            public void onChoose(EmojiInfo info) {
                PLog.d(TAG, "onChoose: -------------");
                //设置表情
                Editable text = mEtComment.getText();
                //获取光标位置
                int pos = mEtComment.getSelectionEnd();
                // Inserts the emoji's resName at the selection end, keeping any selected text,
                // then re-runs replaceEmoji over the whole text with size R.dimen.x50, so the text
                // and spans are rebuilt on each insert.
                mEtComment.setText(mEmojiParser.replaceEmoji(text.subSequence(0, pos) + info.resName + text.subSequence(pos, text.length()), R.dimen.x50));
                // The new cursor offset counts the resName's raw characters. With the cursor at 3
                // and a 10-character resName, the cursor lands at 13.
                mEtComment.setSelection(pos + info.resName.length());
            }

            @Override
            public void onDelete() {
                PLog.d(TAG, "onDelete: -----------");
                String msg = mEtComment.getText().toString();
                // A backspace is only sent when there is text; EditText handles the DEL key event
                // as a backspace at the cursor.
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
                // With no send listener set, a tap does nothing, not even the empty-content toast.
                if(mOnCommentSendListener != null){
                    if (!TextUtils.isEmpty(text)) {
                        mOnCommentSendListener.onCommentSend(text.toString());
                    }else {
                        AppToast.getInstance().show("评论内容不能为空");
                    }
                }

            }
        });
        mIvEmojiCommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtComment.requestFocus();
                // Toggles between panel and keyboard: if the panel is showing, hide it and raise
                // the keyboard; otherwise hide the keyboard first and show the panel 300 ms later,
                // posted on the panel, so the two don't appear at once.
                int visibility = mLlEmojiContainer.getVisibility();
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
                // The page count equals mPagerSize, so the modulo leaves the position unchanged
                // and keeps it inside dots.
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
     * Null-checked because the bound views are null before binding and after unbind.
     */
    public void setEmojiVisible(boolean show){
        if(mLlEmojiContainer != null){
            mLlEmojiContainer.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }
    public void setEtHint(String content){
        // Stored so initView can apply the hint if this runs before the view is created.
        mContent = content;
        if(mEtComment != null){
            mEtComment.setHint(mContent);
        }
    }
    public void clearEt(){
        if(mEtComment != null){
            mEtComment.setText("");
        }
    }
    public void setEtFocus() {
        if(mEtComment != null){
            mEtComment.requestFocus();
        }
    }


    /**
     * Pages are prebuilt views from mViewLists. instantiateItem attaches the page and returns the
     * view itself as the key, which is why isViewFromObject compares by identity.
     */
    class EmojiPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViewLists == null ? 0 : mViewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mViewLists.get(position), 0);
            return mViewLists.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mViewLists.get(position));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        setEmojiVisible(false);
    }


    public void setOnEmojiChooseListener(OnEmojiChooseListener onEmojiChooseListener) {
        mOnEmojiChooseListener = onEmojiChooseListener;
    }
    public void setOnCommentSendListener(OnCommentSendListener onCommentSendListener) {
        mOnCommentSendListener = onCommentSendListener;
    }

    /**
     * onChoose receives the tapped emoji, and onDelete fires from any page's delete button.
     */
    public interface OnEmojiChooseListener {
        void onChoose(EmojiInfo info);

        void onDelete();
    }
    /**
     * Receives the comment text; it is called only when the text is non-empty.
     */
    public interface OnCommentSendListener{
        void onCommentSend(String content);
    }
}
