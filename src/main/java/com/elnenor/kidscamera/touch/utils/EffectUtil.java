/*
 * Keeps one list of the labels added for editing, for the whole process, in step with their
 * container. Adding places the label and records it, and removing takes it out of both. clear
 * empties only the list and leaves any container as it is.
 */
package com.elnenor.kidscamera.touch.utils;

import android.view.ViewGroup;

import com.elnenor.kidscamera.touch.view.LabelView;
import com.elnenor.kidscamera.touch.view.OverlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the labels being edited on the photo, beside the overlay that moves them.
 */
public class EffectUtil {
    /**
     * Static, so it lasts as long as the process and keeps its label views referenced until they
     * are removed or cleared.
     */
    private static final List<LabelView> sLabels = new ArrayList<>();

    /**
     * Forgets the labels of an earlier edit.
     */
    public static void clear() {
        sLabels.clear();
    }

    /**
     * Adds the label to the container with its dot at (x, y).
     */
    public static void addLabelEditable(OverlayView overlay, ViewGroup container, LabelView label, int x, int y) {
        // The label's bean must already be set, because placing it writes the position into the
        // bean.
        label.addTo(container, x, y);
        sLabels.add(label);
    }

    public static void removeLabelEditable(OverlayView overlay, ViewGroup container, LabelView label) {
        container.removeView(label);
        sLabels.remove(label);
    }
}
