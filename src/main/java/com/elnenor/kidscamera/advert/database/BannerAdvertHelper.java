/*
 * Stores banner adverts in a SQLite table named BannerAdvert through one shared instance, turning
 * each BannerAdvert bean into one row and back. Writes go through insertOrUpdate, which matches an
 * existing row by the name column, and through the delete methods. Reads go through findById,
 * findByName and findAll, and each passes its cursor to createByCursor for conversion. Every
 * public method runs inside the inherited LOCK_OBJECT monitor and gets its database from the
 * DbOpenHelper singleton. The resource path array is joined into one text column on write and
 * split back on read.
 */
package com.elnenor.kidscamera.advert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.advert.output.bean.BannerAdvert;

import java.util.ArrayList;
import java.util.List;

public class BannerAdvertHelper extends BaseDbHelper {

    /**
     * Created lazily by getInstance; the constructor is private, so no other instance can be made
     * from outside the class.
     */
    private static BannerAdvertHelper instance;

    /**
     * The first null test avoids locking once the instance exists. The second test, inside the
     * class lock, stops two threads that both saw null from each building an instance.
     */
    public static BannerAdvertHelper getInstance() {
        if (instance == null) {
            synchronized (BannerAdvertHelper.class) {
                if (instance == null) {
                    instance = new BannerAdvertHelper();
                }
            }
        }
        return instance;
    }

    private BannerAdvertHelper() {

    }

    @Override
    protected void onCreate(SQLiteDatabase db) {
        // createByCursor reads fields by position, from id at 0 to clickMonitor at 13, so any
        // added or reordered column needs a matching change there. SQLite does not enforce the
        // varchar lengths.
        db.execSQL("Create table IF NOT EXISTS BannerAdvert(" +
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
                "text varchar(20)," +
                "showMonitor varchar(200)," +
                "clickMonitor varchar(200))");
        db.close();
    }

    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Upserts keyed by name: if a row with this name exists, every row with that name gets the new
     * values; otherwise a new row is added and SQLite assigns its id. A null name skips the lookup
     * and always inserts, so saving an unnamed advert twice gives two rows. The bean's own id is
     * never written.
     */
    public void insertOrUpdate(BannerAdvert bannerAdvert) {
        synchronized (LOCK_OBJECT) {
            ContentValues values = new ContentValues();
            values.put("name", bannerAdvert.getName());
            values.put("advertPos", bannerAdvert.getAdvertPos());
            values.put("beginTime", bannerAdvert.getBeginTime());
            values.put("endTime", bannerAdvert.getEndTime());
            values.put("probability", bannerAdvert.getProbability());
            values.put("sortOrder", bannerAdvert.getSortOrder());
            values.put("type", bannerAdvert.getType());
            // StringUtils joins the array into one value here, and createByCursor reverses this
            // with getArraysByStr, so the two calls must stay a matching pair.
            values.put("resourcePaths", StringUtils.getStringByArray(bannerAdvert.getResourcePaths()));
            values.put("clickUrl", bannerAdvert.getClickUrl());
            values.put("cover", bannerAdvert.getCover());
            values.put("text", bannerAdvert.getText());
            values.put("showMonitor", bannerAdvert.getShowMonitor());
            values.put("clickMonitor", bannerAdvert.getClickMonitor());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // findByName takes LOCK_OBJECT again while this method already holds it; Java monitors
            // are reentrant, so this does not block.
            BannerAdvert iconDate = bannerAdvert.getName() == null ? null : findByName(bannerAdvert.getName());
            if (iconDate != null) {
                db.update("BannerAdvert", values, "name = ?", new String[]{bannerAdvert.getName()});
            } else {
                db.insert("BannerAdvert", null, values);
            }
            db.close();
        }
    }

    /**
     * Removes every row. The AUTOINCREMENT counter is kept, so new rows get ids above the highest
     * id ever used rather than starting again at 1.
     */
    public void deleteAll() {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BannerAdvert", null, null);
            db.close();
        }
    }

    public void deleteById(int id) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BannerAdvert", "id = ?", new String[]{String.valueOf(id)});
            db.close();
        }
    }

    /**
     * Deletes every row whose name equals the argument. This can be more than one row, because
     * name has no unique constraint.
     */
    public void deleteByName(String name) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BannerAdvert", "name = ?", new String[]{name});
            db.close();
        }
    }

    /**
     * Returns the mapped row, or null if none matches; id is the primary key, so at most one row
     * can match.
     */
    public BannerAdvert findById(int id) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BannerAdvert", null, "id = ?",
                    new String[]{String.valueOf(id)}, null, null, null, null);
            List<BannerAdvert> iconByCursor = createByCursor(cursor);
            if (iconByCursor.size() > 0) {
                return iconByCursor.get(0);
            }
            return null;
        }
    }

    /**
     * Several rows can share a name, so only the first row in cursor order is returned and the
     * rest are ignored. With no ORDER BY, which row comes first is not fixed.
     */
    public BannerAdvert findByName(String name) {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BannerAdvert", null, "name = ?",
                    new String[]{name}, null, null, null, null);
            List<BannerAdvert> iconByCursor = createByCursor(cursor);
            if (iconByCursor.size() > 0) {
                return iconByCursor.get(0);
            }
            return null;
        }
    }

    /**
     * Returns an empty list, not null, when the table has no rows. The order is whatever SQLite
     * yields, since no ORDER BY is given.
     */
    public List<BannerAdvert> findAll() {
        synchronized (LOCK_OBJECT) {
            Cursor cursor = DbOpenHelper.getInstance().getReadableDatabase()
                    .query("BannerAdvert", null, null, null, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Maps each row by column index into a new bean and closes the cursor at the end, so callers
     * must not touch the cursor again.
     */
    private List<BannerAdvert> createByCursor(Cursor cursor) {
        synchronized (LOCK_OBJECT) {
            List<BannerAdvert> list = new ArrayList<>();
            while (cursor.moveToNext()) {
                BannerAdvert iconAdvert = new BannerAdvert();
                iconAdvert.setId(cursor.getInt(0));
                iconAdvert.setName(cursor.getString(1));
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
                iconAdvert.setText(cursor.getString(11));
                iconAdvert.setShowMonitor(cursor.getString(12));
                iconAdvert.setClickMonitor(cursor.getString(13));
                list.add(iconAdvert);
            }
            cursor.close();
            return list;
        }
    }

}
