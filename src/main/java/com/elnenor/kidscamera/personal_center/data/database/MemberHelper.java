/*
 * Caches family members in a SQLite table, MemberBean, and rebuilds MemberBean objects from its
 * rows. One helper is shared through getInstance. Every public method holds LOCK_OBJECT while it
 * gets a database from DbOpenHelper and runs a single statement. Rows are upserted by memberId:
 * insertOrUpdate asks findByMemberId whether the member is stored, then updates or inserts.
 * Lookups exist by memberId, memberUserId, familyId and userId, and all of them decode rows in
 * createByCursor by column position, which is tied to the order in onCreate.
 */
package com.elnenor.kidscamera.personal_center.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;

import java.util.ArrayList;
import java.util.List;

public class MemberHelper extends BaseDbHelper
{

    private static final String TAG = "MemberHelper";
    private static MemberHelper instance;

    /**
     * Lazy creation. The unlocked check is the fast path; the check repeated under the class lock
     * stops two threads from each constructing a helper.
     */
    public static MemberHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (MemberHelper.class)
            {
                if (instance == null)
                {
                    instance = new MemberHelper();
                }
            }
        }
        return instance;
    }

    private MemberHelper()
    {

    }

    /**
     * Fifteen columns. createByCursor reads them as indexes 0 (id) through 14 (remarkName), so
     * adding a column anywhere but the end shifts every later index.
     */
    @Override
    protected void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table IF NOT EXISTS MemberBean(" +
                "id integer primary key autoincrement," +
                "admin integer," +
                "createTime integer," +
                "updateTime integer," +
                "familyId integer," +
                "memberId integer," +
                "intimateLevel integer," +
                "role integer," +
                "roleName varchar(30)," +
                "status integer," +
                "userId integer," +
                "icon varchar(200)," +
                "self integer," +
                "memberUserId integer," +
                "remarkName varchar(30))");
        db.close();
    }

    /**
     * Empty, so a version change leaves the MemberBean table as it is.
     */
    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Upsert by memberId; every column except id is copied from the bean. Example: storing
     * memberId 15 a second time overwrites the first row's role, icon, remarkName and other fields
     * instead of adding a duplicate row.
     */
    public void insertOrUpdate(MemberBean memberBean)
    {
        synchronized (LOCK_OBJECT)
        {
            ContentValues values = new ContentValues();
            values.put("admin", memberBean.getAdmin());
            values.put("createTime", memberBean.getCreateTime());
            values.put("updateTime", memberBean.getUpdateTime());
            values.put("familyId", memberBean.getFamilyId());
            values.put("memberId", memberBean.getMemberId());
            values.put("intimateLevel", memberBean.getIntimateLevel());
            values.put("role", memberBean.getRole());
            values.put("roleName", memberBean.getRoleName());
            values.put("status", memberBean.getStatus());
            values.put("userId", memberBean.getUserId());
            values.put("icon", memberBean.getIcon());
            values.put("self", memberBean.getSelf());
            values.put("memberUserId", memberBean.getMemberUserId());
            values.put("remarkName", memberBean.getRemarkName());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // findByMemberId takes LOCK_OBJECT again. Because Java monitors are reentrant, this
            // thread does not block on its own lock.
            MemberBean sameDate = findByMemberId(memberBean.getMemberId());
            if (sameDate != null)
            {
                // Updates every row carrying this memberId, not just the first one found.
                db.update("MemberBean", values, "memberId = ?",
                        new String[]{ String.valueOf(memberBean.getMemberId())});
            } else
            {
                db.insert("MemberBean", null, values);
            }
            db.close();
        }
    }

    /**
     * Deletes all members; a null where clause matches every row.
     */
    public void deleteAll()
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("MemberBean", null, null);
            db.close();
        }
    }


    /**
     * Drops every member of the family in one statement.
     */
    public void deleteByFamilyId(long familyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("MemberBean", "familyId = ?", new String[]{ String.valueOf(familyId)});
            db.close();
        }
    }


    /**
     * Removes the rows for one memberId. Nothing happens if the member is not stored.
     */
    public void deleteByMemberId(long memberId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("MemberBean", "memberId = ?", new String[]{ String.valueOf(memberId)});
            db.close();
        }
    }

    /**
     * Removes every member row recorded under this userId.
     */
    public void deleteByUserId(long userId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("MemberBean", "userId = ?", new String[]{ String.valueOf(userId)});
            db.close();
        }
    }

    /**
     * Returns the first row with this memberId, or null; insertOrUpdate relies on that null to
     * insert.
     */
    public MemberBean findByMemberId(long memberId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("MemberBean", null, "memberId = ?",
                    new String[]{String.valueOf(memberId)}, null, null, null, null);
            List<MemberBean> memberBeanList = createByCursor(cursor);
            return memberBeanList.size() > 0 ? memberBeanList.get(0) : null;
        }
    }

    public List<MemberBean> findByFamilyId(long familyId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("MemberBean", null, "familyId = ?",
                    new String[]{String.valueOf(familyId)}, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Looks a member up by memberUserId rather than memberId. It returns the first match or null,
     * so when several rows share a memberUserId only one comes back, chosen by SQLite's
     * unspecified order.
     */
    public MemberBean findByMemberUserId(long memberUserId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("MemberBean", null, "memberUserId = ?",
                    new String[]{String.valueOf(memberUserId)}, null, null, null, null);
            List<MemberBean> memberBeans = createByCursor(cursor);
            return memberBeans.size() > 0 ? memberBeans.get(0) : null;
        }
    }

    /**
     * userId can match many rows; returns them all, or an empty list.
     */
    public List<MemberBean> findByUserId(long userId)
    {
        synchronized (LOCK_OBJECT)
        {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("MemberBean", null, "userId = ?",
                    new String[]{String.valueOf(userId)}, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Returns every stored member in query order, or an empty list when the table is empty.
     */
    public List<MemberBean> findAll() {
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("MemberBean", null, null, null, null, null, null, null);
            return createByCursor(cursor);
        }
    }

    /**
     * Reads each row into a new bean by fixed index, from id at 0 to remarkName at 14. It closes
     * the cursor before returning and yields an empty list for an empty cursor.
     */
    private List<MemberBean> createByCursor(Cursor cursor)
    {
        synchronized (LOCK_OBJECT)
        {
            List<MemberBean> memberBeanList = new ArrayList<>();
            while (cursor.moveToNext())
            {
                MemberBean memberBean = new MemberBean();
                memberBean.setId(cursor.getInt(0));
                memberBean.setAdmin(cursor.getInt(1));
                memberBean.setCreateTime(cursor.getLong(2));
                memberBean.setUpdateTime(cursor.getLong(3));
                memberBean.setFamilyId(cursor.getLong(4));
                memberBean.setMemberId(cursor.getLong(5));
                memberBean.setIntimateLevel(cursor.getInt(6));
                memberBean.setRole(cursor.getInt(7));
                memberBean.setRoleName(cursor.getString(8));
                memberBean.setStatus(cursor.getInt(9));
                memberBean.setUserId(cursor.getLong(10));
                memberBean.setIcon(cursor.getString(11));
                memberBean.setSelf(cursor.getInt(12));
                memberBean.setMemberUserId(cursor.getLong(13));
                memberBean.setRemarkName(cursor.getString(14));
                memberBeanList.add(memberBean);
            }
            cursor.close();
            return memberBeanList;
        }
    }

}
