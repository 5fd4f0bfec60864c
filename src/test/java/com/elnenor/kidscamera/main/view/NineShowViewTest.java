/*
 * Checks how NineShowView arranges 1, 4 and 9 pictures across an exact 300-pixel width, and that a
 * tap reports the tapped picture's index.
 */
package com.elnenor.kidscamera.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.elnenor.kidscamera.views.GuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NineShowViewTest {

    private static int rows(NineShowView nine, int count) {
        int[] pictures = new int[count];
        // Copies the first count entries of GuideDialog.guideArray, so that array must hold at
        // least count entries or arraycopy throws.
        System.arraycopy(GuideDialog.guideArray, 0, pictures, 0, count);
        nine.setData(pictures);
        nine.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        nine.layout(0, 0, 300, nine.getMeasuredHeight());
        int cell = nine.getChildAt(0).getWidth();
        // The +1 lets a height one pixel short of whole cells still count as that many rows. For
        // example, cells 100 wide and a height of 299 give (299 + 1) / 100 = 3.
        return (nine.getMeasuredHeight() + 1) / cell;
    }

    @Test
    public void laysOutOneTwoFourOrThreeAcrossAndReportsTheTappedPicture() {
        NineShowView nine = new NineShowView(RuntimeEnvironment.getApplication(), null);
        assertEquals(1, rows(nine, 1));
        // A single picture takes the full 300-pixel width.
        assertEquals(300, nine.getChildAt(0).getWidth());
        assertEquals(2, rows(nine, 4));
        // With four pictures, child 3 shares child 1's left edge, so they sit two across. With
        // nine, child 5 sits under child 2, so they sit three across.
        assertEquals(nine.getChildAt(1).getLeft(), nine.getChildAt(3).getLeft());
        assertEquals(3, rows(nine, 9));
        assertEquals(nine.getChildAt(2).getLeft(), nine.getChildAt(5).getLeft());

        List<Integer> taps = new ArrayList<>();
        nine.setListener(taps::add);
        nine.getChildAt(7).performClick();
        // The listener receives the index of the clicked child, here 7.
        assertEquals("[7]", taps.toString());
    }
}
