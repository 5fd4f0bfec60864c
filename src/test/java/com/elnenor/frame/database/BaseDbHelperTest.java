/*
 * Checks that a BaseDbHelper subclass creates its table in the one database DbOpenHelper opens for
 * the application, and that this database stays usable after callers close it. NoteHelper stands
 * for a table helper that closes the database at the end of onCreate.
 */
package com.elnenor.frame.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDbHelperTest {
    /** Creates its table and closes the database, as the app's helpers do. */
    static class NoteHelper extends BaseDbHelper {
        @Override
        protected void onCreate(SQLiteDatabase db) {
            // IF NOT EXISTS lets init run again over an existing table without error.
            db.execSQL("Create table IF NOT EXISTS Note(id integer primary key autoincrement, text varchar(20))");
            db.close();
        }

        @Override
        protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Test
    public void initCreatesTheTableInTheSharedDatabaseWhichReopensAfterClose() {
        DbOpenHelper.init(RuntimeEnvironment.getApplication());
        new NoteHelper().init();
        // A second init must neither fail nor disturb the table.
        new NoteHelper().init();

        SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("text", "hello");
        db.insert("Note", null, values);
        db.close();
        // Reading after the writer closed the database expects getReadableDatabase to reopen it;
        // one row with the inserted text shows the insert reached the shared database.
        try (Cursor c = DbOpenHelper.getInstance().getReadableDatabase().query("Note", new String[]{"text"},
                null, null, null, null, null)) {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals("hello", c.getString(0));
        }
    }
}
