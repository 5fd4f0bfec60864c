/*
 * Broadcasts a work-deleted event to every registered listener, kept in a lazily created list on a
 * shared instance. Listeners are added once, with duplicates ignored through an equality check,
 * and removed through removeLoginListener; setWorkDeleteListener performs the broadcast.
 */
package com.elnenor.kidscamera.main.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除作品管理
 */

public class WorkDeleteManager {
    private static volatile WorkDeleteManager instance;
    public List<OnWorkDeleteListener> mOnWorkDeleteListeners;

    public WorkDeleteManager() {
    }

    public static WorkDeleteManager getInstance() {
        if (instance == null) {
            synchronized (WorkDeleteManager.class) {
                if (instance == null) {
                    instance = new WorkDeleteManager();
                }
            }
        }
        return instance;
    }

    public interface OnWorkDeleteListener {
        /**
         * 删除作品回调
         */
        void onWorkDelete();
    }

    /**
     * Notifies listeners in registration order and does nothing when none are registered;
     * listeners must not add or remove themselves from inside the callback, because the list is
     * being iterated.
     */
    public void setWorkDeleteListener() {
        if (mOnWorkDeleteListeners != null) {
            for (OnWorkDeleteListener onWorkDeleteListener : mOnWorkDeleteListeners) {
                onWorkDeleteListener.onWorkDelete();
            }
        }
    }

    /**
     * Creates the list on first use; contains relies on equals, so the same listener object is
     * stored only once.
     */
    public void addWorkDeleteListener(OnWorkDeleteListener onWorkDeleteListener) {
        if (mOnWorkDeleteListeners == null) {
            mOnWorkDeleteListeners = new ArrayList<>();
        }
        if (!mOnWorkDeleteListeners.contains(onWorkDeleteListener)) {
            mOnWorkDeleteListeners.add(onWorkDeleteListener);
        }
    }

    public void removeLoginListener(OnWorkDeleteListener onWorkDeleteListener) {
        if (mOnWorkDeleteListeners != null) {
            mOnWorkDeleteListeners.remove(onWorkDeleteListener);
        }

    }
}
