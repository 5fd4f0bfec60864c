/*
 * Checks UndoRedoDataMgr's history: undo and redo move through the saved entries, and a size limit
 * pushes an entry into a reuse cache.
 */
package cn.garmevio.tianutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UndoRedoDataMgrTest {

    @Test
    public void undoRedoAndAddAfterUndoDropsTheRedoBranch() {
        final List<Object> deleted = new ArrayList<>();
        UndoRedoDataMgr mgr = new UndoRedoDataMgr(0, false, deleted::add);
        mgr.AddData("a");
        mgr.AddData("b");
        mgr.AddData("c");
        // Undo returns the entry that becomes current, the one before "c".
        assertEquals("b", mgr.Undo());
        assertEquals("a", mgr.Undo());
        assertFalse(mgr.CanUndo());
        assertNull(mgr.Undo());
        assertEquals("b", mgr.Redo());

        // Adding after an undo drops "c", hands it to the delete callback, and puts "d" at index
        // 2.
        assertEquals(2, mgr.AddData("d"));
        assertFalse(mgr.CanRedo());
        assertEquals(3, mgr.GetSize());
        assertEquals("[c]", deleted.toString());
    }

    @Test
    public void overTheMaximumTheDeleteIndexEntryGoesToTheReuseCache() {
        UndoRedoDataMgr mgr = new UndoRedoDataMgr(2, true, null);
        // With a maximum of 2, index 1 is accepted and index 2 is out of range.
        assertTrue(mgr.SetDeleteIndex(1));
        assertFalse(mgr.SetDeleteIndex(2));
        mgr.AddData("a");
        mgr.AddData("b");
        // The third add goes over 2, so the entry at the delete index, "b", moves to the reuse
        // cache and "c" takes index 1.
        assertEquals(1, mgr.AddData("c"));
        assertEquals("a", mgr.GetData(0));
        assertEquals("c", mgr.GetCurrentData());
        assertEquals("b", mgr.GetReuseData());
        // Each cached entry is handed out only once.
        assertNull(mgr.GetReuseData());
    }
}
