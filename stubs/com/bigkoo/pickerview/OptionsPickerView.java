package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView 3.x's OptionsPickerView: one wheel of the items' texts;
 * returnData hands the picked index to the listener.
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.backgroundColor, 18, builder.textColorCenter);
        mListener = builder.listener;
        mWheel = addWheel();
    }

    public void setPicker(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(texts.length - 1);
        mWheel.setDisplayedValues(texts);
        mWheel.setValue(0);
    }

    @Override
    public void returnData() {
        // The view is always null here, unlike the library, which hands over the view whose click
        // led to the call.
        mListener.onOptionsSelect(mWheel.getValue(), 0, 0, null);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int textColorCenter = Color.BLACK;
        private int backgroundColor = 0x66000000;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setBackgroundId(int color) {
            backgroundColor = color;
            return this;
        }

        /** The title, spacing and divider come from the custom layout and the wheel here: no effect. */
        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
