/*
 * Checks that MyGridViewHeadFoot wraps the adapter it is given, so that a footer added earlier
 * comes after the items, cannot be selected, and moves along when the wrapped adapter's data
 * changes.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyGridViewHeadFootTest {

    @Test
    public void theFooterFollowsTheItemsAndTheAdaptersChangesShow() {
        MyGridViewHeadFoot grid = new MyGridViewHeadFoot(RuntimeEnvironment.getApplication(), null);
        View footer = new View(RuntimeEnvironment.getApplication());
        grid.addFooterView(footer);
        ArrayAdapter<String> items = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b")));
        grid.setAdapter(items);
        ListAdapter shown = grid.getAdapter();
        // Two items plus one footer give a count of 3. The footer sits at position 2, just after
        // the last item at index 1, so index 1 is enabled and index 2 is not.
        assertEquals(3, shown.getCount());
        assertSame(footer, shown.getView(2, null, grid));
        assertTrue(shown.isEnabled(1));
        assertFalse(shown.isEnabled(2));

        // ArrayAdapter.add notifies its observers. The count moving to 4 and the footer moving to
        // position 3 show that the change reaches the adapter the grid hands out.
        items.add("c");
        assertEquals(4, grid.getAdapter().getCount());
        assertSame(footer, grid.getAdapter().getView(3, null, grid));
    }
}
