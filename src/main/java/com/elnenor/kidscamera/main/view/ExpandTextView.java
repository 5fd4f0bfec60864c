/*
 * Wraps a content TextView and a switch TextView inflated from layout_expand_text. setText shows
 * the full text and waits for layout to count its lines. It then shows the switch only when there
 * are more than showLines lines and reapplies the kept state. A tap changes nothing by itself; the
 * listener must call setExpand, which sets the line limit and the switch label.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

/**
 * A post's text cut to showLines lines, with a "全文" / "收起" switch under it when the text is
 * longer. The switch asks the listener, which sets the state it keeps for the row.
 */
public class ExpandTextView extends LinearLayout {
    private final int mShowLines;
    private final TextView mContent;
    private final TextView mSwitch;
    private boolean mExpand;
    private ExpandStatusListener mListener;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        // showLines defaults to 6 when the attribute is absent.
        mShowLines = ta.getInt(R.styleable.ExpandTextView_showLines, 6);
        ta.recycle();
        inflate(context, R.layout.layout_expand_text, this);
        mContent = (TextView) findViewById(R.id.tv_expand_content);
        mSwitch = (TextView) findViewById(R.id.tv_expand_switch);
        mSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.statusChange(!mExpand);
                }
            }
        });
    }

    public void setText(String content) {
        // The limit is lifted first so getLineCount reports the full text's lines. With the cap in
        // place, a long text would count at most showLines and never get the switch.
        mContent.setMaxLines(Integer.MAX_VALUE);
        mContent.setText(content);
        // Posted because the line count is known only after layout.
        mContent.post(new Runnable() {
            @Override
            public void run() {
                mSwitch.setVisibility(mContent.getLineCount() > mShowLines ? VISIBLE : GONE);
                setExpand(mExpand);
            }
        });
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
        mContent.setMaxLines(expand ? Integer.MAX_VALUE : mShowLines);
        mSwitch.setText(expand ? R.string.kids_text_collapse : R.string.kids_text_expand);
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        mListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
