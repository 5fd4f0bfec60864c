/*
 * Builds the editor's bottom music panel from the assets track list. Each track's file is copied
 * out to MUSIC_PATH and recorded as downloaded in the shared database before being listed. The
 * adapter gets parallel lists of covers, local paths, names and ids, and tries a track on each
 * tap. The two buttons tell the listener to drop or keep the try, then close the panel.
 */
package com.elnenor.kidscamera.create;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.adapter.MusicEditPopAdapter;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.listener.OnMusicSelectListener;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The video editor's music panel, as high as the room under the video: the music the app has
 * (assets music/inner_music.json, as the camera lists it), each tried as it is tapped. "取消" drops
 * the try and "确定" keeps it.
 */
public class VideoEditMusicPop {
    private final CustomPopupWindow mPopupWindow;

    public VideoEditMusicPop(Context context, int height, final OnMusicSelectListener listener) {
        // Outside taps do nothing, so the panel only closes through its two buttons.
        mPopupWindow = new CustomPopupWindow.Builder(context)
                .setContentView(R.layout.pop_music_video_edit)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(height)
                .setOutSideCancel(false)
                .setAnimationStyle(R.style.bottom_pop)
                .isChangeBg(false)
                .builder();
        List<String> covers = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        String json = FileUtils.getJsonFromAssets("music/inner_music.json", context);
        try {
            // A bad entry stops the loop, and only the tracks read before it are listed.
            JSONArray tracks = new JSONArray(json);
            for (int i = 0; i < tracks.length(); i++) {
                InnerMusicModel track = new Gson().fromJson(tracks.getJSONObject(i).toString(), InnerMusicModel.class);
                // The local file is named by download_url, the same name as under assets/music.
                File file = new File(CreateConstants.MUSIC_PATH, track.getDownload_url());
                // Runs on the main thread while the panel is built, so the first copy of each
                // track delays opening it.
                keep(context, track, file);
                // Covers are read straight from the APK through Android's asset URI.
                covers.add("file:///android_asset/music/" + track.getCover());
                // The adapter plays these local copies rather than the assets.
                urls.add(file.getPath());
                names.add(track.getName());
                ids.add(track.getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RecyclerView music = (RecyclerView) mPopupWindow.getItemView(R.id.rv_music_videoeditmusic);
        music.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The five lists line up by index, so one track's data sits at the same position in each.
        music.setAdapter(new MusicEditPopAdapter(context, covers, urls, names, ids, listener));
        mPopupWindow.getItemView(R.id.tv_cancel_videoeditmusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the panel closes.
                listener.cancel();
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.getItemView(R.id.tv_confirm_videoeditmusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.select();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Copies a built-in track to MUSIC_PATH, where the editor plays and mixes from, and records it
     * as had in backmusicdownlock, as a finished download is.
     */
    private static void keep(Context context, InnerMusicModel track, File file) {
        // Copies only when the file is absent, so later openings skip the copy.
        if (!file.exists()) {
            // Creates MUSIC_PATH first, because FileOutputStream does not create missing folders.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("music/" + track.getDownload_url());
                 OutputStream out = new FileOutputStream(file)) {
                FileUtils.copy(in, out);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy writes no database row.
                return;
            }
        }
        // Holds the helper's shared lock so that this check and insert run as one step against
        // other database users.
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase db = AssetSqliteHelper.getInstance().getReadableDatabase();
            // Looks only for a row of this track with down "1".
            Cursor cursor = db.query("backmusicdownlock", new String[]{"listid"}, "listid=? and down=?",
                    new String[]{track.getId(), "1"}, null, null, null);
            // Inserts only when no such row exists, so opening the panel again adds no duplicates.
            if (cursor.getCount() == 0) {
                ContentValues values = new ContentValues();
                values.put("listid", track.getId());
                values.put("down", "1");
                // Built-in tracks are written with lock "1", like a finished download.
                values.put("lock", "1");
                values.put("listdownloadurl", file.getPath());
                // Stored as text in milliseconds.
                values.put("downloadtime", System.currentTimeMillis() + "");
                db.insert("backmusicdownlock", null, values);
            }
            // The cursor is closed inside the lock, after the insert decision.
            cursor.close();
        }
    }

    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }
}
