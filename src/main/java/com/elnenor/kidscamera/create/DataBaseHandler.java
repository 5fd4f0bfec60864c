/*
 * Reads and writes asset records for stickers, filters and line frames in the SQLite database from
 * the AssetSqliteHelper singleton. Every method holds AssetSqliteHelper.LockObject for its whole
 * body, so these methods run one at a time across threads. Each query opens the database, walks
 * cursor rows and copies named columns into model objects, then closes its cursors. Every method
 * except queryLine also closes the database before returning. Three methods maintain built-in
 * filters, the filterdownlock rows with ISBUILTIN = '1': a check for exactly six such rows, a
 * single-row insert and a bulk delete.
 */
package com.elnenor.kidscamera.create;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.javabean.BuiltFilterBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so all state lives in the database.
 */
public class DataBaseHandler {

    //贴纸查询
    public static ActStickerModel querySticker(){
        synchronized (AssetSqliteHelper.LockObject){
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            ActStickerModel actStickerModel = new ActStickerModel();
            ArrayList<ActStickerModel.StrickerList> strickerLists = new ArrayList<>();
            // GROUP BY makes each LISTID appear once, and the lists come back in POSITION order.
            Cursor cursor = sqLiteDatabase.rawQuery("select LISTID from Actstickerlist group by LISTID order by POSITION",null);
            while (cursor.moveToNext()){
                ActStickerModel.StrickerList strickerList = new ActStickerModel.StrickerList();
                List<ActStickerModel.StrickerList.Sticker>  stickers = new ArrayList<>();
                String listid = cursor.getString(cursor.getColumnIndex("LISTID"));
                strickerList.setListId(listid);
                // The inner query binds the list id as a parameter and has no ORDER BY, so
                // stickers within a list are not given any particular order.
                Cursor childCursor = sqLiteDatabase.rawQuery("select SHAREIMG,SHARESTREDED,SHARETITLEED,SHAREURL,COVER,NAME,MUSIC,UNLOCKTYPE,DOWNLOAD,GROUPID,ISDEADLINE,UNLOCKIMG," +
                        "UNLOCKSTR,UNLOCKTITLE,UNLOCKURL,GROUPTITLE,GROUPPRICE,GROUPDESCRIPTION,GROUPGOODSID from actstickerlist where LISTID = ?",new String[]{listid});
                while (childCursor.moveToNext()){
                    ActStickerModel.StrickerList.Sticker sticker = new ActStickerModel.StrickerList.Sticker();
                    String cover = childCursor.getString(childCursor.getColumnIndex("COVER"));
                    String name = childCursor.getString(childCursor.getColumnIndex("NAME"));
                    String music = childCursor.getString(childCursor.getColumnIndex("MUSIC"));
                    String unLockType = childCursor.getString(childCursor.getColumnIndex("UNLOCKTYPE"));
                    String downloadUrl = childCursor.getString(childCursor.getColumnIndex("DOWNLOAD"));
                    String groupId = childCursor.getString(childCursor.getColumnIndex("GROUPID"));
                    String isDeadLine = childCursor.getString(childCursor.getColumnIndex("ISDEADLINE"));
                    String unLockImg = childCursor.getString(childCursor.getColumnIndex("UNLOCKIMG"));
                    String unLockStr = childCursor.getString(childCursor.getColumnIndex("UNLOCKSTR"));
                    String unLockTitle = childCursor.getString(childCursor.getColumnIndex("UNLOCKTITLE"));
                    String unLockUrl = childCursor.getString(childCursor.getColumnIndex("UNLOCKURL"));
                    String groupPrice = childCursor.getString(childCursor.getColumnIndex("GROUPPRICE"));
                    String description = childCursor.getString(childCursor.getColumnIndex("GROUPDESCRIPTION"));
                    String groupGoodsid = childCursor.getString(childCursor.getColumnIndex("GROUPGOODSID"));
                    String groupTitle = childCursor.getString(childCursor.getColumnIndex("GROUPTITLE"));
                    String shareImg = childCursor.getString(childCursor.getColumnIndex("SHAREIMG"));
                    // The column names SHARESTREDED and SHARETITLEED map to the shareStr and
                    // shareTitle fields, so column names and field names differ here.
                    String shareStr = childCursor.getString(childCursor.getColumnIndex("SHARESTREDED"));
                    String shareTitle = childCursor.getString(childCursor.getColumnIndex("SHARETITLEED"));
                    String shareUrl = childCursor.getString(childCursor.getColumnIndex("SHAREURL"));
                    sticker.setCover(cover);
                    sticker.setName(name);
                    sticker.setMusic(music);
                    sticker.setUnLockType(unLockType);
                    sticker.setDownloadUrl(downloadUrl);
                    sticker.setGroupId(groupId);
                    sticker.setIsDeadLine(isDeadLine);
                    sticker.setUnLockImg(unLockImg);
                    sticker.setUnLockStr(unLockStr);
                    sticker.setUnLockTitle(unLockTitle);
                    sticker.setUnLockUrl(unLockUrl);
                    sticker.setgroupPrice(groupPrice);
                    sticker.setDescription(description);
                    sticker.setGoodsid(groupGoodsid);
                    sticker.setGroupTitle(groupTitle);
                    sticker.setShareImg(shareImg);
                    sticker.setShareStr(shareStr);
                    sticker.setShareTitle(shareTitle);
                    sticker.setShareUrl(shareUrl);
                    stickers.add(sticker);
                }
                // Each child cursor is closed before the outer cursor moves on, so at most one
                // child cursor is open at a time.
                childCursor.close();
                strickerList.setStickers(stickers);
                strickerLists.add(strickerList);
            }
            actStickerModel.setStickerList(strickerLists);
            cursor.close();
            // The database is closed after each call, so the next call reopens it through the
            // helper's getReadableDatabase.
            sqLiteDatabase.close();
            return actStickerModel;
        }
    }

