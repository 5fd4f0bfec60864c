/*
 * Persists UserBean records in a single SQLite table named UserBean, keyed in practice by userId,
 * through a lazily created singleton. insertOrUpdate looks up the row with findByUserId and then
 * either updates or inserts, while updateCurrentFamilyId writes only one column. Every public
 * method takes its database from DbOpenHelper and holds LOCK_OBJECT for its whole body; Java
 * monitors are reentrant, so insertOrUpdate can call findByUserId while already holding that lock.
 * Rows are turned back into beans by createByCursor, which reads columns by position and so
 * depends on the column order created in onCreate.
 */
package com.elnenor.kidscamera.personal_center.data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.kidscamera.personal_center.data.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

public class UserHelper extends BaseDbHelper {

    private static UserHelper instance;

    /**
     * Creates the instance on the first call, checking again under the class lock so that two
     * threads that both pass the outer null check still construct only one helper.
     */
    public static UserHelper getInstance(){
        if(instance == null){
            synchronized (UserHelper.class){
                if(instance == null){
                    instance = new UserHelper();
                }
            }
        }
        return instance;
    }

    private UserHelper(){

    }

    @Override
    protected void onCreate(SQLiteDatabase db) {
        // The column order here fixes the indexes createByCursor reads: id is 0, userId is 1, and
        // so on up to currentFamilyId at 17. A new column must therefore be appended at the end,
        // or those reads shifted. IF NOT EXISTS lets the statement run against an existing table
        // without error.
        db.execSQL("Create table IF NOT EXISTS UserBean(" +
                            "id integer primary key autoincrement," +
                            "userId integer," +
                            "accessToken varchar(20)," +
                            "addTime integer," +
                            "appId integer," +
                            "expireTime integer," +
                            "refreshToken varchar(20)," +
                            "updateTime integer," +
                            "phoneNumber varchar(20)," +
                            "userName varchar(20)," +
                            "userIcon varchar(200)," +
                            "userSex varchar(20)," +
                            "regTime integer," +
                            "birthdayDay integer," +
                            "birthdayMonth integer," +
                            "birthdayYear integer," +
                            "lastLoginTime integer,"+
                            "currentFamilyId integer"+
                            ")");
        db.close();
    }

    /**
     * No statements run on a version change, so an existing table keeps the columns it was created
     * with.
     */
    @Override
    protected void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void insertOrUpdate(UserBean userBean){
        synchronized (LOCK_OBJECT) {
            // Every column except id and currentFamilyId is written. An update therefore keeps the
            // stored currentFamilyId, and that column is set only through updateCurrentFamilyId.
            ContentValues values = new ContentValues();
            values.put("userId", userBean.getUserId());
            values.put("accessToken", userBean.getAccessToken());
            values.put("addTime", userBean.getAddTime());
            values.put("appId", userBean.getAppId());
            values.put("expireTime", userBean.getExpireTime());
            values.put("refreshToken", userBean.getRefreshToken());
            values.put("updateTime", userBean.getUpdateTime());
            values.put("phoneNumber", userBean.getPhoneNumber());
            values.put("userName", userBean.getUserName());
            values.put("userIcon", userBean.getUserIcon());
            values.put("userSex", userBean.getUserSex());
            values.put("regTime", userBean.getRegTime());
            values.put("birthdayDay", userBean.getBirthdayDay());
            values.put("birthdayMonth", userBean.getBirthdayMonth());
            values.put("birthdayYear", userBean.getBirthdayYear());
            values.put("lastLoginTime", userBean.getLastLoginTime());

            SQLiteDatabase db = DbOpenHelper.getInstance()
                    .getWritableDatabase();
            // The existence check chooses between update and insert, so rows added here stay one
            // per userId. If several rows already share a userId, the update rewrites all of them.
            UserBean sameDate = findByUserId(userBean.getUserId());
            if (sameDate != null) {
                db.update("UserBean", values, "userId = ?", new String[]{String.valueOf(userBean.getUserId())});
            } else {
                db.insert("UserBean", null, values);
            }
            db.close();
        }
    }

    public void deleteByUserId(long userId){
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance()
                    .getWritableDatabase();
            db.delete("UserBean", "userId = ?", new String[]{String.valueOf(userId)});
            db.close();
        }
    }

    /**
     * Removes every row for every user, not just the current one.
     */
    public void deleteAll(){
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance()
                    .getWritableDatabase();
            db.delete("UserBean", null, null);
            db.close();
        }
    }

    /**
     * Writes only the currentFamilyId column of rows matching the bean's userId. If no such row
     * exists nothing changes and no row is created.
     */
    public void updateCurrentFamilyId(UserBean userBean){
        synchronized (LOCK_OBJECT) {
            ContentValues values = new ContentValues();
            values.put("currentFamilyId", userBean.getCurrentFamilyId());

            SQLiteDatabase db = DbOpenHelper.getInstance()
                    .getWritableDatabase();

            db.update("UserBean", values, "userId = ?", new String[]{String.valueOf(userBean.getUserId())});
            db.close();
        }
    }

    /**
     * Returns the first row the query yields for userId, or null when none matches. If there are
     * duplicates, the others are ignored.
     */
    public UserBean findByUserId(long userId){
        synchronized (LOCK_OBJECT) {
            SQLiteDatabase db = DbOpenHelper.getInstance()
                    .getReadableDatabase();
            Cursor cursor = db.query("UserBean", null, "userId = ?", new String[]{String.valueOf(userId)}, null, null, null, null);
            List<UserBean> userBeanList = createByCursor(cursor);
            return userBeanList.size() > 0 ? userBeanList.get(0) : null;
        }
    }

    /**
     * Reads columns by position, so it depends on a query that selects all columns (null
     * projection) in table order. userId and currentFamilyId are read with getLong, matching the
     * long values written for them. The cursor is always closed before returning.
     */
    private List<UserBean> createByCursor(Cursor cursor){
        synchronized (LOCK_OBJECT) {
            List<UserBean> userBeanList = new ArrayList<>();
            while (cursor.moveToNext()) {
                UserBean userBean = new UserBean();
                userBean.setId(cursor.getInt(0));
                userBean.setUserId(cursor.getLong(1));
                userBean.setAccessToken(cursor.getString(2));
                userBean.setAddTime(cursor.getLong(3));
                userBean.setAppId(cursor.getLong(4));
                userBean.setExpireTime(cursor.getLong(5));
                userBean.setRefreshToken(cursor.getString(6));
                userBean.setUpdateTime(cursor.getLong(7));
                userBean.setPhoneNumber(cursor.getString(8));
                userBean.setUserName(cursor.getString(9));
                userBean.setUserIcon(cursor.getString(10));
                userBean.setUserSex(cursor.getString(11));
                userBean.setRegTime(cursor.getLong(12));
                userBean.setBirthdayDay(cursor.getInt(13));
                userBean.setBirthdayMonth(cursor.getInt(14));
                userBean.setBirthdayYear(cursor.getInt(15));
                userBean.setLastLoginTime(cursor.getLong(16));
                userBean.setCurrentFamilyId(cursor.getLong(17));
                userBeanList.add(userBean);
            }
            cursor.close();
            return userBeanList;
        }
    }
}
