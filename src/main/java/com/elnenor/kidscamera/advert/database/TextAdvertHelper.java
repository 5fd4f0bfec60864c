/*
 * Stores text adverts in a SQLite table named TextAdvert and turns its rows back into TextAdvert
 * beans. Each public method takes a database handle from the shared DbOpenHelper, runs one
 * statement or query under the LOCK_OBJECT monitor inherited from BaseDbHelper, and closes the
 * handle before leaving. Reads go through createByCursor, which maps columns by position, so the
 * column order in onCreate is what ties writing and reading together. The array of resource paths
 * is flattened into one column by StringUtils.getStringByArray on write and split again by
 * StringUtils.getArraysByStr on read.
 */
package com.elnenor.kidscamera.advert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elnenor.frame.database.BaseDbHelper;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.advert.output.bean.TextAdvert;

import java.util.ArrayList;
import java.util.List;

public class TextAdvertHelper extends BaseDbHelper{

    private static TextAdvertHelper instance;

    /**
     * Lazily builds the one instance; the second null check inside the class lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static TextAdvertHelper getInstance(){
        if(instance == null){
            synchronized (TextAdvertHelper.class){
                if(instance == null){
                    instance = new TextAdvertHelper();
                }
            }
        }
        return instance;
    }

    private TextAdvertHelper(){

    }




    @Override
    protected void onCreate(SQLiteDatabase db){
        // Columns are declared in the order id (index 0) to clickMonitor (index 13) that
        // createByCursor reads by index, so adding or moving a column here means changing those
        // indices too. IF NOT EXISTS lets the statement run again without failing when the table
        // already exists.
        db.execSQL("Create table IF NOT EXISTS TextAdvert(id integer primary key autoincrement," +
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

    /**
     * An upgrade does nothing to this table, so rows and columns from the older version stay as
     * they are.
     */
    @Override
    protected void onUpdate(SQLiteDatabase db,int oldVersion,int newVersion){

    }

    /**
     * Upsert keyed on name: if a row with the same name exists, every row with that name is
     * overwritten, otherwise a new row is added. A null name is not looked up and matches nothing,
     * so it always inserts.
     */
    public void insertOrUpdate(TextAdvert textAdvert){
        Log.d("TextAdvertHelper","insertOrUpdate: textAdvert = " + textAdvert);
        // Building the values, looking up the name and writing all happen under one lock, so no
        // other method of this helper can add the same name between the lookup and the write.
        synchronized (LOCK_OBJECT){
            ContentValues values = new ContentValues();
            values.put("name",textAdvert.getName());
            values.put("advertPos",textAdvert.getAdvertPos());
            values.put("beginTime",textAdvert.getBeginTime());
            values.put("endTime",textAdvert.getEndTime());
            values.put("probability",textAdvert.getProbability());
            values.put("sortOrder",textAdvert.getSortOrder());
            values.put("type",textAdvert.getType());
            // Packed into a single string here and unpacked in createByCursor with the matching
            // StringUtils call.
            values.put("resourcePaths", StringUtils.getStringByArray(textAdvert.getResourcePaths()));
            values.put("clickUrl",textAdvert.getClickUrl());
            values.put("cover",textAdvert.getCover());
            values.put("text",textAdvert.getText());
            values.put("showMonitor",textAdvert.getShowMonitor());
            values.put("clickMonitor",textAdvert.getClickMonitor());
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();

            // findByName takes LOCK_OBJECT again while this thread already holds it; Java monitors
            // are reentrant, so this does not block.
            TextAdvert sameDate = textAdvert.getName() == null ? null : findByName(textAdvert.getName());
            if(sameDate != null){
                // id is not among the values, so the matched rows keep their ids and only the
                // other columns change.
                db.update("TextAdvert",values,"name = ?",new String[]{textAdvert.getName()});
            } else {
                // With no id in the values, SQLite assigns the next autoincrement id.
                db.insert("TextAdvert",null,values);
            }
            db.close();
        }
    }

    public void deleteAll(){
        synchronized (LOCK_OBJECT){
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            // A null where clause removes every row but keeps the table.
            db.delete("TextAdvert",null,null);
            db.close();
        }
    }

    public void deleteById(int id){
        synchronized (LOCK_OBJECT){
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("TextAdvert","id = ?",new String[]{String.valueOf(id)});
            db.close();
        }
    }

    public void deleteByName(String name){
        synchronized (LOCK_OBJECT){
            SQLiteDatabase db = DbOpenHelper.getInstance().getWritableDatabase();
            db.delete("TextAdvert","name = ?",new String[]{name});
            db.close();
        }
    }

    public TextAdvert findById(int id){
        synchronized (LOCK_OBJECT){
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            // id is the primary key, so at most one row matches and the list holds zero or one
            // entry.
            Cursor cursor = db.query("TextAdvert",null,"id = ?",new String[]{String.valueOf(id)}, null,
                    null, null, null);
            List<TextAdvert> textAdvertList = createByCursor(cursor);
            if(textAdvertList.size() > 0){
                return textAdvertList.get(0);
            } else {
                return null;
            }
        }
    }

    public TextAdvert findByName(String name){
        synchronized (LOCK_OBJECT){
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            // name has no unique constraint; when several rows share it, the first row the query
            // returns wins, and no ORDER BY decides which one that is.
            Cursor cursor = db.query("TextAdvert",null,"name = ?",new String[]{name}, null,
                    null, null, null);
            List<TextAdvert> textAdvertList = createByCursor(cursor);
            if(textAdvertList.size() > 0){
                return textAdvertList.get(0);
            } else {
                return null;
            }
        }
    }

    public List<TextAdvert> findAll(){
        synchronized (LOCK_OBJECT){
            SQLiteDatabase db = DbOpenHelper.getInstance().getReadableDatabase();
            // There is no ORDER BY, so the list follows SQLite's row order, not the sortOrder
            // column; an empty table gives an empty list, not null.
            Cursor cursor = db.query("TextAdvert",null,null,null,
                    null,null, null, null);
            return createByCursor(cursor);
        }
    }


    /**
     * Reads every remaining row into a new bean and closes the cursor, so callers must not use the
     * cursor afterwards. Indices 0 to 13 assume all columns come back in table order, which the
     * null projection in each query provides.
     */
    private List<TextAdvert> createByCursor(Cursor cursor){
        synchronized (LOCK_OBJECT){
            List<TextAdvert> textAdvertList = new ArrayList<>();
            while(cursor.moveToNext()){
                TextAdvert textAdvert = new TextAdvert();
                textAdvert.setId(cursor.getInt(0));
                textAdvert.setName(cursor.getString(1));
                textAdvert.setAdvertPos(cursor.getString(2));
                textAdvert.setBeginTime(cursor.getString(3));
                textAdvert.setEndTime(cursor.getString(4));
                textAdvert.setProbability(cursor.getString(5));
                textAdvert.setSortOrder(cursor.getInt(6));
                textAdvert.setType(cursor.getString(7));
                String resourceStrs = cursor.getString(8);
                textAdvert.setResourcePaths(StringUtils.getArraysByStr(resourceStrs));
                textAdvert.setClickUrl(cursor.getString(9));
                textAdvert.setCover(cursor.getString(10));
                textAdvert.setText(cursor.getString(11));
                textAdvert.setShowMonitor(cursor.getString(12));
                textAdvert.setClickMonitor(cursor.getString(13));
                textAdvertList.add(textAdvert);
            }
            cursor.close();
            return textAdvertList;
        }
    }

}
