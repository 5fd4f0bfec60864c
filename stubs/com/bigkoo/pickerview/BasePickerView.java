package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Stand-in for Android-PickerView 3.x's BasePickerView: a panel at the bottom of the activity over
 * a mask of the background colour, holding the custom layout above a row of wheels. A tap on the
 * mask closes it.
 */
public abstract class BasePickerView {
    private final ViewGroup mDecor;
    private final FrameLayout mRoot;
    private final LinearLayout mWheels;
    private final float mContentSize;
    private final int mTextColorCenter;
    private OnDismissListener mDismissListener;

    BasePickerView(Context context, int layoutRes, CustomListener customListener, int backgroundColor, float contentSize, int textColorCenter) {
        mDecor = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        mContentSize = contentSize;
        mTextColorCenter = textColorCenter;
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(backgroundColor);
        mRoot.setOnClickListener(v -> dismiss());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, panel, false);
            panel.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        mWheels = new LinearLayout(context);
        mWheels.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.addView(mWheels);
        mRoot.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Each wheel here is a platform NumberPicker styled only by the content size and centre
     * colour, unlike the library, which draws its own WheelView.
     */
    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(mRoot.getContext());
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mContentSize, mRoot.getResources().getDisplayMetrics()));
        wheel.setTextColor(mTextColorCenter);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void show() {
        if (mRoot.getParent() == null) {
            mDecor.addView(mRoot);
        }
    }

    /**
     * The panel is removed and the listener told at once, unlike the library, which first plays
     * its exit animation.
     */
    public void dismiss() {
        if (mRoot.getParent() != null) {
            mDecor.removeView(mRoot);
            if (mDismissListener != null) {
                mDismissListener.onDismiss(this);
            }
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();
}
