/*
 * Process-wide holder for two comment callbacks, one for sending edited text and one for
 * delivering a comment configuration. One component registers a listener, and another fetches it
 * through the getter and invokes it, so the two sides never reference each other directly. Each
 * setter replaces the previous listener, and each getter may return null until something
 * registers.
 */
package com.elnenor.kidscamera.main.manager;

import com.elnenor.kidscamera.main.bean.CommentConfig;

public class CommentManager {
    private static CommentManager instance;
    private OnEditTextSendListener mEditTextSendListener;
    private OnGetCommentConfigListener mOnGetCommentConfigListener;

    /**
     * Creates the single instance lazily with double-checked locking; the inner null check stops
     * two threads that both passed the outer check from each creating an instance.
     */
    public static CommentManager getInstance() {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new CommentManager();
                }
            }
        }
        return instance;
    }

    public void setOnEditTextSendListener(OnEditTextSendListener onEditTextSendListener) {
        this.mEditTextSendListener = onEditTextSendListener;
    }

    public OnEditTextSendListener getEditTextSendListener() {
        return mEditTextSendListener;
    }

    /**
     * 回调
     */
    public interface OnEditTextSendListener {
        public void onEditSend(String content);

    }

    public OnGetCommentConfigListener getOnGetCommentConfigListener() {
        return mOnGetCommentConfigListener;
    }

    public void setOnGetCommentConfigListener(OnGetCommentConfigListener onGetCommentConfigListener) {
        mOnGetCommentConfigListener = onGetCommentConfigListener;
    }

    /**
     * 回调
     */
    public interface OnGetCommentConfigListener {
        public void onGetCommentConfig(CommentConfig commentConfig);

    }


}
