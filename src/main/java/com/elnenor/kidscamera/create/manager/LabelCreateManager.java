/*
 * Process-wide singleton holding one label-creation callback: one screen registers it, another
 * fetches it and calls labelCreate with the new LabelBean, and clearListener resets the slot to
 * null. Only the latest registration is kept, and the getter returns null when none is set.
 */
package com.elnenor.kidscamera.create.manager;

import com.elnenor.kidscamera.main.bean.LabelBean;

/**
 * 名称：标签管理器
 */
public class LabelCreateManager {

    private OnLabelCreateListener mOnLabelCreateListener;


    private static LabelCreateManager instance;

    public static LabelCreateManager getInstance() {
        if (instance == null)
            synchronized (LabelCreateManager.class) {
                if (instance == null) {
                    instance = new LabelCreateManager();
                }
            }
        return instance;
    }

    public OnLabelCreateListener getOnLabelCreateListener() {
        return mOnLabelCreateListener;
    }

    public void setOnLabelCreateListener(OnLabelCreateListener onLabelCreateListener) {
        mOnLabelCreateListener = onLabelCreateListener;
    }

    public void clearListener() {
        this.mOnLabelCreateListener = null;
    }

    public interface OnLabelCreateListener {
        void labelCreate(LabelBean labelBean);
    }

}
