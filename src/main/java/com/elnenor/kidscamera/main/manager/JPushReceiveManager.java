/*
 * Single shared slot for one push-receive callback: a registrant stores its listener, and another
 * caller obtains it through the getter to signal that something was received. Setting a new
 * listener replaces the old one, and callers must null-check what the getter returns.
 */
package com.elnenor.kidscamera.main.manager;

public class JPushReceiveManager {
    private static JPushReceiveManager instance;
    private OnJPushReceiveListener mOnJPushReceiveListener;

    public static JPushReceiveManager getInstance() {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new JPushReceiveManager();
                }
            }
        }
        return instance;
    }

    public OnJPushReceiveListener getOnJPushReceiveListener() {
        return mOnJPushReceiveListener;
    }

    public void setOnJPushReceiveListener(OnJPushReceiveListener onJPushReceiveListener) {
        this.mOnJPushReceiveListener = onJPushReceiveListener;
    }

    /**
     * 回调
     */
    public interface OnJPushReceiveListener {
        public void onReceive();

    }


}
