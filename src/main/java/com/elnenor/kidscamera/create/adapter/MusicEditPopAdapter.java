/*
 * Shows background music tracks in a RecyclerView, with a "no music" header at position 0 and one
 * cell per track after it, so track data sits at index position - 1 of the four parallel lists.
 * Which tracks are downloaded comes from rows with down=1 in the backmusicdownlock table, read
 * under AssetSqliteHelper.LockObject. Tapping the header or a downloaded track stores its position
 * in AssertConfig.lastPosition, rebinds every cell and reports to the listener. Tapping any other
 * track starts a FileDownloader task; its completion records a row and reloads the downloaded set.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.AssertConfig;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.listener.OnMusicSelectListener;
import com.elnenor.kidscamera.create.view.RoundProgressBar;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class MusicEditPopAdapter extends RecyclerView.Adapter<MusicEditPopAdapter.MyViewHolder> {
    /**
     * Ids of tracks whose rows have down=1; onBindViewHolder and the click handler test idList
     * entries against it with contains to pick between selecting and downloading.
     */
    private List<String> downIdList = new ArrayList<>();
    /**
     * Filled in the same order as downIdList, so index i holds the download url of the track id at
     * index i there.
     */
    private List<String> downUrl = new ArrayList<>();
    private OnMusicSelectListener mListener;
    /**
     * Progress bar inside the most recently tapped undownloaded cell, set by the click handler and
     * then driven by the shared download listener's progress and completed callbacks.
     */
    public RoundProgressBar mRPB_rpb_musicEditItem;
    private Context context;
    private Animation rotateAnimation;
    /**
     * Parallel to downLoadUrlList, nameList and idList; element i belongs to adapter position i +
     * 1, and this list's size alone sets getItemCount.
     */
    private List<String> coverList;
    private List<String> downLoadUrlList;
    private List<String> nameList;
    private List<String> idList;

    public MusicEditPopAdapter(Context context, List<String> coverList, List<String> downLoadUrlList, List<String> nameList, List<String> idList, OnMusicSelectListener listener) {
        mListener = listener;
        this.context = context;
        this.coverList = coverList;
        this.downLoadUrlList = downLoadUrlList;
        this.nameList = nameList;
        this.idList = idList;
        // The query and the refill of both lists happen inside one lock, so another holder of
        // LockObject never sees the lists half rebuilt.
        synchronized (AssetSqliteHelper.LockObject) {
            AssetSqliteHelper instance = AssetSqliteHelper.getInstance();
            SQLiteDatabase db = instance.getReadableDatabase();
            Cursor cursor = db.query("backmusicdownlock", new String[]{"listid", "listdownloadurl"},
                    "down=?", new String[]{"1"}, null, null, null, null);
            downIdList.clear();
            downUrl.clear();
            while (cursor.moveToNext()) {
                String listid = cursor.getString(cursor.getColumnIndex("LISTID"));
                String url = cursor.getString(cursor.getColumnIndex("LISTDOWNLOADURL"));
                downIdList.add(listid);
                downUrl.add(url);
            }
            cursor.close();
        }
        // One full turn every 3 seconds about the view centre, at constant speed and repeating
        // forever; it is started on the selected cover and cleared on the others.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * Kept so the MyViewHolder constructor can tell a header view from a track view by reference
     * comparison.
     */
    private View mHeaderView;


    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            mHeaderView = View.inflate(context, R.layout.head_musicedit_pop, null);
            MyViewHolder holder = new MyViewHolder(mHeaderView);
            return holder;
        }
        View view1 = View.inflate(context, R.layout.item_musicedit_pop, null);
        MyViewHolder holder = new MyViewHolder(view1);
        return holder;
    }

    private int posit = 0;
    /**
     * Captured once when the adapter is created; later selection changes only update
     * AssertConfig.lastPosition and posit.
     */
    public int mark = AssertConfig.lastPosition;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reading the shared static on every bind means that after a click and
        // notifyDataSetChanged each visible cell re-evaluates whether it is the selected one.
        posit = AssertConfig.lastPosition;
        PLog.i("ysq", "onBindViewHolder: " + posit);
        if (position == 0) {
            // The ring shows only when lastPosition is 0, meaning the no-music choice is active.
            if (posit == 0) {
                holder.mIv_ring_headMusicEditPop.setVisibility(View.VISIBLE);
            } else {
                holder.mIv_ring_headMusicEditPop.setVisibility(View.GONE);
            }
            holder.mIv_cover_headMusicEditPop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AssertConfig.lastPosition = position;
                    notifyDataSetChanged();
                    // A null url tells the listener that no music was chosen.
                    mListener.onMusicSelect(null);
                }
            });
        } else {
            // When the cover is null, the title and download icon are not set, so a recycled cell
            // keeps whatever they held from its previous binding.
            if (coverList.get(position - 1) != null) {
                Glide.with(context).load(coverList.get(position - 1)).into(holder.mIv_cover_musicEditItem);
                holder.mTv_title_musicEditItem.setText(nameList.get(position - 1));
                if (downIdList.contains(idList.get(position - 1))) {
                    // INVISIBLE keeps the icon's space, so the cell layout does not shift once a
                    // track is downloaded.
                    holder.mIv_downLoad_musicEditItem.setVisibility(View.INVISIBLE);
                } else {
                    holder.mIv_downLoad_musicEditItem.setVisibility(View.VISIBLE);
                }
            }
            // Example: with lastPosition 3, the cell at position 3 (track index 2) spins and shows
            // its marker, while all other track cells have their animation cleared.
            if (position == posit) {
                holder.mIv_cover_musicEditItem.startAnimation(rotateAnimation);
                holder.mIv_shape_musicEditItem.setVisibility(View.VISIBLE);
            } else {
                holder.mIv_cover_musicEditItem.clearAnimation();
                holder.mIv_shape_musicEditItem.setVisibility(View.GONE);
            }
            holder.mRl_rl__musicEditItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up inside the tapped layout and kept in the field, because the
                    // download listener has no other way to reach this cell's progress bar.
                    mRPB_rpb_musicEditItem = (RoundProgressBar) v.findViewById(R.id.rpb_rpb_musicedititem);
                    if (downIdList.contains(idList.get(position - 1))) {
                        AssertConfig.lastPosition = position;
                        notifyDataSetChanged();
                        mListener.onMusicSelect(downLoadUrlList.get(position - 1));
                    } else {
                        // The file name is the text after the last slash of the url, so a url
                        // ending in /song.mp3 is saved as MUSIC_PATH + "song.mp3"; the position is
                        // stored as the tag so completed can map back to the list index.
                        FileDownloader.getImpl().create(downLoadUrlList.get(position - 1)).
                                setPath(CreateConstants.MUSIC_PATH + downLoadUrlList.get(position - 1).substring(downLoadUrlList.get(position - 1).lastIndexOf("/") + 1))
                                .setListener(mfileDownloadListener).setTag(position).start();
                    }
                }
            });
        }
    }

    /**
     * One listener instance shared by every download started from this adapter; most callbacks do
     * nothing.
     */
    FileDownloadListener mfileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

        }

        @Override
        protected void connected(BaseDownloadTask baseDownloadTask, String s, boolean b, int i, int i1) {

        }

        @Override
        protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {
            // Integer percentage of bytes received so far over total bytes, for example 512 of
            // 2048 gives 25.
            mRPB_rpb_musicEditItem.setProgress(i * 100 / i1);
        }

        @Override
        protected void blockComplete(BaseDownloadTask baseDownloadTask) {

        }

        @Override
        protected void retry(BaseDownloadTask baseDownloadTask, Throwable throwable, int i, int i1) {

        }

        @Override
        protected void completed(BaseDownloadTask baseDownloadTask) {
            // Progress is set to full before the bar is hidden, then a row marking the track
            // downloaded and locked is inserted, with the time stored as a string of milliseconds.
            mRPB_rpb_musicEditItem.setProgress(100);
            mRPB_rpb_musicEditItem.setVisibility(View.INVISIBLE);
            AssetSqliteHelper instance = AssetSqliteHelper.getInstance();
            synchronized (AssetSqliteHelper.LockObject) {
                SQLiteDatabase db = instance.getReadableDatabase();
                ContentValues contentValues = new ContentValues();
                // The tag is the adapter position, so subtracting 1 gives the list index of the
                // downloaded track.
                contentValues.put("listid", idList.get(((int) baseDownloadTask.getTag()) - 1));
                contentValues.put("down", "1");
                contentValues.put("lock", "1");
                contentValues.put("listdownloadurl", downLoadUrlList.get(((int) baseDownloadTask.getTag()) - 1));
                contentValues.put("downloadtime", System.currentTimeMillis() + "");
                db.insert("backmusicdownlock", null, contentValues);
                db.close();
            }
            // The downloaded set is reloaded from the table, so that on the following rebind the
            // tapped cell hides its download icon; the new track is not selected automatically.
            synchronized (AssetSqliteHelper.LockObject) {
                SQLiteDatabase db = instance.getReadableDatabase();
                Cursor cursor = db.query("backmusicdownlock", new String[]{"listid", "listdownloadurl"},
                        "down=?", new String[]{"1"}, null, null, null, null);
                downIdList.clear();
                downUrl.clear();
                while (cursor.moveToNext()) {
                    String listid = cursor.getString(cursor.getColumnIndex("LISTID"));
                    String url = cursor.getString(cursor.getColumnIndex("LISTDOWNLOADURL"));
                    downIdList.add(listid);
                    downUrl.add(url);
                }
                cursor.close();
            }
            notifyDataSetChanged();

        }

        @Override
        protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

        }

        @Override
        protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
            // Takes the text after the last colon of the exception string and compares it, leading
            // space included, with the host lookup failure message; only that case shows a toast,
            // and other errors pass silently.
            String substring = throwable.toString().substring(throwable.toString().lastIndexOf(":") + 1);
            if (TextUtils.equals(substring," No address associated with hostname")) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
        }

        @Override
        protected void warn(BaseDownloadTask baseDownloadTask) {

        }
    };

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0.
        return coverList.size() + 1;
    }

    /**
     * Declared as an inner class rather than static so its constructor can compare against the
     * adapter's mHeaderView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIv_cover_headMusicEditPop;
        public ImageView mIv_ring_headMusicEditPop;
        public RelativeLayout mRl_rl__musicEditItem;
        public RoundImageView mIv_cover_musicEditItem;
        public TextView mTv_title_musicEditItem;
        public ImageView mIv_shape_musicEditItem;
        public ImageView mIv_downLoad_musicEditItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This works because onCreateViewHolder assigns mHeaderView just before it builds the
            // header holder; a header holder leaves the track fields null, and a track holder
            // leaves the header fields null.
            if (itemView == mHeaderView) {
                mIv_cover_headMusicEditPop = (ImageView) itemView.findViewById(R.id.iv_cover_headmusiceditpop);
                mIv_ring_headMusicEditPop = (ImageView) itemView.findViewById(R.id.iv_ring_headmusiceditpop);
            } else {
                mRl_rl__musicEditItem = (RelativeLayout) itemView.findViewById(R.id.rl_rl__musicedititem);
                mIv_cover_musicEditItem = (RoundImageView) itemView.findViewById(R.id.iv_cover_musicedititem);
                mTv_title_musicEditItem = (TextView) itemView.findViewById(R.id.tv_title_musicedititem);
                mIv_shape_musicEditItem = (ImageView) itemView.findViewById(R.id.iv_shape_musicedititem);
                mIv_downLoad_musicEditItem = (ImageView) itemView.findViewById(R.id.iv_download_musicedititem);
            }
        }
    }
}
