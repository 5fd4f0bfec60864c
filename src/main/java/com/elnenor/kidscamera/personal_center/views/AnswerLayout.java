/*
 * A form field that holds one answer in either an EditText or a TextView, chosen by setType. Both
 * views stay in the inflated layout, so switching the type only changes visibility. One watcher on
 * both views reports after every change whether the current answer is non-empty, reading it from
 * whichever view the type uses. One click handler on the picked-answer text and its arrow forwards
 * the tap to the page's click listener.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

/**
 * The answer to an invite question. A text or place answer is typed in; a choice or a date is
 * picked: then the row shows the pick with an arrow, and a tap on the pick or the arrow goes to the
 * click listener.
 * The listener of setAddTextListener hears whether the answer is filled.
 */
public class AnswerLayout extends RelativeLayout {
    private final EditText mEdit;
    private final TextView mText;
    private final ImageView mIcon;
    /**
     * Starts as TEXT; getmTextContent uses this field to choose which view the answer is read
     * from.
     */
    private Type mType = Type.TEXT;
    private HasTextOnView mHasTextListener;
    private OnViewClickListener mClickListener;

    public enum Type {
        TEXT, SELECT, DATE, LOCATION
    }

    public AnswerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.answer_layout, this);
        mEdit = (EditText) findViewById(R.id.send_invite_answer_edit);
        mText = (TextView) findViewById(R.id.send_invite_answer_text);
        mIcon = (ImageView) findViewById(R.id.send_invite_answer_icon);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mHasTextListener != null) {
                    // Reads through getmTextContent rather than s, so a change in the hidden view
                    // reports the state of the visible answer; for example, setTextViewText on a
                    // TEXT row reports whether the typed text is empty.
                    mHasTextListener.hasText(!TextUtils.isEmpty(getmTextContent()));
                }
            }
        };
        mEdit.addTextChangedListener(watcher);
        mText.addTextChangedListener(watcher);
        // The inner views take the tap: the page's binding puts its own click listener on this layout.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.viewClick();
                }
            }
        };
        mText.setOnClickListener(click);
        mIcon.setOnClickListener(click);
        // Brings the view visibility in line with the TEXT default.
        setType(Type.TEXT);
    }

    public void setType(Type type) {
        mType = type;
        // LOCATION is typed in like TEXT; SELECT and DATE show the read-only text and the arrow
        // instead.
        boolean typed = type == Type.TEXT || type == Type.LOCATION;
        mEdit.setVisibility(typed ? VISIBLE : GONE);
        mText.setVisibility(typed ? GONE : VISIBLE);
        mIcon.setVisibility(typed ? GONE : VISIBLE);
    }

    /** Sets the answer, whichever way it is given. */
    public void setAnswerText(String text) {
        // Filling both views keeps the answer across a later setType. Each setText fires the
        // shared watcher, so the listener can hear about the change twice.
        mEdit.setText(text);
        mText.setText(text);
    }

    /** Sets the picked answer. */
    public void setTextViewText(String text) {
        mText.setText(text);
    }

    public String getmTextContent() {
        // Gives "" when the visible view is empty, which is what the watcher tests.
        return (mType == Type.TEXT || mType == Type.LOCATION ? mEdit.getText() : mText.getText()).toString();
    }

    public void setAddTextListener(HasTextOnView listener) {
        mHasTextListener = listener;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mClickListener = listener;
    }

    public interface HasTextOnView {
        void hasText(boolean has);
    }

    public interface OnViewClickListener {
        void viewClick();
    }
}
