/*
 * Stores icon adverts in a SQLite table named IconAdvert through one shared instance, turning each
 * IconAdvert bean into one row and back. The bean's advertId is kept in the name column and is the
 * key insertOrUpdate uses to choose between update and insert. findById, findByName and findAll
 * run a query and hand the cursor to createByCursor, which fills beans by column position and
 * closes the cursor. Every public method holds the inherited LOCK_OBJECT and gets its database
 * from the DbOpenHelper singleton. The resource path array is joined into one text column on write
 * and split back on read.
 */
package com.elnenor.kidscamera.advert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.advert.output.bean.IconAdvert;

import java.util.ArrayList;
import java.util.List;

public class IconAdvertHelper extends BaseDbHelper {

    /**
     * Set once by getInstance; the private constructor keeps it the only instance outside this
     * class.
     */
    private static IconAdvertHelper instance;

    /**
     * The outer null test skips the lock after the first creation, and the inner test under the
     * class lock prevents a second instance when two threads arrive together.
     */
    public static IconAdvertHelper getInstance() {
        if (instance == null) {
            synchronized (IconAdvertHelper.class) {
                if (instance == null) {
                    instance = new IconAdvertHelper();
                }
            }
        }
        return instance;
    }

    private IconAdvertHelper() {

    }

    @Override
    protected void onCreate(SQLiteDatabase db) {
        // Seventeen columns, read back by index 0 to 16, with pageClickMonitor last. Adding or
        // moving a column shifts every index after it in createByCursor.
        db.execSQL("Create table IF NOT EXISTS IconAdvert(" +
                "id integer primary key autoincrement," +
                "name varchar(50)," +
                "advertPos varchar(20)," +
                "beginTime varchar(20)," +
                "endTime varchar(20)," +
                "probability varchar(20)," +
                "sortOrder integer," +
                "type varchar(20)," +
                "resourcePaths varchar(500)," +
                "clickUrl varchar(20)," +
                "cover varchar(20)," +
                "title varchar(20)," +
                "imgUrl varchar(50)," +
                "showMonitor varchar(200)," +
                "clickMonitor varchar(200)," +
                "pageShowMonitor varchar(200)," +
                "pageClickMonitor varchar(200))");
        db.close();
    }

    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Matches on advertId stored in name: an existing match has all its rows overwritten,
     * otherwise a row is inserted with a new SQLite id. A null advertId always inserts a new row,
     * and the bean's id field is never written.
     */
    public void insertOrUpdate(IconAdvert iconAdvert) {
        synchronized (LOCK_OBJECT) {
            ContentValues values = new ContentValues();
            values.put("name", iconAdvert.getAdvertId());
            values.put("advertPos", iconAdvert.getAdvertPos());
            values.put("beginTime", iconAdvert.getBeginTime());
            values.put("endTime", iconAdvert.getEndTime());
            values.put("probability", iconAdvert.getProbability());
            values.put("sortOrder", iconAdvert.getSortOrder());
            values.put("type", iconAdvert.getType());
            // Written as one joined string; createByCursor uses StringUtils.getArraysByStr to turn
            // it back into an array.
            values.put("resourcePaths", StringUtils.getStringByArray(iconAdvert.getResourcePaths()));
            values.put("clickUrl", iconAdvert.getClickUrl());
            values.put("cover", iconAdvert.getCover());
            values.put("title", iconAdvert.getTitle());
            values.put("imgUrl", iconAdvert.getImgUrl());
            values.put("showMonitor", iconAdvert.getShowMonitor());
            values.put("clickMonitor", iconAdvert.getClickMonitor());
            values.put("pageShowMonitor", iconAdvert.getPageShowMonitor());
            values.put("pageClickMonitor", iconAdvert.getPageClickMonitor());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // findByName takes LOCK_OBJECT again inside this block, which works because Java
            // monitors are reentrant.
            IconAdvert iconDate = iconAdvert.getAdvertId() == null ? null : findByName(iconAdvert.getAdvertId());
            if (iconDate != null) {
                db.update("IconAdvert", values, "name = ?", new String[]{iconAdvert.getAdvertId()});
            } else {
                db.insert("IconAdvert", null, values);
            }
            db.close();
        }
    }

    /**
     * Clears the table but keeps the AUTOINCREMENT counter, so later rows continue numbering above
     * the highest id ever used.
     */
    public void deleteAll() {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("IconAdvert", null, null);
            db.close();
        }
    }

    public void deleteById(int id) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("IconAdvert", "id = ?", new String[]{String.valueOf(id)});
            db.close();
        }
    }

    /**
     * Removes all rows with this name, possibly several, since name has no unique constraint.
     */
    public void deleteByName(String name) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("IconAdvert", "name = ?", new String[]{name});
            db.close();
        }
    }

    /**
     * At most one row can match the primary key; returns null when none does.
     */
    public IconAdvert findById(int id) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("IconAdvert", null, "id = ?",
                    new String[]{String.valueOf(id)}, null, null, null, null);
            List<IconAdvert> iconByCursor = createByCursor(cursor);
            if (iconByCursor.size() > 0) {
                return iconByCursor.get(0);
            }
            return null;
        }
    }

    /**
     * Returns the first match in cursor order only. With duplicates and no ORDER BY, which row
     * that is is not fixed.
     */
    public IconAdvert findByName(String name) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("IconAdvert", null, "name = ?",
                    new String[]{name}, null, null, null, null);
            List<IconAdvert> iconByCursor = createByCursor(cursor);
            if (iconByCursor.size() > 0) {
                return iconByCursor.get(0);
            }
            return null;
        }
    }

    /**
     * Gives an empty list, never null, for an empty table.
     */
    public List<IconAdvert> findAll() {
        synchronized (LOCK_OBJECT) {
            Cursor cursor = DbOpenHelper.getInstance().getReadableDatabase()
                    .query("IconAdvert", null, null, null, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Builds one bean per row by column index, then closes the cursor, so callers must not read it
     * afterwards.
     */
    private List<IconAdvert> createByCursor(Cursor cursor) {
        synchronized (LOCK_OBJECT) {
            List<IconAdvert> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                IconAdvert iconAdvert = new IconAdvert();
                iconAdvert.setId(cursor.getInt(0));
                // Column 1 is name, read back into advertId to mirror the write in insertOrUpdate.
                iconAdvert.setAdvertId(cursor.getString(1));
                iconAdvert.setAdvertPos(cursor.getString(2));
                iconAdvert.setBeginTime(cursor.getString(3));
                iconAdvert.setEndTime(cursor.getString(4));
                iconAdvert.setProbability(cursor.getString(5));
                iconAdvert.setSortOrder(cursor.getInt(6));
                iconAdvert.setType(cursor.getString(7));
                String resourceStrs = cursor.getString(8);
                iconAdvert.setResourcePaths(StringUtils.getArraysByStr(resourceStrs));
                iconAdvert.setClickUrl(cursor.getString(9));
                iconAdvert.setCover(cursor.getString(10));
                iconAdvert.setTitle(cursor.getString(11));
                iconAdvert.setImgUrl(cursor.getString(12));
                // Indexes 13 to 16 hold the four monitor columns, in the order they were created.
                iconAdvert.setShowMonitor(cursor.getString(13));
                iconAdvert.setClickMonitor(cursor.getString(14));
                iconAdvert.setPageShowMonitor(cursor.getString(15));
                iconAdvert.setPageClickMonitor(cursor.getString(16));
                list.add(iconAdvert);
            }
            cursor.close();
            return list;
        }
    }

}
