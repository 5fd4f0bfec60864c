/*
 * Shows a popup built by CustomPopupWindow.Builder over a real activity window and checks the
 * window's alpha attribute. A background-changing popup dims it to 0.5 while shown and restores 1
 * on dismiss, which also calls the dismiss listener once. A popup built with isChangeBg(false)
 * never dims.
 */
package com.elnenor.kidscamera.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomPopupWindowTest {

    @Test
    public void dimsTheScreenWhileShownAndTellsTheDismissListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        final int[] dismissed = new int[1];
        CustomPopupWindow pop = new CustomPopupWindow.Builder(activity)
                .setContentView(R.layout.kids_loading_layout_error)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutSideCancel(true)
                .setDissmiss(() -> dismissed[0]++)
                .builder();
        // getItemView looks the id up in the inflated content layout.
        assertTrue(pop.getItemView(R.id.error_text) instanceof TextView);

        pop.showAtLocation(root, android.view.Gravity.BOTTOM, 0, 0);
        assertTrue(pop.isShowing());
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);

        pop.dismiss();
        assertFalse(pop.isShowing());
        // Dismissing undoes the dim, and the listener has run exactly once.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void aPopupThatKeepsTheBackgroundDoesNotDim() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        CustomPopupWindow pop = new CustomPopupWindow.Builder(activity)
                .setContentView(R.layout.kids_loading_layout_error)
                .isChangeBg(false)
                .builder();
        pop.showAtLocation(root, android.view.Gravity.BOTTOM, 0, 0);
        // With isChangeBg(false), showing leaves the alpha at its default of 1.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }
}
