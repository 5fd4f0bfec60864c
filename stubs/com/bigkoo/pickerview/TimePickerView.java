package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x's TimePickerView: one wheel for each of year, month, day,
 * hour, minute and second that the type shows, kept inside the range; returnData hands the picked
 * date to the listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.backgroundColor, builder.contentSize, builder.textColorCenter);
        mListener = builder.listener;
        mStart = builder.start;
        mEnd = builder.end;
        // A null date throws here, unlike the library, which then starts from the current time.
        mSelected = (Calendar) builder.date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) {
                final int field = FIELDS[i];
                final String label = builder.labels[i];
                mWheels[i] = addWheel();
                mWheels[i].setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
                mWheels[i].setOnValueChangedListener((picker, oldValue, value) -> select(field, value));
            }
        }
        showSelected();
    }

    private void select(int field, int value) {
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        showSelected();
    }

    /** Keeps the date inside the range and gives each wheel the values the range leaves it. */
    private void showSelected() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = mSelected.get(field);
            if (mWheels[i] != null) {
                mWheels[i].setMinValue(atStart ? mStart.get(field) : mSelected.getActualMinimum(field));
                mWheels[i].setMaxValue(atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field));
                mWheels[i].setValue(value);
            }
            atStart &= value == mStart.get(field);
            atEnd &= value == mEnd.get(field);
        }
    }

    @Override
    public void returnData() {
        // The view is always null here, unlike the library, which hands over the view whose click
        // led to the call.
        mListener.onTimeSelect(mSelected.getTime(), null);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private Calendar date = Calendar.getInstance();
        private Calendar start = new Calendar.Builder().setDate(1900, Calendar.JANUARY, 1).build();
        private Calendar end = new Calendar.Builder().setDate(2100, Calendar.DECEMBER, 31).build();
        private int layoutRes;
        private CustomListener customListener;
        private float contentSize = 18;
        private int textColorCenter = Color.BLACK;
        private int backgroundColor = 0x66000000;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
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

        /** The wheels here draw their own spacing, divider and labels: no effect. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