    //查询滤镜
    public static List<FilterModel> queryFilter(String filterId) {
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            List<FilterModel> filterModels = new ArrayList<>();
            Cursor cursor = null;
            if (!TextUtils.isEmpty(filterId)) {
                cursor = sqLiteDatabase.rawQuery("select GROUPCOVER,GROUPID,GROUPTITLE,TAGCOLOR,DOWNLOAD,ISBUILTIN from filterdownlock where (DOWN = '1' or (DOWN = '0' and ISBUILTIN = '1')) and GROUPID = ?", new String[]{filterId});
            } else {
                // Ordering by the text values '0' and '1' puts filters that are not built in ahead
                // of built-in ones.
                cursor = sqLiteDatabase.rawQuery("select GROUPCOVER,GROUPID,GROUPTITLE,TAGCOLOR,DOWNLOAD,ISBUILTIN from filterdownlock where (DOWN = '1' or (DOWN = '0' and ISBUILTIN = '1')) order by ISBUILTIN", null);
            }
            while (cursor.moveToNext()) {
                FilterModel filterModel = new FilterModel();
                String groupCover = cursor.getString(cursor.getColumnIndex("GROUPCOVER"));
                String groupId = cursor.getString(cursor.getColumnIndex("GROUPID"));
                String groupTitle = cursor.getString(cursor.getColumnIndex("GROUPTITLE"));
                String tagColor = cursor.getString(cursor.getColumnIndex("TAGCOLOR"));
                String download = cursor.getString(cursor.getColumnIndex("DOWNLOAD"));
                String isBuiltIn = cursor.getString(cursor.getColumnIndex("ISBUILTIN"));
                filterModel.setCover(groupCover);
                filterModel.setId(groupId);
                filterModel.setTitle(groupTitle);
                filterModel.setColor(tagColor);
                filterModel.setDownload(download);
                // Only the exact string "1" makes builtIn true; null or any other value gives
                // false.
                filterModel.setBuiltIn(TextUtils.equals(isBuiltIn, "1"));
                filterModels.add(filterModel);
            }
            cursor.close();
            sqLiteDatabase.close();
            return filterModels;
        }
    }

    //查询特效贴纸
    public static List<EditStickerModel> queryEditSticker() {
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            List<EditStickerModel> editStickerModels = new ArrayList<>();
            Cursor parentCursor = sqLiteDatabase.rawQuery("select LISTID,LISTNAME from stickerdownlock where DOWN = '1' group by LISTID", null);
            while (parentCursor.moveToNext()) {
                EditStickerModel editStickerModel = new EditStickerModel();
                List<EditStickerModel.EditSticker> editStickers = new ArrayList<>();
                String listid = parentCursor.getString(parentCursor.getColumnIndex("LISTID"));
                String listName = parentCursor.getString(parentCursor.getColumnIndex("LISTNAME"));
                // The list id from the outer row is bound as a parameter, and DOWN = '1' is
                // repeated here so rows that are not downloaded do not slip into a returned list.
                Cursor childCursor = sqLiteDatabase.rawQuery("select GROUPID,DOWN,LOCK,COVER,DOWNLOAD from stickerdownlock where LISTID = ? and DOWN = '1'", new String[]{listid});
                while (childCursor.moveToNext()) {
                    EditStickerModel.EditSticker editSticker = new EditStickerModel.EditSticker();
                    String id = childCursor.getString(childCursor.getColumnIndex("GROUPID"));
                    String down = childCursor.getString(childCursor.getColumnIndex("DOWN"));
                    String lock = childCursor.getString(childCursor.getColumnIndex("LOCK"));
                    String cover = childCursor.getString(childCursor.getColumnIndex("COVER"));
                    String download = childCursor.getString(childCursor.getColumnIndex("DOWNLOAD"));
                    editSticker.setId(id);
                    editSticker.setDown(down);
                    editSticker.setLock(lock);
                    editSticker.setCover(cover);
                    editSticker.setDownload(download);
                    editStickers.add(editSticker);
                }
                childCursor.close();
                editStickerModel.setListId(listid);
                editStickerModel.setListName(listName);
                editStickerModel.setEditStickers(editStickers);
                editStickerModels.add(editStickerModel);
            }
            parentCursor.close();
            sqLiteDatabase.close();
            return editStickerModels;
        }
    }

    //查询线框
    public static List<LineModel> queryLine(String lineId) {
        synchronized (AssetSqliteHelper.LockObject) {
            List<LineModel> lineModels = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            Cursor cursor = null;
            if (!TextUtils.isEmpty(lineId)) {
                cursor = sqLiteDatabase.rawQuery("select GROUPSOURCE,GROUPRADIO from cameraline where GROUPID = ?", new String[]{lineId});
            } else {
                cursor = sqLiteDatabase.rawQuery("select GROUPSOURCE,GROUPRADIO from cameraline", null);
            }
            while (cursor.moveToNext()) {
                LineModel lineModel = new LineModel();
                String lineAsset = cursor.getString(cursor.getColumnIndex("GROUPSOURCE"));
                String lineRatio = cursor.getString(cursor.getColumnIndex("GROUPRADIO"));
                // The GROUPRADIO column is stored as lineRatio and GROUPSOURCE as lineAsset, both
                // as raw strings.
                lineModel.setLineAsset(lineAsset);
                lineModel.setLineRatio(lineRatio);
                lineModels.add(lineModel);
            }
            cursor.close();
            return lineModels;
        }
    }

    //插入内置滤镜
    public static void insertBuiltInFilter(BuiltFilterBean result, BuiltFilterBean.GroupBean groupBean, String FILTER_PATH) {
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("LISTCOVER", result.getCover());
            contentValues.put("LISTNAME", result.getName());
            contentValues.put("LISTID", result.getId());
            contentValues.put("GROUPID", groupBean.getId());
            contentValues.put("DOWN", "0");
            contentValues.put("LOCK", "0");
            // DOWNLOADTIME is stored as the current time in epoch milliseconds.
            contentValues.put("DOWNLOADTIME", System.currentTimeMillis());
            contentValues.put("GROUPCOVER", FILTER_PATH + groupBean.getDownload_url().substring(0, groupBean.getDownload_url().lastIndexOf(".")) + File.separator + groupBean.getCover());
            contentValues.put("DOWNLOAD", FILTER_PATH + groupBean.getDownload_url().substring(0, groupBean.getDownload_url().lastIndexOf(".")));
            contentValues.put("TAGCOLOR", result.getTag_color());
            contentValues.put("GROUPTITLE", groupBean.getTitle());
            contentValues.put("ISBUILTIN", "1");
            sqLiteDatabase.insert("FILTERDOWNLOCK", null, contentValues);
            sqLiteDatabase.close();
        }
    }


    //判断是否有内置滤镜
    public static boolean hasBuiltIn() {
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            int count = 0;
            Cursor cursor = sqLiteDatabase.rawQuery("select count(1) from filterdownlock where ISBUILTIN = '1'", null);
            while (cursor.moveToNext()) {
                // The count expression has no alias, so its column is looked up by the literal
                // name count(1). The query returns one row, so this loop runs once.
                count = cursor.getInt(cursor.getColumnIndex("count(1)"));
            }
            cursor.close();
            sqLiteDatabase.close();
            return count == 6;
        }
    }

    //删除内置滤镜
    public static boolean deleteBuiltInFilter() {
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase sqLiteDatabase = AssetSqliteHelper.getInstance().getReadableDatabase();
            int delete = sqLiteDatabase.delete("filterdownlock", "ISBUILTIN = ?", new String[]{"1"});
            sqLiteDatabase.close();
            return delete > 0;
        }
    }
}
