/*
 * Creates and hands out one process-wide SQLite helper for the local asset store database, a
 * single file that holds twelve tables of sticker, filter, camera flow and background music
 * records. Callers must call init once with a Context; until then getInstance returns null. After
 * init, every caller shares the same helper and so the same underlying database. The schema is
 * built only in onCreate. The Android framework runs onCreate the first time the database is
 * opened while the file does not yet exist.
 */
package com.elnenor.kidscamera.create.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AssetSqliteHelper extends SQLiteOpenHelper {

    public static final Object LockObject = new Object();
    private static final String name = "AssetStore.db";
    /**
     * Null until init runs. It is set once and never replaced or cleared.
     */
    private static AssetSqliteHelper instance;

    /**
     * Returns null if init has not been called yet, so callers must run init first.
     */
    public static AssetSqliteHelper getInstance() {
        return instance;
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the helper exists. The
     * inner test stops a thread that waited on the lock from building a second helper. Only the
     * first call's Context is kept, and later calls do nothing.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (AssetSqliteHelper.class) {
                if (instance == null) {
                    instance = new AssetSqliteHelper(context);
                }
            }
        }
    }

    private AssetSqliteHelper(Context content) {
        // A null cursor factory gives default cursors. The framework compares version 1 against
        // the stored version to choose between onCreate and onUpgrade.
        super(content, name, null, 1);
    }

    /**
     * Every statement uses IF NOT EXISTS, so running one against an existing table is a no-op
     * rather than an error. Apart from LISTSIZE, all columns are VARCHAR, so numbers, flags and
     * times are stored as text. No table declares a key or unique constraint, so inserting the
     * same record twice stores two rows.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String TABNAME = "CREATE TABLE IF NOT EXISTS TABNAME (NAME VARCHAR)"; //分类命名
        String ACTSTICKERLIST = "CREATE TABLE IF NOT EXISTS ACTSTICKERLIST (POSITION VARCHAR,LISTSIZE INTEGER,LISTID VARCHAR,LISTCOVERIMGURL VARCHAR,LISTDESCRIPTION VARCHAR,LISTGOODSID VARCHAR,LISTPRICE VARCHAR,LISTTITLE VARCHAR,LISTUNLOCKTYPE VARCHAR,NUM VARCHAR,GROUPID VARCHAR " +
                ", NAME VARCHAR,COVER VARCHAR,MUSIC VARCHAR,ISDEADLINE VARCHAR,DOWNLOAD VARCHAR,GROUPCOVERIMGURL VARCHAR,GROUPDESCRIPTION VARCHAR,GROUPGOODSID VARCHAR,GROUPPRICE VARCHAR,GROUPTITLE VARCHAR  " +
                ",SEARCHKEY VARCHAR,SHAREIMG VARCHAR,SHARESTREDED VARCHAR,SHARETITLEED VARCHAR,SHAREURL VARCHAR,STATIDED VARCHAR,UNLOCKIMG VARCHAR,UNLOCKSTR VARCHAR,UNLOCKTITLE VARCHAR,UNLOCKTYPE VARCHAR,UNLOCKURL VARCHAR)";//活动贴纸列表
        String ACTSTICKERDOWNLOCK = "CREATE TABLE IF NOT EXISTS ACTSTICKERDOWNLOCK(GROUPID VARCHAR,DOWN VARCHAR,LOCK VARCHAR,DOWNLOADTIME VARCHAR,COVER VARCHAR,DOWNLOAD VARCHAR)"; //活动贴纸锁和下载
        String CAMERALINE = "CREATE TABLE IF NOT EXISTS CAMERALINE(ISBUILT VARCHAR,POSITION VARCHAR,LISTNAME VARCHAR,LISTID VARCHAR,LISTSTATID VARCHAR,GROUPCOVER VARCHAR,GROUPID VARCHAR,GROUPNAME VARCHAR,GROUPRADIO VARCHAR,GROUPSOURCE VARCHAR,GROUPSTATID VARCHAR)";//相机流程列表
        String LINETABNAME = "CREATE TABLE IF NOT EXISTS LINETABNAME (NAME VARCHAR)"; //相机流程命名
        String STICKERLIST = "CREATE TABLE IF NOT EXISTS STICKERLIST(POSITION VARCHAR,NUM VARCHAR,LISTCOVER VARCHAR,LISTDATAGROUP VARCHAR,LISTDESC VARCHAR" +
                ",LISTCOVERIMGURL VARCHAR,LISTDESCRIPTION VARCHAR,LISTGOODSID VARCHAR,LISTPRICE VARCHAR,LISTTITLE VARCHAR,LISTID VARCHAR,LISTNAME VARCHAR,LISTUNLOCKTYPE VARCHAR" +
                ",GROUPCOVER VARCHAR,GROUPCOVERIMGURL VARCHAR,GROUPDESCRIPTION VARCHAR,GROUPGOODSID VARCHAR,GROUPPRICE VARCHAR,GROUPTITLE VARCHAR,GROUPID VARCHAR,GROUPPIC VARCHAR,GROUPUNLOCKTYPE VARCHAR" +
                ") ";//贴纸信息列表
        String STICKERTABNAME = "CREATE TABLE IF NOT EXISTS STICKERTABNAME (NAME VARCHAR)";//贴纸信息标题
        String STICKERDOWNLOCK = "CREATE TABLE IF NOT EXISTS STICKERDOWNLOCK(LISTNAME VARCHAR,LISTID VARCHAR,GROUPID VARCHAR,DOWN VARCHAR,LOCK VARCHAR,DOWNLOADTIME VARCHAR,COVER VARCHAR,DOWNLOAD VARCHAR)";//贴纸信息锁和下载
        String FILTERLIST = "CREATE TABLE IF NOT EXISTS FILTERLIST(POSITION VARCHAR,NUM VARCHAR,LISTCOVER VARCHAR,LISTDESC VARCHAR,LISTICON VARCHAR" +
                ",LISTID VARCHAR,LISTNAME VARCHAR,LISTUNLOCKTYPE VARCHAR,GROUPCOVER VARCHAR,GROUPDOWNLOADURL VARCHAR,GROUPID VARCHAR,GROUPTITLE VARCHAR" +
                ")"; //滤镜信息列表
        String FILTERDOWNLOCK = "CREATE TABLE IF NOT EXISTS FILTERDOWNLOCK(LISTCOVER VARCHAR,LISTNAME VARCHAR,LISTID VARCHAR,GROUPID VARCHAR,DOWN VARCHAR,LOCK VARCHAR,DOWNLOADTIME VARCHAR,GROUPCOVER VARCHAR,DOWNLOAD VARCHAR" +
                ",TAGCOLOR VARCHAR,GROUPTITLE VARCHAR,ISBUILTIN VARCHAR)";//滤镜信息锁和下载
        String BACKMUSICLIST = "CREATE TABLE IF NOT EXISTS BACKMUSICLIST" +
                "(LISTCOVER VARCHAR" +
                ",LISTDOWNLOADURL VARCHAR" +
                ",LISTID VARCHAR" +
                ",LISTNAME VARCHAR" +
                ",LISTSTATID VARCHAR " +
                ")";//背景音乐信息
        String BACKMUSICDOWNLOCK = "CREATE TABLE IF NOT EXISTS BACKMUSICDOWNLOCK" +
                "(LISTID VARCHAR" +
                ",DOWN VARCHAR" +
                ",LOCK VARCHAR" +
                ",LISTDOWNLOADURL VARCHAR" +
                ",DOWNLOADTIME VARCHAR" +
                ")";//背景音乐信息锁和下载
        // No table references another, so the execution order carries no dependency. All twelve
        // statements run inside the framework's onCreate transaction, so if one fails, none of the
        // tables is committed.
        sqLiteDatabase.execSQL(TABNAME);
        sqLiteDatabase.execSQL(ACTSTICKERLIST);
        sqLiteDatabase.execSQL(CAMERALINE);
        sqLiteDatabase.execSQL(LINETABNAME);
        sqLiteDatabase.execSQL(ACTSTICKERDOWNLOCK);
        sqLiteDatabase.execSQL(STICKERLIST);
        sqLiteDatabase.execSQL(STICKERTABNAME);
        sqLiteDatabase.execSQL(STICKERDOWNLOCK);
        sqLiteDatabase.execSQL(FILTERLIST);
        sqLiteDatabase.execSQL(FILTERDOWNLOCK);
        sqLiteDatabase.execSQL(BACKMUSICLIST);
        sqLiteDatabase.execSQL(BACKMUSICDOWNLOCK);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
