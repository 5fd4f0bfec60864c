/*
 * Caches baby profiles in a local SQLite table named BabyBean, one row per bean, and rebuilds
 * BabyBean objects from its rows. One lazily created helper serves all callers. Each public method
 * holds LOCK_OBJECT while it gets a database from DbOpenHelper, runs one statement and, for
 * writes, closes the database afterwards. Writes are keyed on babyId: insertOrUpdate asks
 * findByBabyId whether the baby is stored and then updates or inserts, while updateBabyBean
 * changes only the checked column. Every finder passes its cursor to createByCursor, which reads
 * columns by position, so the column order in onCreate and the indexes there must stay in step.
 */
package com.elnenor.kidscamera.personal_center.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;

import java.util.ArrayList;
import java.util.List;

public class BabyHelper extends BaseDbHelper
{

    /**
     * Created lazily by getInstance. The constructor is private, so getInstance is the only way to
     * obtain a helper.
     */
    private static BabyHelper instance;

    /**
     * The outer null check skips locking once the helper exists. The inner check, made while
     * holding the class lock, stops two threads that both saw null from each building a helper.
     */
    public static BabyHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (BabyHelper.class)
            {
                if (instance == null)
                {
                    instance = new BabyHelper();
                }
            }
        }
        return instance;
    }

    private BabyHelper()
    {

    }

    /**
     * The finders select all columns with a null projection, so this column order fixes the
     * indexes createByCursor reads: id is 0, birthdayDay is 1, and so on up to checked at 17. IF
     * NOT EXISTS lets this run again without failing when the table is already there.
     */
    @Override
    protected void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table IF NOT EXISTS BabyBean(" +
                "id integer primary key autoincrement," +
                "birthdayDay integer," +
                "birthdayMonth integer," +
                "birthdayYear integer," +
                "createTime integer," +
                "familyId integer," +
                "babyId integer," +
                "name varchar(20)," +
                "nickname varchar(20)," +
                "sex integer," +
                "sexName varchar(20)," +
                "status integer," +
                "updateTime integer," +
                "userIcon varchar(200)," +
                "userId integer," +
                "age varchar(30)," +
                "birthday integer," +
                "checked integer)");
        db.close();
    }

    /**
     * Empty, so a version change leaves the BabyBean table as it is.
     */
    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Upserts by babyId. Every column except id and checked is copied from the bean. On insert, id
     * comes from autoincrement and checked is left unset; on update, checked keeps its stored
     * value. Example: if a row with babyId 42 exists, its columns are overwritten in place;
     * otherwise a new row is added with the next id.
     */
    public void insertOrUpdate(BabyBean babyBean)
    {
        synchronized (LOCK_OBJECT)
        {
            ContentValues values = new ContentValues();
            values.put("birthdayDay", babyBean.getBirthdayDay());
            values.put("birthdayMonth", babyBean.getBirthdayMonth());
            values.put("birthdayYear", babyBean.getBirthdayYear());
            values.put("createTime", babyBean.getCreateTime());
            values.put("familyId", babyBean.getFamilyId());
            values.put("babyId", babyBean.getBabyId());
            values.put("name", babyBean.getName());
            values.put("nickname", babyBean.getNickname());
            values.put("sex", babyBean.getSex());
            values.put("sexName", babyBean.getSexName());
            values.put("status", babyBean.getStatus());
            values.put("updateTime", babyBean.getUpdateTime());
            values.put("userIcon", babyBean.getUserIcon());
            values.put("userId", babyBean.getUserId());
            values.put("age", babyBean.getAge());
            values.put("birthday", babyBean.getBirthday());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // findByBabyId takes LOCK_OBJECT again. Java monitors are reentrant, so this thread
            // does not block on the lock it already holds.
            BabyBean sameDate = findByBabyId(babyBean.getBabyId());
            if (sameDate != null)
            {
                // Every row with this babyId is overwritten, not only the one findByBabyId
                // returned.
                db.update("BabyBean", values, "babyId = ?",
                        new String[]{String.valueOf(babyBean.getBabyId())});
            } else
            {
                db.insert("BabyBean", null, values);
            }
            db.close();
        }
    }

    /**
     * Writes only the checked flag from getCheck, into every row matching the bean's babyId. If no
     * row matches, nothing changes and no row is inserted.
     */
    public void updateBabyBean(BabyBean babyBean)
    {
        synchronized (LOCK_OBJECT)
        {
            ContentValues values = new ContentValues();
            values.put("checked", babyBean.getCheck());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.update("BabyBean", values, "babyId = ?",
                    new String[]{ String.valueOf(babyBean.getBabyId())});
            db.close();
        }
    }

    /**
     * Removes every baby row linked to this userId. No matching rows is not an error; the call
     * simply deletes nothing.
     */
    public void deleteByUserId(long userId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BabyBean", "userId = ?", new String[]{String.valueOf(userId)});
            db.close();
        }
    }

    /**
     * Removes all babies of one family in a single statement.
     */
    public void deleteByFamilyId(long familyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BabyBean", "familyId = ?", new String[]{String.valueOf(familyId)});
            db.close();
        }
    }

    public void deleteByBabyId(long babyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BabyBean", "babyId = ?", new String[]{String.valueOf(babyId)});
            db.close();
        }
    }

    /**
     * Returns the first row whose babyId matches, or null when there is none. With no ORDER BY,
     * which row comes first among duplicates is left to SQLite. insertOrUpdate relies on the null
     * result to choose insert.
     */
    public BabyBean findByBabyId(long babyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BabyBean", null, "babyId = ?",
                    new String[]{String.valueOf(babyId)}, null, null, null, null);
            List<BabyBean> babyBeanList = createByCursor(cursor);
            return babyBeanList.size() > 0 ? babyBeanList.get(0) : null;
        }
    }

    /**
     * Returns every baby in the family, or an empty list, not null, when none match.
     */
    public List<BabyBean> findByFamilyId(long familyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BabyBean", null, "familyId = ?",
                    new String[]{String.valueOf(familyId)}, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Same as findByFamilyId but filtered on userId; it can return several babies.
     */
    public List<BabyBean> findByUserId(long userId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("BabyBean", null, "userId = ?",
                    new String[]{String.valueOf(userId)}, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Turns each remaining row into a new bean by fixed column index, then closes the cursor, so
     * callers must not reuse it. An empty cursor yields an empty list.
     */
    private List<BabyBean> createByCursor(Cursor cursor)
    {
        synchronized (LOCK_OBJECT)
        {
            List<BabyBean> babyBeanList = new ArrayList<>();
            while (cursor.moveToNext())
            {
                BabyBean babyBean = new BabyBean();
                babyBean.setId(cursor.getInt(0));
                babyBean.setBirthdayDay(cursor.getInt(1));
                babyBean.setBirthdayMonth(cursor.getInt(2));
                babyBean.setBirthdayYear(cursor.getInt(3));
                babyBean.setCreateTime(cursor.getLong(4));
                babyBean.setFamilyId(cursor.getLong(5));
                babyBean.setBabyId(cursor.getLong(6));
                babyBean.setName(cursor.getString(7));
                babyBean.setNickname(cursor.getString(8));
                babyBean.setSex(cursor.getInt(9));
                babyBean.setSexName(cursor.getString(10));
                babyBean.setStatus(cursor.getInt(11));
                babyBean.setUpdateTime(cursor.getLong(12));
                babyBean.setUserIcon(cursor.getString(13));
                babyBean.setUserId(cursor.getLong(14));
                babyBean.setAge(cursor.getString(15));
                babyBean.setBirthday(cursor.getLong(16));
                // Index 17 is the checked column, the only value not written by insertOrUpdate.
                babyBean.setCheck(cursor.getInt(17));
                babyBeanList.add(babyBean);
            }
            cursor.close();
            return babyBeanList;
        }
    }

    /**
     * Clears the whole table; a null where clause matches every row.
     */
    public void deleteAll()
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("BabyBean", null, null);
            db.close();
        }
    }

}
