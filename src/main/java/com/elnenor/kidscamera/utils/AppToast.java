/*
 * Keeps one Toast per process and reuses it, so each new message only replaces the text of the
 * same Toast instead of creating another one. init must run before the first show, because the
 * Toast is built from the stored context. Calls made from other threads are posted to the main
 * looper, so showNow always runs on the main thread.
 */
package com.elnenor.kidscamera.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The app's one toast, set up with the application context; shown on the main thread whichever
 * thread asks.
 */
public class AppToast {
    private static AppToast instance;
    private Context mContext;
    private Toast mToast;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Only the application context is stored, so the singleton never keeps an activity alive.
        getInstance().mContext = context.getApplicationContext();
    }

    public static AppToast getInstance() {
        if (instance == null) {
            synchronized (AppToast.class) {
                if (instance == null) {
                    instance = new AppToast();
                }
            }
        }
        return instance;
    }

    public void show(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(msg);
                }
            });
        }
    }

    private void showNow(String msg) {
        // The first call creates the Toast; every later call only swaps its text before showing it
        // again.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
        }
        mToast.show();
    }
}
