/*
 * A toolbar with a centre title and, on each side, an icon and a text that XML attributes switch
 * on or off. The two-argument constructor, the one used when inflating from XML, inflates
 * layout_toolbar, binds the child views, reads the kidstoolbar attributes and applies them in
 * initView. Taps on the left icon or text call the back listener, taps on the right ones call the
 * next listener, and the public setters change texts and visibility afterwards.
 */
package com.elnenor.kidscamera.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.kidscamera.R;

public class KidsToolBar extends RelativeLayout {

    /**
     * Read once from XML attributes in the constructor and used only by initView.
     */
    private String title, leftText, rightText;
    private int leftIcon, rightIcon;
    private boolean showLeftIcon, showLeftText, showRightIcon, showRightText;
    private OnChildBackListener back;
    private OnChildRightListener next;
    @BindView(R.id.toolbar_left_icon_back)
    AlphaImageView mLeftIcon;
    @BindView(R.id.toolbar_left_text_back)
    AlphaTextView mLeftText;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_icon_right)
    AlphaImageView mRightIcon;
    @BindView(R.id.toolbar_right_text_right)
    AlphaTextView mRightText;

    /**
     * Only the AttributeSet constructor inflates and binds; after this one or the three-argument
     * one the bound children stay null, so the setters and getters need the XML path.
     */
    public KidsToolBar(Context context) {
        super(context);
    }

    public KidsToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_toolbar, this);
        ButterKnife.bind(this);
        // Each side element is hidden unless its enable attribute is true; a missing left icon
        // attribute falls back to nav_ic_back and a missing right icon to the launcher icon.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.kidstoolbar);
        showLeftIcon = ta.getBoolean(R.styleable.kidstoolbar_kidsToolbarLeftIconEnable, false);
        showLeftText = ta.getBoolean(R.styleable.kidstoolbar_kidsToolbarLeftTextEnable, false);
        showRightIcon = ta.getBoolean(R.styleable.kidstoolbar_kidsToolbarRightIconEnable, false);
        showRightText = ta.getBoolean(R.styleable.kidstoolbar_kidsToolbarRightTextEnable, false);
        leftText = ta.getString(R.styleable.kidstoolbar_kidsToolbarLeftText);
        leftIcon = ta.getResourceId(R.styleable.kidstoolbar_kidsToolbarLeftIcon, R.drawable.nav_ic_back);
        rightText = ta.getString(R.styleable.kidstoolbar_kidsToolbarRightText);
        rightIcon = ta.getResourceId(R.styleable.kidstoolbar_kidsToolbarRightIcon, R.mipmap.ic_launcher);
        title = ta.getString(R.styleable.kidstoolbar_kidsToolbarTitle);
        // The TypedArray must be recycled once read; every value needed later is already copied
        // into fields.
        ta.recycle();
        initView();
    }

    private void initView() {
        if (showLeftText) {
            mLeftText.setVisibility(View.VISIBLE);
            if (mLeftText.getVisibility() == VISIBLE)
                mLeftText.setText(leftText);
        } else {
            mLeftText.setVisibility(View.GONE);
        }
        if (showLeftIcon) {
            mLeftIcon.setVisibility(View.VISIBLE);
            if (mLeftIcon.getVisibility() == VISIBLE)
                mLeftIcon.setImageResource(leftIcon);
        } else {
            mLeftIcon.setVisibility(View.GONE);
        }
        if (showRightText) {
            mRightText.setVisibility(VISIBLE);
            if (mRightText.getVisibility() == VISIBLE)
                mRightText.setText(rightText);
        } else {
            mRightText.setVisibility(GONE);
        }
        if (showRightIcon) {
            mRightIcon.setVisibility(VISIBLE);
            if (mRightIcon.getVisibility() == VISIBLE)
                mRightIcon.setImageResource(rightIcon);
        } else {
            mRightIcon.setVisibility(GONE);
        }
        toolbarTitle.setText(title);
    }

    public KidsToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick({R.id.toolbar_left_icon_back, R.id.toolbar_left_text_back, R.id.toolbar_right_icon_right, R.id.toolbar_right_text_right})
    public void onViewClicked(View view) {
        // Left icon and left text both go to back, right icon and right text both go to next; a
        // listener that is not set makes the tap do nothing.
        switch (view.getId()) {
            case R.id.toolbar_left_icon_back:
                if (back != null)
                    back.back();
                break;
            case R.id.toolbar_left_text_back:
                if (back != null)
                    back.back();
                break;
            case R.id.toolbar_right_icon_right:
                if (next != null)
                    next.next();
                break;
            case R.id.toolbar_right_text_right:
                if (next != null)
                    next.next();
                break;
        }
    }


    /**
     * Hides the right icon but leaves the right text's visibility unchanged, so the text only
     * shows if it is already visible; null keeps the current text.
     */
    public void setRightText(String text) {
        if (mRightIcon.getVisibility() == VISIBLE) {
            mRightIcon.setVisibility(GONE);
        }
        if (text != null)
            mRightText.setText(text);
    }

    public String getRightText() {
        return mRightText.getText().toString();
    }

    public void setLeftText(String text) {
        // Sets visibility rather than toggling it: every call hides the icon.
        mLeftIcon.setVisibility(GONE);
        if (text != null) {
            // The text is shown on every call with text.
            mLeftText.setVisibility(VISIBLE);
            mLeftText.setText(text);
        }
    }

    /**
     * Returns null when the left text is hidden or empty: a visible "Back" gives "Back", a hidden
     * one gives null.
     */
    public String getLeftText() {
        String text = null;
        if (mLeftText.getVisibility() == VISIBLE) {
            if (mLeftText.getText().toString().length() > 0) {
                text = mLeftText.getText().toString();
            }
        }
        return text;
    }

    /**
     * Null is ignored and keeps the current title.
     */
    public void setTitle(String title) {
        if (title != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Changes only the text, leaving the icon and the text's visibility as they are.
     */
    public void setOnlyLeftText(String text) {
        mLeftText.setText(text);
    }

    /**
     * Affects only the right text: when disabled it is drawn at 20% alpha and stops taking clicks,
     * while the right icon keeps working.
     */
    public void setChildEnable(boolean enable) {
        if (!enable) {
            mRightText.setAlpha(0.2f);
            mRightText.setEnabled(false);
        } else {
            mRightText.setAlpha(1.0f);
            mRightText.setEnabled(true);

        }
    }

    public void setBack(OnChildBackListener b) {
        this.back = b;
    }

    public void setNext(OnChildRightListener n) {
        this.next = n;
    }

    public interface OnChildBackListener {
        void back();
    }

    public interface OnChildRightListener {
        void next();
    }

}
