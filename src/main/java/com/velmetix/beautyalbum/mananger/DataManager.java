/*
 * Holds the album data and the current selection as a process-wide singleton. search scans
 * MediaStore on a new thread and rebuilds three things: a map from folder name to files, an "All
 * Photos" list, and an ordered list of keys. It then posts the "All Photos" list to the single
 * AlbumDataListener on the main thread. searchFirst does a lighter scan for one image path and
 * also answers on the main thread. Selection goes through reverseSellected, which enforces the cap
 * set by initSellecteds and notifies every registered SellectedDataListener with the live
 * selection list.
 */
package com.velmetix.beautyalbum.mananger;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.velmetix.beautyalbum.bean.MediaFile;
import com.velmetix.beautyalbum.output.AlbumManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DataManager {

    /**
     * Hands scan results from the worker threads back to the main thread, where listeners are
     * called.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = "DataManager";

    private static DataManager instance;

    /**
     * Lazily creates the single instance; the null check is repeated inside the lock so two
     * threads racing here cannot both construct one.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    private DataManager() {
    }

    public interface SearchFirstListener {
        void find(String path);
    }

    /**
     * Runs the query on a new thread and posts the found path to the listener on the main thread;
     * a null listener just drops the result.
     */
    public void searchFirst(final SearchFirstListener searchFirstListener, final boolean includeGif) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String path = searchFirst(AlbumManager.getInstance().getApplicationContext(), includeGif);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (searchFirstListener != null) {
                            searchFirstListener.find(path);
                        }
                    }
                });
            }
        }).start();
    }

    public void search(final boolean isOnlyPhoto, final boolean inCludeGif) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both structures are replaced before scanning, so a repeated search starts empty
                // rather than adding duplicates. The map becomes a plain HashMap, so mDirList is
                // what keeps the first-seen order of keys.
                mDirList = new ArrayList<>();
                mAllMap = new HashMap<>();
                // Photos are scanned first so that videos can then be merged into the already
                // time-ordered lists by TimeAdd.
                searchPhoto(AlbumManager.getInstance().getApplicationContext(), inCludeGif);
                if (!isOnlyPhoto) {
                    searchVideo(AlbumManager.getInstance().getApplicationContext());
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            List<MediaFile> allPhotos = getAll().get("All Photos");
                            // With no matching media the listener still gets an empty list rather
                            // than null.
                            if (allPhotos == null) allPhotos = new ArrayList<>();
                            if (allPhotos != null) {
                                listener.call(allPhotos);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Maps "All Photos" and each folder name to its files, newest first.
     */
    private HashMap<String, List<MediaFile>> mAllMap = new LinkedHashMap<>();
    /**
     * Keys of mAllMap in the order they were first met during a scan, starting with "All Photos"
     * whenever anything was found.
     */
    private List<String> mDirList;

    public HashMap<String, List<MediaFile>> getAll() {
        if (mAllMap == null) mAllMap = new HashMap<>();
        return mAllMap;
    }

    public List<String> getDirImage() {
        if (mDirList == null) mDirList = new ArrayList<>();
        return mDirList;
    }

    private List<MediaFile> mSellecteds = new ArrayList<>();
    /**
     * Selection cap. It is 0 until initSellecteds is called, and while it is 0 every select
     * attempt fails.
     */
    private int maxNumber;

    public List<MediaFile> getSellecteds() {
        return mSellecteds;
    }

    /**
     * Replaces the list rather than clearing it, so references obtained earlier from getSellecteds
     * keep the old contents.
     */
    public void initSellecteds(int maxNumber) {
        mSellecteds = new ArrayList<>();
        this.maxNumber = maxNumber;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void reverseSellected(MediaFile mediaFile) {
        // Deselecting always goes through and notifies listeners.
        if (mediaFile.isSellect) {
            mediaFile.isSellect = false;
            if (mSellecteds.contains(mediaFile)) {
                mSellecteds.remove(mediaFile);
            }
            callSellectedChanged();
        } else {
            // Adds only while under the cap. For example, with a cap of 9 and 9 selected, 10 <= 9
            // fails, so nothing changes and no notification is sent.
            if (mSellecteds.size() + 1 <= getMaxNumber()) {
                mediaFile.isSellect = true;
                mSellecteds.add(mediaFile);
                callSellectedChanged();
            }
        }
    }

    /**
     * Only one album listener is kept; a later observale call replaces the earlier one.
     */
    private AlbumDataListener listener;

    public void observale(AlbumDataListener albumListener) {
        this.listener = albumListener;
    }

    private List<SellectedDataListener> sellectedDataListeners = new ArrayList<>();

    /**
     * Duplicates are not checked, so a listener registered twice is called twice per change, and
     * unRegister removes one occurrence per call.
     */
    public void registerSellectedListener(SellectedDataListener sellectedDataListener) {
        sellectedDataListeners.add(sellectedDataListener);
    }

    public void unRegisterSellectedListener(SellectedDataListener sellectedDataListener) {
        if (sellectedDataListeners.contains(sellectedDataListener)) {
            sellectedDataListeners.remove(sellectedDataListener);
        }
    }

    /**
     * Passes the live selection list, not a copy, to each listener in registration order.
     */
    public void callSellectedChanged() {
        for (SellectedDataListener sellectedDataListener : sellectedDataListeners) {
            sellectedDataListener.onDataChanged(mSellecteds);
        }
    }

    public interface SellectedDataListener {
        void onDataChanged(List<MediaFile> mSellecteds);
    }

    public interface AlbumDataListener {
        void call(List<MediaFile> allPhotos);
    }


    private void searchVideo(Context context) {
        Uri mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();

        // Only MP4 videos are read, newest modification first.
        final Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Video.Media.MIME_TYPE + "=? ",
                new String[]{"video/mp4"}, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");

        if (mCursor == null) return;
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATA));
            File file = new File(path);
            // Rows whose file no longer exists on disk are skipped.
            if (!file.exists()) continue;
            MediaFile mediaFile = new MediaFile();
            mediaFile.path = path;
            // Folders are keyed by the directory's own name only, so same-named folders in
            // different places share one list.
            mediaFile.parentFile = file.getParentFile().getName();
            mediaFile.addtime = file.lastModified();
            mediaFile.isVideo = true;
            // MediaStore durations are in milliseconds.
            mediaFile.duration = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.DURATION));

            if (!mAllMap.containsKey("All Photos")) {
                mDirList.add("All Photos");
                List<MediaFile> chileList = new ArrayList<>();
                chileList.add(mediaFile);
                mAllMap.put("All Photos", chileList);
            } else {
                // Videos are inserted by time instead of appended, so they interleave with the
                // photos already in the list.
                TimeAdd(mAllMap.get("All Photos"), mediaFile);
            }

            if (!mAllMap.containsKey(mediaFile.parentFile)) {
                mDirList.add(mediaFile.parentFile);
                List<MediaFile> chileList = new ArrayList<>();
                chileList.add(mediaFile);
                mAllMap.put(mediaFile.parentFile, chileList);
            } else {
                TimeAdd(mAllMap.get(mediaFile.parentFile), mediaFile);
            }

        }
        mCursor.close();
    }

    /**
     * Inserts before the first entry that is strictly older, keeping the list newest first. For
     * example, addtimes [500, 300, 100] with a new 400 stop at index 1, giving [500, 400, 300,
     * 100]. An entry with the same time goes after the existing ones, and an empty list simply
     * receives it.
     */
    private void TimeAdd(List<MediaFile> targetList, MediaFile mediaFile) {
        for (int i = 0; i < targetList.size(); i++) {
            if (targetList.get(i).addtime < mediaFile.addtime) {
                targetList.add(i, mediaFile);
                return;
            }
        }
        // older than every entry: goes to the end
        targetList.add(mediaFile);
    }

    private void searchPhoto(Context context, boolean includeGif) {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();

        // JPEG and PNG are always included, and GIF too when includeGif is set. Rows come sorted
        // newest first, so plain appends keep the cursor's order.
        final Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? ",
                includeGif ? new String[]{"image/jpeg", "image/png", "image/gif"} : new String[]{"image/jpeg", "image/png"}, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");

        if (mCursor == null) return;
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(path);
            if (!file.exists()) continue;
            MediaFile mediaFile = new MediaFile();
            mediaFile.path = path;
            mediaFile.parentFile = file.getParentFile().getName();
            // addtime is the file's own modification time, which TimeAdd later compares with video
            // times.
            mediaFile.addtime = file.lastModified();


            if (!mAllMap.containsKey("All Photos")) {
                mDirList.add("All Photos");
                List<MediaFile> chileList = new ArrayList<>();
                chileList.add(mediaFile);
                mAllMap.put("All Photos", chileList);
            } else {
                mAllMap.get("All Photos").add(mediaFile);
            }

            if (!mAllMap.containsKey(mediaFile.parentFile)) {
                mDirList.add(mediaFile.parentFile);
                List<MediaFile> chileList = new ArrayList<>();
                chileList.add(mediaFile);
                mAllMap.put(mediaFile.parentFile, chileList);
            } else {
                mAllMap.get(mediaFile.parentFile).add(mediaFile);
            }

        }
        mCursor.close();
    }

    /**
     * Walks the newest-first cursor and stops at the first row whose file exists; returns an empty
     * path when the query gives no cursor.
     */
    private String searchFirst(Context context, boolean includeGif) {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = context.getContentResolver();

        final Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? ",
                includeGif ? new String[]{"image/jpeg", "image/png", "image/gif"} : new String[]{"image/jpeg", "image/png"}, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");

        if (mCursor == null) return "";
        String path = "";
        while (mCursor.moveToNext()) {
            path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(path);
            if (file.exists()) break;
        }
        mCursor.close();
        return path;
    }
}
