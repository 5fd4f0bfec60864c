/*
 * When run, it sets the shared static isLongPress flag to true and shows a short toast; nothing
 * here sets the flag back to false.
 */
package com.elnenor.kidscamera.touch;

import android.widget.Toast;

import com.elnenor.kidscamera.KidsApplication;

public class LongPressRunnable implements Runnable {

    public static boolean isLongPress = false;//是否触发长按事件

    @Override
    public void run() {
        isLongPress = true;
        Toast.makeText(KidsApplication.getInstance(),"触发了长按事件",Toast.LENGTH_SHORT).show();

    }
}
