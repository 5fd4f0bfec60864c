/*
 * Gives each table helper an init that creates its table on the shared database while holding one
 * lock common to every helper.
 */
package com.elnenor.frame.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the table helpers. All of them share the DbOpenHelper database and close it after each
 * use, so they all hold the one LOCK_OBJECT while they use it.
 */
public abstract class BaseDbHelper {
    /**
     * Static, so one lock covers every subclass.
     */
    protected static final Object LOCK_OBJECT = new Object();

    /**
     * Creates the helper's table; DbOpenHelper.init must have run.
     */
    public void init() {
        synchronized (LOCK_OBJECT) {
            // Throws NullPointerException when DbOpenHelper.init has not run.
            onCreate(DbOpenHelper.getInstance().getWritableDatabase());
        }
    }

    protected abstract void onCreate(SQLiteDatabase db);

    protected abstract void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion);
}
