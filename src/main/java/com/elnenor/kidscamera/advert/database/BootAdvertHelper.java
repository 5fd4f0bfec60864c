/*
 * Stores boot adverts in a SQLite table named BootAdvert through one shared instance, turning each
 * BootAdvert bean into one row and back. The bean's advertId is kept in the name column and serves
 * as the match key for insertOrUpdate, findByName and deleteByName. Reads all pass their cursor to
 * createByCursor, which fills beans by column position. Every public method holds the inherited
 * LOCK_OBJECT and gets its database from the DbOpenHelper singleton. The resource path array is
 * joined into one text column on write and split back on read.
 */
package com.elnenor.kidscamera.advert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.advert.output.bean.BootAdvert;

import java.util.ArrayList;
import java.util.List;

public class BootAdvertHelper extends BaseDbHelper {

    /**
     * The only instance, built on first call to getInstance; the private constructor stops
     * construction from outside the class.
     */
    private static BootAdvertHelper instance;

    /**
     * Checks null outside and again inside the class lock, so that two threads racing on first use
     * cannot each build an instance.
     */
    public static BootAdvertHelper getInstance() {
        if (instance == null) {
            synchronized (BootAdvertHelper.class) {
                if (instance == null) {
                    instance = new BootAdvertHelper();
                }
            }
        }
        return instance;
    }

    private BootAdvertHelper() {

    }

    @Override
    protected void onCreate(SQLiteDatabase db) {
        // Sixteen columns, read back by index 0 to 15. advertType is an integer at 6 and
        // resourcePaths is at 7, so any change to this order must be copied into createByCursor.
        db.execSQL("Create table IF NOT EXISTS BootAdvert(" +
                "id integer primary key autoincrement," +
                "name varchar(20)," +
                "advertPos varchar(50)," +
                "beginTime varchar(20)," +
                "endTime varchar(20)," +
                "probability varchar(20)," +
                "advertType integer," +
                "resourcePaths varchar(500)," +
                "clickUrl varchar(200)," +
                "playTimes varchar(20)," +
                "playType varchar(20)," +
                "showTime varchar(20)," +
                "replayBtnIcon varchar(20)," +
                "cover varchar(20)," +
                "showMonitor varchar(200)," +
                "clickMonitor varchar(200))");
        db.close();
    }

    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * If a row already holds this advertId in name, every such row is overwritten; otherwise a row
     * is inserted. A null advertId always inserts a new row, and the bean's id is never written.
     */
    public void insertOrUpdate(BootAdvert bootAdvert) {
        // Logged before the lock is taken, so the string concatenation calls the bean's toString
        // outside the critical section.
        PLog.d("BootAdvertHelper", "insertOrUpdate: bootAdvert = " + bootAdvert);
        synchronized (LOCK_OBJECT) {
            ContentValues values = new ContentValues();
            values.put("name", bootAdvert.getAdvertId());
            values.put("advertPos", bootAdvert.getAdvertPos());
            values.put("beginTime", bootAdvert.getBeginTime());
            values.put("endTime", bootAdvert.getEndTime());
            values.put("probability", bootAdvert.getProbability());
            values.put("advertType", bootAdvert.getAdvertType());
            // createByCursor splits this value back with StringUtils.getArraysByStr, so the two
            // methods must agree on the joined format.
            values.put("resourcePaths", StringUtils.getStringByArray(bootAdvert.getResourcePaths()));
            values.put("clickUrl", bootAdvert.getClickUrl());
            values.put("playTimes", bootAdvert.getPlayTimes());
            values.put("playType", bootAdvert.getPlayType());
            values.put("showTime", bootAdvert.getShowTime());
            values.put("replayBtnIcon", bootAdvert.getReplayBtnIcon());
            values.put("cover", bootAdvert.getCover());
            values.put("showMonitor", bootAdvert.getShowMonitor());
            values.put("clickMonitor", bootAdvert.getClickMonitor());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // Calling findByName re-enters LOCK_OBJECT, which is allowed because Java monitors are
            // reentrant.
            BootAdvert iconDate = bootAdvert.getAdvertId() == null ? null : findByName(bootAdvert.getAdvertId());
            if (iconDate != null) {
                db.update("BootAdvert", values, "name = ?", new String[]{bootAdvert.getAdvertId()});
            } else {
                db.insert("BootAdvert", null, values);
            }
            db.close();
        }
    }

    public void deleteById(int id) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BootAdvert", "id = ?", new String[]{String.valueOf(id)});
            db.close();
        }
    }

    /**
     * Deletes every row whose name equals the argument, which may be several rows since name is
     * not unique.
     */
    public void deleteByName(String name) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BootAdvert", "name = ?", new String[]{name});
            db.close();
        }
    }

    /**
     * Null when no row has this id; the primary key means at most one row can match.
     */
    public BootAdvert findById(int id) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BootAdvert", null, "id = ?",
                    new String[]{String.valueOf(id)}, null, null, null, null);
            List<BootAdvert> iconByCursor = createByCursor(cursor);
            if (iconByCursor.size() > 0) {
                return iconByCursor.get(0);
            }
            return null;
        }
    }

    /**
     * Returns only the first matching row in cursor order. Because no ORDER BY is given, that
     * order is not fixed when duplicates exist.
     */
    public BootAdvert findByName(String name) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BootAdvert", null, "name = ?",
                    new String[]{name}, null, null, null, null);
            List<BootAdvert> iconByCursor = createByCursor(cursor);
            if (iconByCursor.size() > 0) {
                return iconByCursor.get(0);
            }
            return null;
        }
    }

    /**
     * An empty table gives an empty list rather than null.
     */
    public List<BootAdvert> findAll() {
        synchronized (LOCK_OBJECT) {
            Cursor cursor = DbOpenHelper.getInstance().getReadableDatabase()
                    .query("BootAdvert", null, null, null, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Builds one bean per row by column index and closes the cursor once it is used up, so the
     * cursor must not be used afterwards.
     */
    private List<BootAdvert> createByCursor(Cursor cursor) {
        synchronized (LOCK_OBJECT) {
            List<BootAdvert> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                BootAdvert bootAdvert = new BootAdvert();
                bootAdvert.setId(cursor.getInt(0));
                // Column 1 goes back into advertId, matching insertOrUpdate, which writes
                // getAdvertId into name.
                bootAdvert.setAdvertId(cursor.getString(1));
                bootAdvert.setAdvertPos(cursor.getString(2));
                bootAdvert.setBeginTime(cursor.getString(3));
                bootAdvert.setEndTime(cursor.getString(4));
                bootAdvert.setProbability(cursor.getString(5));
                bootAdvert.setAdvertType(cursor.getInt(6));
                // resourcePaths sits at index 7 in this table, because this schema has only the
                // single advertType column between probability and it.
                bootAdvert.setResourcePaths(StringUtils.getArraysByStr(cursor.getString(7)));
                bootAdvert.setClickUrl(cursor.getString(8));
                bootAdvert.setPlayTimes(cursor.getString(9));
                bootAdvert.setPlayType(cursor.getString(10));
                bootAdvert.setShowTime(cursor.getString(11));
                bootAdvert.setReplayBtnIcon(cursor.getString(12));
                bootAdvert.setCover(cursor.getString(13));
                bootAdvert.setShowMonitor(cursor.getString(14));
                bootAdvert.setClickMonitor(cursor.getString(15));
                list.add(bootAdvert);
            }
            cursor.close();
            return list;
        }
    }

}
