package com.elnenor.kidscamera.create.storenetwork.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The sticker manager's fold of a set's pictures, bound again to a set with fewer pictures. */
@RunWith(RobolectricTestRunner.class)
public class FoldViewTest {

    @Test
    public void aSmallerSetLeavesNoPictureOfTheLargerOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FoldView fold = new FoldView(activity);
        activity.setContentView(fold);
        fold.setData(Arrays.asList("1.png", "2.png", "3.png", "4.png", "5.png"));
        fold.setData(Arrays.asList("6.png", "7.png"));
        assertEquals(2, fold.getChildCount());
    }
}
