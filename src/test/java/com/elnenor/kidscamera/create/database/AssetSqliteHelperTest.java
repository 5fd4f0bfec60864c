/*
 * Checks that calling AssetSqliteHelper.init twice keeps the same singleton, that its database
 * holds four tables whose names end in DOWNLOCK, and that a GROUPID and DOWN row written to
 * FILTERDOWNLOCK reads back by GROUPID.
 */
package com.elnenor.kidscamera.create.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
public class AssetSqliteHelperTest {

    @Test
    public void initCreatesTheAssetStoreTablesOnce() {
        AssetSqliteHelper.init(RuntimeEnvironment.getApplication());
        AssetSqliteHelper helper = AssetSqliteHelper.getInstance();
        AssetSqliteHelper.init(RuntimeEnvironment.getApplication());
        // A second init must not replace the instance that getInstance already returns.
        assertSame(helper, AssetSqliteHelper.getInstance());

        SQLiteDatabase db = helper.getWritableDatabase();
        // SQLite's LIKE ignores ASCII case, so any table name ending in DOWNLOCK counts, in any
        // case.
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE ?",
                new String[]{"%DOWNLOCK"})) {
            // Exactly four such tables must exist.
            assertEquals(4, c.getCount());
        }
        ContentValues values = new ContentValues();
        values.put("GROUPID", "g1");
        values.put("DOWN", "1");
        db.insert("FILTERDOWNLOCK", null, values);
        // Reads DOWN back for GROUPID g1, and the value must be the "1" just written.
        try (Cursor c = db.query("FILTERDOWNLOCK", new String[]{"DOWN"}, "GROUPID = ?", new String[]{"g1"},
                null, null, null)) {
            c.moveToFirst();
            assertEquals("1", c.getString(0));
        }
    }
}
