/*
 * Keeps one shared, ordered list of back-key handlers for the edit pages. A panel is added when it
 * opens and is removed or cleared when it goes. backPress offers the key to the handlers from the
 * newest down. Every page that calls getInstance sees the same list.
 */
package com.elnenor.kidscamera.create.activity;

import com.elnenor.frame.listener.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the back key of the edit pages to the panels open over them, the latest first.
 */
public class BackAssist {
    private static BackAssist instance;
    private final List<Interpolator> mInterpolators = new ArrayList<>();

    /**
     * Created on first use; later calls get the same object, so handlers added by one page stay
     * until removed or cleared.
     */
    public static BackAssist getInstance() {
        if (instance == null) {
            instance = new BackAssist();
        }
        return instance;
    }

    public void addBackInterpolator(Interpolator interpolator) {
        mInterpolators.add(interpolator);
    }

    public void removeBackInterpolator(Interpolator interpolator) {
        mInterpolators.remove(interpolator);
    }

    public void clearAllBackListener() {
        mInterpolators.clear();
    }

    /**
     * True when no open panel took the back press, so the page itself goes back.
     */
    public boolean backPress() {
        // The first handler that returns true ends the walk, so older handlers never see that
        // press. An empty list gives true.
        for (int i = mInterpolators.size() - 1; i >= 0; i--) {
            if (mInterpolators.get(i).interpolator()) {
                return false;
            }
        }
        return true;
    }
}
