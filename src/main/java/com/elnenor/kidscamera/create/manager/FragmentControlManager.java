/*
 * Lazily created singleton that holds at most one fragment-close listener. Setting a listener
 * replaces any earlier one and clearListener drops it, so the getter returns null both before
 * anything is set and after clearing, and callers must check for that.
 */
package com.elnenor.kidscamera.create.manager;

/**
 * 名称：Fragment 的管理操作
 */
public class FragmentControlManager {
    private OnFragmentCloseListener mOnFragmentCloseListener;

    private static FragmentControlManager instance;

    public static FragmentControlManager getInstance() {
        // The second null check inside the lock stops two first callers racing here from each
        // building an instance.
        if (instance == null)
            synchronized (FragmentControlManager.class) {
                if (instance == null) {
                    instance = new FragmentControlManager();
                }
            }
        return instance;
    }

    public OnFragmentCloseListener getOnFragmentCloseListener() {
        return mOnFragmentCloseListener;
    }

    public void setOnFragmentCloseListener(OnFragmentCloseListener onFragmentCloseListener) {
        mOnFragmentCloseListener = onFragmentCloseListener;
    }

    public void clearListener() {
        this.mOnFragmentCloseListener = null;
    }


    public interface OnFragmentCloseListener {
        void onFragmentClose();
    }
}
