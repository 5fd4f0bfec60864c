/*
 * Opens the burst picker with three photo paths and ratio 1. The test picks the third then the
 * first photo and checks that the next button turns on and the editor receives them in pick order.
 * It then opens the large view from a cell and returns an empty choice from it, which turns the
 * button off again.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.elnenor.kidscamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The chosen burst photos, in the order picked, go on to the burst editor; the large view can
 * change the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class BurstSelectActivityTest {

    @Test
    public void picksInOrderAndGoesOnToTheEditor() {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("/sdcard/1.png", "/sdcard/2.png", "/sdcard/3.png"));
        Intent intent = new Intent().putStringArrayListExtra("list", photos).putExtra("ratio", 1f);
        BurstSelectActivity activity = Robolectric.buildActivity(BurstSelectActivity.class, intent).setup().visible().get();
        // Running the looper lays out the grid, so getChildAt returns its cells.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rv_burst_select);
        // The next button starts disabled while nothing is picked.
        assertFalse(activity.findViewById(R.id.tv_burst_select).isEnabled());
        // The third photo is picked before the first, so pick order differs from grid order.
        grid.getChildAt(2).findViewById(R.id.tv_burst_select_item).performClick();
        grid.getChildAt(0).findViewById(R.id.tv_burst_select_item).performClick();
        assertTrue(activity.findViewById(R.id.tv_burst_select).isEnabled());

        activity.findViewById(R.id.tv_burst_select).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(BurstEditActivity.class.getName(), edit.getComponent().getClassName());
        // The list keeps pick order, 3 then 1, not grid order.
        assertEquals(Arrays.asList("/sdcard/3.png", "/sdcard/1.png"), edit.getStringArrayListExtra("photos"));

        // A click on the cell itself, not its pick mark, opens the large view at that cell's
        // position.
        grid.getChildAt(1).performClick();
        Intent large = shadowOf(activity).getNextStartedActivity();
        assertEquals(BurstSelectLargeActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(1, large.getIntExtra("position", -1));
        // The large view's result replaces the choice; an empty "selectList" leaves nothing
        // picked, so the button turns off.
        shadowOf(activity).receiveResult(large, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectList", new ArrayList<String>()));
        assertFalse(activity.findViewById(R.id.tv_burst_select).isEnabled());
    }
}
