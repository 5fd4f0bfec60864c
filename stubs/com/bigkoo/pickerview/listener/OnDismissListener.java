package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView 3.x's OnDismissListener: told the picker it is handed has closed. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
