/*
 * Starts the guide page with guide_details_position 2 and checks the pager sits on page 2. It then
 * finds, among the pager's children, the image built from GuideDialog.guideArray[2] and clicks it,
 * expecting the activity to finish.
 */
package com.elnenor.kidscamera.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.GuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The guide opens at the picture tapped in the time flow's guide grid, and a tap closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideDetailsActivityTest {

    @Test
    public void opensAtTheTappedGuideAndClosesOnATap() {
        GuideDetailsActivity activity = Robolectric.buildActivity(GuideDetailsActivity.class,
                new Intent().putExtra("guide_details_position", 2)).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_guide_details);
        assertEquals(2, pager.getCurrentItem());
        // A pager's child order need not match page positions, so the child is picked by the
        // resource id its drawable came from.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView child = (ImageView) pager.getChildAt(i);
            if (shadowOf(child.getDrawable()).getCreatedFromResId() == GuideDialog.guideArray[2]) {
                page = child;
            }
        }
        // If no child matched, page is still null and the click throws.
        page.performClick();
        assertTrue(activity.isFinishing());
    }
}
