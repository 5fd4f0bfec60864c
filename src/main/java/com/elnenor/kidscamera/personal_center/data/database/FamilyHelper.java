/*
 * Keeps family links in a small SQLite table, FamilyBean, where each row pairs a familyId with a
 * userId, and rebuilds FamilyBean objects from its rows. getInstance hands out one shared helper.
 * Each public method holds LOCK_OBJECT while it gets a database from DbOpenHelper and runs one
 * statement. insertOrUpdate checks with findByFamilyId first to decide between update and insert,
 * and every read decodes rows by position in createByCursor.
 */
package com.elnenor.kidscamera.personal_center.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.personal_center.data.bean.FamilyBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyHelper extends BaseDbHelper {

    private static FamilyHelper instance;
    /**
     * The first null check avoids the lock once the helper exists. The second, inside the class
     * lock, keeps two racing threads from each creating one.
     */
    public static FamilyHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (FamilyHelper.class)
            {
                if (instance == null)
                {
                    instance = new FamilyHelper();
                }
            }
        }
        return instance;
    }

    private FamilyHelper()
    {

    }

    /**
     * The finders select all columns, so the order id, familyId, userId fixes the indexes 0, 1 and
     * 2 that createByCursor reads.
     */
    @Override
    protected void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table IF NOT EXISTS FamilyBean(" +
                "id integer primary key autoincrement," +
                "familyId integer," +
                "userId integer)");
        db.close();
    }

    /**
     * Empty, so a version change leaves the FamilyBean table untouched.
     */
    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Upserts keyed on familyId alone. Example: if a row with familyId 7 already exists, its
     * userId is replaced by the bean's userId instead of a second row being added. Rows written
     * only through this method therefore hold one userId per familyId.
     */
    public void insertOrUpdate(FamilyBean familyBean)
    {
        synchronized (LOCK_OBJECT)
        {
            ContentValues values = new ContentValues();
            values.put("familyId", familyBean.getFamilyId());
            values.put("userId", familyBean.getUserId());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // findByFamilyId takes LOCK_OBJECT again. This is allowed because Java monitors are
            // reentrant for the thread already holding them.
            FamilyBean sameDate = findByFamilyId(familyBean.getFamilyId());
            if (sameDate != null)
            {
                db.update("FamilyBean", values, "familyId = ?",
                        new String[]{ String.valueOf(familyBean.getFamilyId())});
            } else
            {
                db.insert("FamilyBean", null, values);
            }
            db.close();
        }
    }

    /**
     * Deletes every row; the null where clause matches all of them.
     */
    public void deleteAll()
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("FamilyBean", null, null);
            db.close();
        }
    }

    /**
     * Removes every family row with this userId. No matching rows is not an error.
     */
    public void deleteByUserId(long userId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("FamilyBean", "userId = ?", new String[]{ String.valueOf(userId)});
            db.close();
        }
    }

    public void deleteByFamilyId(long familyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("FamilyBean", "familyId = ?", new String[]{ String.valueOf(familyId)});
            db.close();
        }
    }

    /**
     * Returns all families linked to the user, or an empty list when there are none.
     */
    public List<FamilyBean> findByUserId(long userId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("FamilyBean", null, "userId = ?",
                    new String[]{String.valueOf(userId)}, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Returns the first match, or null when the family is not stored; insertOrUpdate depends on
     * that null to choose insert.
     */
    public FamilyBean findByFamilyId(long familyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("FamilyBean", null, "familyId = ?",
                    new String[]{String.valueOf(familyId)}, null, null, null, null);
            List<FamilyBean> familyBeanList = createByCursor(cursor);
            return familyBeanList != null && familyBeanList.size() > 0 ? familyBeanList.get(0) : null;
        }
    }

    /**
     * Returns every row in query order, or an empty list when the table is empty.
     */
    public List<FamilyBean> findAll()
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("FamilyBean", null, null,
                    null, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Builds one bean per row from fixed indexes and closes the cursor before returning, so the
     * cursor cannot be reused afterwards.
     */
    private List<FamilyBean> createByCursor(Cursor cursor)
    {
        synchronized (LOCK_OBJECT)
        {
            List<FamilyBean> familyBeanList = new ArrayList<>();
            while (cursor.moveToNext())
            {
                FamilyBean familyBean = new FamilyBean();
                familyBean.setId(cursor.getInt(0));
                familyBean.setFamilyId(cursor.getLong(1));
                familyBean.setUserId(cursor.getLong(2));
                familyBeanList.add(familyBean);
            }
            cursor.close();
            return familyBeanList;
        }
    }

}
