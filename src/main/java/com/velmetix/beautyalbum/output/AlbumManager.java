/*
 * A process-wide holder for one album session. open stores the filters and the listener, passes
 * the selection limit to DataManager and starts PreviewActivity. PreviewActivity reads these back
 * through the package-private getters and registers itself through setActivity, so close can
 * finish it. init must run before getInstance, which otherwise returns null. Each open replaces
 * the settings and listener of the previous session.
 */
package com.velmetix.beautyalbum.output;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velmetix.beautyalbum.mananger.DataManager;

import java.util.List;

/**
 * The album for the rest of the app: opens the album screen over the device's photos (and
 * videos), with up to maxNumber picks, and reports what was chosen to the listener.
 */
public class AlbumManager {

    public interface AlbumListener {
        void onPhotoChose(Activity activity, List<String> list);

        void onVideoChose(Activity activity, String path);

        /**
         * The album was left without choosing.
         */
        void onCancel();

        void onDestory();
    }

    private static AlbumManager sInstance;

    private final Context mContext;
    private AlbumListener mListener;
    private boolean mIsOnlyPhoto;
    private boolean mIncludeGif;
    /**
     * Set only through setActivity; close acts on whatever screen was last registered.
     */
    private PreviewActivity mActivity;

    private AlbumManager(Context context) {
        // Only the application context is stored, so the singleton keeps no activity alive.
        mContext = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        // Every init call creates a new instance, dropping any stored listener and settings.
        sInstance = new AlbumManager(context);
    }

    public static AlbumManager getInstance() {
        return sInstance;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    public void open(Activity activity, boolean isOnlyPhoto, int maxNumber, AlbumListener listener) {
        // Shorthand that leaves gif pictures out.
        open(activity, isOnlyPhoto, false, maxNumber, listener);
    }

    /**
     * @param isOnlyPhoto leave the videos out
     * @param includeGif  show gif pictures too
     */
    public void open(Activity activity, boolean isOnlyPhoto, boolean includeGif, int maxNumber, AlbumListener listener) {
        mIsOnlyPhoto = isOnlyPhoto;
        mIncludeGif = includeGif;
        mListener = listener;
        // The limit is handed to DataManager before the album screen starts, so the screen is
        // created after it is set.
        DataManager.getInstance().initSellecteds(maxNumber);
        activity.startActivity(new Intent(activity, PreviewActivity.class));
    }

    /**
     * Closes the album screen.
     */
    public void close() {
        // Does nothing when no screen has registered through setActivity.
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * The newest picture of the device, given on the main thread ("" when there is none).
     */
    public void getFirstPic(DataManager.SearchFirstListener listener, boolean includeGif) {
        // Only forwards to DataManager, which handles the search and the callback.
        DataManager.getInstance().searchFirst(listener, includeGif);
    }

    boolean isOnlyPhoto() {
        return mIsOnlyPhoto;
    }

    boolean isIncludeGif() {
        return mIncludeGif;
    }

    AlbumListener getListener() {
        return mListener;
    }

    void setActivity(PreviewActivity activity) {
        mActivity = activity;
    }
}
