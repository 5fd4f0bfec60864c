/*
 * Shared holder for two upload callbacks, one for progress and one for size, through which
 * uploading code and a progress screen meet on a single instance. Setters replace any earlier
 * listener, getters may return null, and clearListener empties both slots at once.
 */
package com.elnenor.kidscamera.main.manager;

public class UploadScheduleManager {

    private static UploadScheduleManager instance;
    private OnScheduleListener mOnScheduleListener;
    private OnUploadSizeListener mOnUploadSizeListener;

    public static UploadScheduleManager getInstance() {
        if (instance == null) {
            synchronized (CommentManager.class) {
                if (instance == null) {
                    instance = new UploadScheduleManager();
                }
            }
        }
        return instance;
    }

    public OnScheduleListener getOnScheduleListener() {
        return mOnScheduleListener;
    }

    public void setOnScheduleListener(OnScheduleListener onScheduleListener) {
        this.mOnScheduleListener = onScheduleListener;
    }

    public OnUploadSizeListener getOnUploadSizeListener() {
        return mOnUploadSizeListener;
    }

    public void setOnUploadSize(OnUploadSizeListener onUploadSize) {
        this.mOnUploadSizeListener = onUploadSize;
    }

    /**
     * Call when the observing screen goes away, so the shared instance no longer holds its
     * listeners.
     */
    public void clearListener() {
        mOnUploadSizeListener = null;
        mOnScheduleListener = null;
    }

    /**
     * 回调
     */
    public interface OnScheduleListener {
        public void onUploadListener(int progress);

    }


    /**
     * 回调
     */
    public interface OnUploadSizeListener {
        public void onUploadSizeListener(int length, String size);
    }

}
