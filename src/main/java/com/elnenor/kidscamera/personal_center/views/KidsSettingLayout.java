/*
 * Inflates the row's layout into itself, fills the name and the value from the XML attributes
 * optionsText and desText, and shows or hides the arrow from showRightIcon. The setters let code
 * change the texts later; the second value has no attribute and is set only from code.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

/**
 * A settings row: the option's name on the left, its value (and a second value) on the right
 * before the arrow, which showRightIcon="false" hides.
 */
public class KidsSettingLayout extends RelativeLayout {
    private final TextView mOptions;
    private final TextView mDes;
    private final TextView mDes2;

    public KidsSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.personal_center_kidssetting, this);
        mOptions = (TextView) findViewById(R.id.kids_setting_options);
        mDes = (TextView) findViewById(R.id.kids_setting_des);
        mDes2 = (TextView) findViewById(R.id.kids_setting_des2);
        // An attribute missing from the XML gives a null string, which leaves that text empty; the
        // arrow is shown by default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KidsSettingLayout);
        mOptions.setText(ta.getString(R.styleable.KidsSettingLayout_optionsText));
        mDes.setText(ta.getString(R.styleable.KidsSettingLayout_desText));
        findViewById(R.id.kids_setting_arrow).setVisibility(
                ta.getBoolean(R.styleable.KidsSettingLayout_showRightIcon, true) ? VISIBLE : GONE);
        // Recycled once all attributes are read, as TypedArray requires.
        ta.recycle();
    }

    public void setOptionsText(String text) {
        mOptions.setText(text);
    }

    public void setDesText(String text) {
        mDes.setText(text);
    }

    public void setDesText2(String text) {
        mDes2.setText(text);
    }

    public String getmDesText() {
        return mDes.getText().toString();
    }
}
