package com.elnenor.kidscamera.create;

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
import com.elnenor.kidscamera.views.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The video editor's music panel, as high as the room under the video: the background music of
 * the material list (table backmusiclist), each tried as it is tapped. "取消" drops the try and
 * "确定" keeps it.
 */
public class VideoEditMusicPop {
    private final CustomPopupWindow mPopupWindow;

    public VideoEditMusicPop(Context context, int height, final OnMusicSelectListener listener) {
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
        synchronized (AssetSqliteHelper.LockObject) {
            SQLiteDatabase db = AssetSqliteHelper.getInstance().getReadableDatabase();
            Cursor cursor = db.query("backmusiclist", new String[]{"listcover", "listdownloadurl", "listname", "listid"},
                    null, null, null, null, null);
            while (cursor.moveToNext()) {
                covers.add(cursor.getString(0));
                urls.add(cursor.getString(1));
                names.add(cursor.getString(2));
                ids.add(cursor.getString(3));
            }
            cursor.close();
        }
        RecyclerView music = (RecyclerView) mPopupWindow.getItemView(R.id.rv_music_videoeditmusic);
        music.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        music.setAdapter(new MusicEditPopAdapter(context, covers, urls, names, ids, listener));
        mPopupWindow.getItemView(R.id.tv_cancel_videoeditmusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }
}
