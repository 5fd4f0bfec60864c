package com.elnenor.kidscamera.main.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the home pages (time flow, big moments) which babies are now chosen.
 */
public class TimeBabyChangeManager {
    private static TimeBabyChangeManager instance;
    private final List<OnBabyChangeListener> mListeners = new ArrayList<>();

    public static TimeBabyChangeManager getInstance() {
        if (instance == null) {
            instance = new TimeBabyChangeManager();
        }
        return instance;
    }

    public void addBabyChangeListener(OnBabyChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeBabyChangeListener(OnBabyChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Hands the chosen babies' ids to every listener.
     */
    public void setBabyChangeListener(List<Long> babyIds) {
        for (OnBabyChangeListener listener : mListeners) {
            listener.onBabyChange(babyIds);
        }
    }

    public interface OnBabyChangeListener {
        void onBabyChange(List<Long> babyIds);
    }
}
