/*
 * Checks the adapters' bookkeeping without real item content. It covers a flat adapter laid out in
 * a DragRecycleView, selection tracking through inserts, deletes and reorders, and a grouped
 * adapter whose groups carry sub-item uris. Items only record whether they are selected, and the
 * config only records that ClearAll reached it.
 */
package cn.garmevio.recycleview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdapterBookkeepingTest {

    static class ListConfig extends AbsExConfig {
        boolean cleared;

        @Override
        public void InitData() {
            // An item width of 100, a height of 80 and a gap of 10 give the layout asserted below.
            def_item_w = 100;
            def_item_h = 80;
            def_item_l = 10;
            def_parent_center_x = 360;
            def_sub_w = 60;
            def_sub_h = 60;
            def_sub_l = 5;
        }

        @Override
        public void ClearAll() {
            cleared = true;
        }
    }

    static class Item extends BaseItem {
        boolean selected;

        Item(Context context) {
            super(context);
        }

        @Override
        public void SetData(AbsAdapter.ItemInfo info, int index) {
        }

        @Override
        public void onSelected() {
            selected = true;
        }

        @Override
        public void onUnSelected() {
            selected = false;
        }

        @Override
        public void onClick() {
        }
    }

    static class Info extends AbsDragAdapter.ItemInfo {
        Info(int uri) {
            m_uri = uri;
        }
    }

    static class Group extends BaseExAdapter.ItemInfo {
        Group(int... uris) {
            // The first uri is the group's own uri and also its first sub uri.
            m_uri = uris[0];
            m_uris = uris;
        }
    }

    static class Adapter extends BaseAdapter {
        Adapter(AbsConfig config) {
            super(config);
        }

        @Override
        protected BaseItem initItem(Context context) {
            return new Item(context);
        }
    }

    static class ExAdapter extends BaseExAdapter {
        ExAdapter(AbsExConfig config) {
            super(config);
        }

        @Override
        protected BaseItemContainer initItem(Context context, AbsExConfig config) {
            // The grouped test never lays out views, so this factory is never reached.
            throw new UnsupportedOperationException();
        }
    }

    private static ArrayList<Info> infos(int... uris) {
        ArrayList<Info> out = new ArrayList<>();
        for (int uri : uris) {
            out.add(new Info(uri));
        }
        return out;
    }

    @Test
    public void itemsAreLaidOutAtTheConfiguredSizeAndGapWithTheSelectionShown() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListConfig config = new ListConfig();
        Adapter adapter = new Adapter(config);
        adapter.SetData(infos(1, 2, 3));
        // The selection is set before any view exists; the item at index 1 shows it once laid out.
        adapter.SetSelectByIndex(1, false, false);
        DragRecycleView list = new DragRecycleView(activity, adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 80);

        assertEquals(3, list.getChildCount());
        Item second = (Item) list.getChildAt(1);
        assertEquals(100, second.getWidth());
        // Gap 10, first item 100, gap 10: the second item starts at 120.
        assertEquals(10 + 100 + 10, second.getLeft());
        assertTrue(second.selected);
        // The tag holds the item's position, 1, not its uri, 2.
        assertEquals(Integer.valueOf(1), second.getTag());

        adapter.ClearAll();
        assertTrue(config.cleared);
    }

    @Test
    public void theSelectionFollowsItsItemThroughInsertsDeletesAndReorders() {
        Adapter adapter = new Adapter(new ListConfig());
        adapter.SetData(infos(1, 2, 3, 4));
        adapter.SetSelectByUri(3, false, false);
        // Uri 3 sits at index 2 in 1, 2, 3, 4.
        assertEquals(2, adapter.GetSelectIndex());

        adapter.AddItem(0, new Info(5));
        // Inserting uri 5 at the front shifts the selection from 2 to 3.
        assertEquals(3, adapter.GetSelectIndex());
        // After the reorder uri 3 comes first, and the selection follows it to 0.
        adapter.UpdateOrder(new int[]{3, 1});
        assertEquals(0, adapter.GetSelectIndex());
        assertEquals(3, adapter.GetItemInfoByIndex(0).m_uri);
        adapter.DeleteItemByUri(3);
        // Deleting the selected item clears the selection to -1 and leaves four of the five items.
        assertEquals(-1, adapter.GetSelectIndex());
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void aSubItemUriSelectsItsGroupAndSubIndexAndGroupsShiftOnDelete() {
        ExAdapter adapter = new ExAdapter(new ListConfig());
        ArrayList<Group> groups = new ArrayList<>();
        groups.add(new Group(10, 11, 12));
        groups.add(new Group(20, 21));
        adapter.SetData(groups);

        // Uri 21 is group 1's second entry, so the result is {1, 1}; uri 10 is group 0's own uri,
        // so the sub index is -1 even though 10 is also m_uris[0].
        assertArrayEquals(new int[]{1, 1}, BaseExAdapter.GetSubIndexByUri(groups, 21));
        assertArrayEquals(new int[]{0, -1}, BaseExAdapter.GetSubIndexByUri(groups, 10));
        assertEquals(0, adapter.SetSelectByIndex(0, 2, false, false, false));
        assertEquals(-1, adapter.SetSelectByIndex(1, 0, false, false, false));
        // Group 0 stays selected after both calls.
        assertEquals(0, adapter.GetSelectIndex());

        adapter.DeleteItemByIndex(0);
        // Deleting the selected group clears the selection, and the group after it moves to index
        // 0.
        assertEquals(-1, adapter.GetSelectIndex());
        assertEquals(20, adapter.GetGroupItemInfoByIndex(0).m_uris[0]);
    }
}
