/*
 * Manages a comment input bar whose vertical position follows either the soft keyboard or an emoji
 * panel. The constructor runs config, view lookup, size loading and listener registration in that
 * order, and subclasses override these hooks. A global layout listener on the decor view calls
 * refreshLayout on each layout pass; it reads where the divider line sits to infer whether the
 * keyboard is up, then sets the bar's top margin. The send button hands trimmed text to an
 * InputListener, and detory must be called to unregister the layout listener.
 */
package com.elnenor.kidscamera.main.manager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.elnenor.frame.util.KeyBoardUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.emoji.EmojiInfo;
import com.elnenor.kidscamera.main.emoji.EmojiParser;
import com.elnenor.kidscamera.main.view.BlockEditText;
import com.elnenor.kidscamera.main.view.TimeEditView;
import com.elnenor.kidscamera.utils.KeyboardUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 评论文本框管理类
 */

public class MyInputManager {
    private static final String TAG = "MyInputManager";
    protected FrameLayout mFlInputArea;
    protected View mVLine;
    protected CircleImageView mIvHead;
    protected BlockEditText mBet;
    protected TextView mTvSend;
    protected AlphaImageView mIvEmoji;
    protected TimeEditView mTevEmoji;
    protected int statusHeight;
    protected int inputHight;
    /**
     * Last window y of the divider line seen by refreshLayout; a layout pass repositions the bar
     * only when this changes, unless the refresh is forced.
     */
    protected int keyBoradTop;
    /**
     * Top margins last applied for the keyboard and emoji states, where zero means none is
     * recorded; switching state reads the other state's mark once and clears it.
     */
    protected int markKeyBoard;
    protected int markEmoji;
    protected int emojiHight;
    protected Activity mActivity;
    protected EmojiParser mEmojiParser;// 情绪库
    /**
     * Reused delete key-down event that is passed to the edit text to remove the character before
     * the cursor.
     */
    protected final KeyEvent keyEventDown = new KeyEvent(
            KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
    protected boolean isShowKeyBoard = false;
    protected boolean isShowEmoji = false;

    /**
     * Order matters: initView must run before initListener, which attaches to the views, and
     * initDate must run before any layout pass reads the sizes.
     */
    protected MyInputManager(Activity mainActivity) {
        this.mActivity = mainActivity;
        initConifg();
        initView();
        initDate();
        initListener();
    }

    protected void initDate() {
        statusHeight = ScreenUtils.getStatusHeight(mActivity);
        inputHight = (int) mActivity.getResources().getDimension(R.dimen.x120);
        emojiHight = (int) mActivity.getResources().getDimension(R.dimen.x511);
    }

    /** 设置输入法模式 */
    protected void initConifg() {
        // Resize mode makes the window shrink when the keyboard opens, which moves the divider
        // line and lets refreshLayout detect the keyboard.
        mActivity
                .getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEmojiParser = new EmojiParser(mActivity);
    }

    protected void initView() {
        mFlInputArea = (FrameLayout) mActivity.findViewById(R.id.fl_input);
        mVLine = (View) mActivity.findViewById(R.id.line_input);
        mIvHead = (CircleImageView) mActivity.findViewById(R.id.iv_head_input);
        mBet = (BlockEditText) mActivity.findViewById(R.id.et_input);
        mTvSend = (TextView) mActivity.findViewById(R.id.tv_send_input);
        mIvEmoji = (AlphaImageView) mActivity.findViewById(R.id.iv_emoji_input);
        mTevEmoji = (TimeEditView) mActivity.findViewById(R.id.tev_emoji);
    }

    /**
     * 键盘显示状态改变
     */
    protected void refreshLayout(boolean must) {
        // Infers the keyboard height from the divider line's window y: newkeyBorad is the screen
        // height minus that y, plus the line's own height. On a 1920-pixel screen with a 1-pixel
        // line at y 1000 the value is 921, above 300, so the keyboard counts as open; with the
        // line at 1900 it is 21, and the keyboard counts as closed.
        int[] location = new int[2];
        mVLine.getLocationInWindow(location);
        final int thiskeyBoardTop = location[1];
        final int newkeyBorad = getBottomLine() - thiskeyBoardTop
                + mVLine.getHeight();
        // The global listener fires on every layout pass, so work is skipped while the line stays
        // put; must=true forces a recompute, which the emoji button uses when the line does not
        // move.
        if (thiskeyBoardTop != keyBoradTop || must) {
            keyBoradTop = thiskeyBoardTop;
            if (newkeyBorad > 300) { // 已经弹出来了
                PLog.e(TAG, "打开键盘 ");
                isShowKeyBoard = true;
                isShowEmoji = false;
                // Margin that puts the bar just above the keyboard: the line's y minus the bar
                // height, minus the status bar to convert from window coordinates.
                int keyboardLine = keyBoradTop - inputHight - statusHeight;
                // When coming from the emoji state, the recorded emoji margin is consumed once,
                // and the distance between the two positions is passed to doAnim.
                if (markEmoji != 0) {
                    int x = markEmoji;
                    markEmoji = 0;
                    doAnim(x - keyboardLine);
                }
                markKeyBoard = keyboardLine;
                LayoutParams layoutParams = (LayoutParams) mFlInputArea.getLayoutParams();
                layoutParams.topMargin = mVaMoveAdjust + keyboardLine;
                mFlInputArea.setLayoutParams(layoutParams);
            } else {// 回到缩起来的状态
                PLog.e(TAG, "关闭键盘 ");
                isShowKeyBoard = false;
                // With the keyboard gone, the emoji flag decides whether the bar rests above the
                // emoji panel or at the bottom of the screen.
                if (isShowEmoji) {
                    // For example, with screen height 1920, emojiHight 511, inputHight 120 and
                    // statusHeight 60, the bar's margin becomes 1229, and the panel sits 120 below
                    // it at 1349.
                    int emojiLine = getBottomLine() - emojiHight - inputHight - statusHeight;
                    if (markKeyBoard != 0) {
                        int x = markKeyBoard;
                        markKeyBoard = 0;
                        doAnim(x - emojiLine);
                    }
                    markEmoji = emojiLine;
                    LayoutParams layoutParams = (LayoutParams) mFlInputArea.getLayoutParams();
                    layoutParams.topMargin = mVaMoveAdjust + emojiLine;
                    mFlInputArea.setLayoutParams(layoutParams);
                    layoutParams = (LayoutParams) mTevEmoji.getLayoutParams();
                    layoutParams.topMargin = inputHight + emojiLine + mVaMoveAdjust;
                    mTevEmoji.setLayoutParams(layoutParams);
                } else {
                    // With neither the keyboard nor the emoji panel showing, the bar is parked at
                    // the screen bottom, the same position dismiss uses.
                    Point p = new Point();
                    mActivity.getWindowManager().getDefaultDisplay().getSize(p);
                    int bottomLine = p.y - inputHight - statusHeight;
                    LayoutParams layoutParams = (LayoutParams) mFlInputArea.getLayoutParams();
                    layoutParams.topMargin = bottomLine;
                    mFlInputArea.setLayoutParams(layoutParams);
                }
            }
        }
    }

    protected ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    protected void initListener() {
        // Runs on every global layout pass of the window, which is why refreshLayout depends on
        // its moved-line check.
        onGlobalLayoutListener = () -> {
            refreshLayout(false);
        };
        View decorView = mActivity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                onGlobalLayoutListener);
        mBet.setMyClickListener(new BlockEditText.MyClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set here, ahead of the layout pass that would otherwise set it, so
                // repeated taps do not request the keyboard again.
                if (!isShowKeyBoard) {
                    isShowKeyBoard = true;
                    showKeyBoard();
                }
            }
        });
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is trimmed, so whitespace-only input arrives as an empty string; the bar is
                // dismissed only when a listener is registered, otherwise the tap does nothing.
                String content = mBet.getText().toString().trim();
                if (inputListener != null) {
                    inputListener.onSend(content);
                    dismiss();
                }
            }
        });
        mIvEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: with nothing up, the panel is shown and a forced refresh positions
                // it because the line may not move; with the keyboard up, it is hidden, and the
                // resulting layout pass puts the bar above the panel; with only the panel up, the
                // keyboard is brought back.
                if (!isShowKeyBoard && !isShowEmoji) {
                    isShowEmoji = true;
                    isShowKeyBoard = false;
                    mTevEmoji.setVisibility(View.VISIBLE);
                    refreshLayout(true);
                } else if (isShowKeyBoard) {
                    isShowEmoji = true;
                    showEmoji();
                } else {
                    showKeyBoard();
                }
            }
        });
        mTevEmoji.setOnTimeEmojiChooseListener(new TimeEditView.OnTimeEmojiChooseListener() {
            @Override
            public void onChoose(EmojiInfo emojiBean) {
                Editable text = mBet.getText();
                // Inserts what the parser produces for the resource name at the cursor, then
                // places the cursor at the old position plus the name's length.
                int pos = mBet.getSelectionEnd();
                text.insert(pos, mEmojiParser.replaceEmoji(
                        emojiBean.resName, R.dimen.x50));
                mBet.setSelection(emojiBean.resName.length() + pos);
            }

            @Override
            public void onDelete() {
                String msg = mBet.getText().toString();
                // A backspace is sent only when the field has text.
                if (msg != null && msg.length() > 0) {
                    mBet.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                }
            }
        });
    }

    /**
     * The panel is made visible before the keyboard hides, so the layout pass caused by hiding
     * sees isShowEmoji, which the caller sets, and places the bar above the panel.
     */
    protected void showEmoji() {
        mTevEmoji.setVisibility(View.VISIBLE);
        KeyboardUtil.hideSoftInput(mActivity, mBet);
    }

    protected void showKeyBoard() {
        KeyboardUtil.showSoftInput(mActivity, mBet);
        mTevEmoji.setVisibility(View.GONE);
    }

    /**
     * Display height from Display.getSize, used as the reference bottom for every margin
     * calculation.
     */
    protected int getBottomLine() {
        Point p = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(p);
        return p.y;
    }

    private ValueAnimator mVaMove;
    private int mVaMoveAdjust;
    private int mVaMoveVaule;

    protected void doAnim(final int value) {
    }

    /**
     * 回调
     */
    public interface InputListener {
        /**
         * Receives the trimmed comment text when send is tapped.
         */
        void onSend(String content);
    }

    protected InputListener inputListener;

    /**
     * Changing the hint also clears any text already typed.
     */
    public void setHint(String hint) {
        if (mBet != null) {
            mBet.setText("");
            mBet.setHint(hint);
        }
    }

    /**
     * Resets both flags, hides the panel and the keyboard, restores the default hint, and parks
     * the bar at the bottom directly instead of waiting for a layout pass.
     */
    public void dismiss() {
        isShowKeyBoard = false;
        isShowEmoji = false;
        mBet.clearFocus();
        mTevEmoji.setVisibility(View.GONE);
        KeyBoardUtils.closeKeyboard(mActivity);
        if (mBet != null) {
            mBet.setHint("请输入评论内容");
            mBet.setText("");
        }
        Point p = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(p);
        int bottomLine = p.y - inputHight - statusHeight;
        LayoutParams layoutParams = (LayoutParams) mFlInputArea.getLayoutParams();
        layoutParams.topMargin = bottomLine;
        mFlInputArea.setLayoutParams(layoutParams);
    }

    public void show() {
        isShowKeyBoard = true;
        isShowKeyBoard = false;

        showKeyBoard();

        mFlInputArea.setVisibility(View.VISIBLE);
        mBet.requestFocus();
    }

    /**
     * Removes the same listener instance that initListener added and drops the activity reference;
     * the manager must not be used afterwards, since later calls dereference mActivity.
     */
    public void detory() {

        View decorView = mActivity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(
                onGlobalLayoutListener);
        mActivity = null;

    }

    /**
     * A null or empty path falls back to the bundled default head icon; otherwise Glide loads the
     * path into the avatar view.
     */
    public void setHeadIcon(String headPath) {
        if (!TextUtils.isEmpty(headPath)) {
            Glide.with(mActivity).load(headPath)
                    .into(mIvHead);
        } else {
            mIvHead.setImageResource(R.drawable.icon_head);
        }
    }

    public void setListener(InputListener listener) {
        inputListener = listener;
    }

}
