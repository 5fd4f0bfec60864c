/*
 * Supports the sticker popup in two ways. It reloads every sticker content view held by either
 * camera preview activity, and it writes a row for the group staged in ClickConfig into the
 * actstickerdownlock table. Both inserts read ClickConfig.groupId, payCover and downLoad, so
 * callers must set those fields before calling either one.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elnenor.kidscamera.create.activity.CameraPreviewActivity;
import com.elnenor.kidscamera.create.activity.CameraPreviewFullActivity;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.stickerfilterpopu.ClickConfig;
import com.elnenor.kidscamera.create.stickerfilterpopu.view.ActStickerContentView;

import java.util.List;

public class Utils {

    /**
     * Only CameraPreviewActivity and CameraPreviewFullActivity are handled; any other context does
     * nothing.
     */
    public void Updata(Context context) {
        if (context instanceof CameraPreviewActivity) {
            List<ActStickerContentView> viewList = ((CameraPreviewActivity) context).viewList;
            for (int i = 0; i < viewList.size(); i++) {
                // initList runs before notifyDataSetChanged so each adapter redraws against the
                // list that was just reloaded.
                viewList.get(i).initList();
                viewList.get(i).myGridViewAdapter.notifyDataSetChanged();
            }
        } else if (context instanceof CameraPreviewFullActivity) {
            List<ActStickerContentView> viewList = ((CameraPreviewFullActivity) context).viewList;
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).initList();
                viewList.get(i).myGridViewAdapter.notifyDataSetChanged();
            }
        }
    }


    public void Insert() {
        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
        // Holding the shared LockObject serialises this write with other code that locks on it,
        // and the database is closed before the lock is released.
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("GROUPID", ClickConfig.groupId);
            values.put("DOWN", "0");
            values.put("LOCK", "1");
            // The timestamp is stored as a decimal string of epoch milliseconds, and DOWN and LOCK
            // are fixed strings.
            values.put("DOWNLOADTIME", System.currentTimeMillis() + "");
            values.put("COVER", ClickConfig.payCover);
            values.put("DOWNLOAD", ClickConfig.downLoad);
            db.insert("actstickerdownlock", null, values);
            db.close();
        }
    }

    public void Insert(String groupId) {
        // The row is written only when the argument matches the staged group id; a null argument
        // throws a NullPointerException at equals.
        if (groupId.equals(ClickConfig.groupId)) {
            AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
            synchronized (AssetSqliteHelper.LockObject) {
                SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
                ContentValues values = new ContentValues();
                values.put("GROUPID", ClickConfig.groupId);
                values.put("DOWN", "0");
                values.put("LOCK", "1");
                values.put("DOWNLOADTIME", System.currentTimeMillis() + "");
                values.put("COVER", ClickConfig.payCover);
                values.put("DOWNLOAD", ClickConfig.downLoad);
                db.insert("actstickerdownlock", null, values);
                db.close();
            }
        }
    }
}
