package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView 3.x's CustomListener: binds the picker's custom layout once inflated. */
public interface CustomListener {
    void customLayout(View v);
}
