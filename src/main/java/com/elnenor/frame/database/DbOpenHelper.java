/*
 * Keeps one SQLiteOpenHelper for the kidscamera.db database: init sets the instance and
 * getInstance returns it.
 */
package com.elnenor.frame.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one database; each BaseDbHelper creates its own table in it through init().
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "kidscamera.db";
    private static final int DB_VERSION = 1;
    private static DbOpenHelper instance;

    private DbOpenHelper(Context context) {
        // Version 1. The file is created when the database is first opened.
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static void init(Context context) {
        // The application context keeps no activity alive. Calling init again replaces the
        // instance, and getInstance returns null before the first call.
        instance = new DbOpenHelper(context.getApplicationContext());
    }

    public static DbOpenHelper getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
