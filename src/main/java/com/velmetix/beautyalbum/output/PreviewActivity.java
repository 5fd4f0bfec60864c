/*
 * Shows the album's media as preview pages and lets the user pick items and confirm. onCreate
 * registers this screen with AlbumManager and as DataManager's selection listener and observer,
 * then starts a search. The found list arrives in call, which builds the PreViewAssist over it
 * with DataManager's selection list. Selection changes come back through onDataChanged, which
 * refreshes the pages and the done button's count. choose and onBackPressed report to
 * AlbumManager's listener, and onDestroy undoes every registration made in onCreate.
 */
package com.velmetix.beautyalbum.output;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmetix.beautyalbum.R;
import com.velmetix.beautyalbum.assist.PreViewAssist;
import com.velmetix.beautyalbum.bean.MediaFile;
import com.velmetix.beautyalbum.mananger.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The album screen: the device's pictures (and videos) page by page, newest first. Pictures are
 * picked with their badge; "done" hands the picked pictures to the album's listener, or the
 * video shown when none is picked.
 */
public class PreviewActivity extends Activity implements DataManager.AlbumDataListener,
        DataManager.SellectedDataListener, PreViewAssist.PreViewAssistListener {

    /**
     * Null until call delivers the search result, so every use checks for it first.
     */
    private PreViewAssist mAssist;
    /**
     * Starts empty so onPageChanged and choose work before the search answers; call then replaces
     * it with the list it receives.
     */
    private List<MediaFile> mDatas = new ArrayList<>();
    private TextView mTitle;
    private TextView mSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_preview);
        mTitle = (TextView) findViewById(R.id.tv_title_album);
        mSure = (TextView) findViewById(R.id.tv_sure_album);
        findViewById(R.id.iv_back_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });
        // Both registrations come before search starts, so a result delivered through call already
        // finds this screen as the observer.
        AlbumManager album = AlbumManager.getInstance();
        album.setActivity(this);
        DataManager data = DataManager.getInstance();
        data.registerSellectedListener(this);
        data.observale(this);
        // Sets the done text once, before any selection change is reported.
        updateSure();
        data.search(album.isOnlyPhoto(), album.isIncludeGif());
    }

    @Override
    public void call(List<MediaFile> allPhotos) {
        mDatas = allPhotos;
        // The assist starts on page 0 and is given DataManager's current selection list, the same
        // list that choose reads.
        mAssist = new PreViewAssist(this, allPhotos, DataManager.getInstance().getSellecteds(), 0, this);
        // The assist was made at position 0, so the title is set for page 0 at once.
        onPageChanged(0);
    }

    @Override
    public void onDataChanged(List<MediaFile> sellecteds) {
        // A selection can change before the search answers, when the assist does not exist yet.
        if (mAssist != null) {
            mAssist.notifyDataSetChanged();
        }
        updateSure();
    }

    @Override
    public void onPageChanged(int position) {
        // Formats position + 1 and the item count with album_page, so position 0 of 12 items gives
        // 1 and 12; with no items the title is blank.
        mTitle.setText(mDatas.isEmpty() ? "" : getString(R.string.album_page, position + 1, mDatas.size()));
    }

    private void updateSure() {
        DataManager data = DataManager.getInstance();
        // Formats the number picked and DataManager's maximum, for example 2 and 9.
        mSure.setText(getString(R.string.album_sure, data.getSellecteds().size(), data.getMaxNumber()));
    }

    private void choose() {
        AlbumManager.AlbumListener listener = AlbumManager.getInstance().getListener();
        List<MediaFile> sellecteds = DataManager.getInstance().getSellecteds();
        // With no listener there is nobody to hand the choice to, so done does nothing.
        if (listener == null) {
            return;
        }
        // Picked items win over the current page, and their paths are passed in the selection
        // list's order.
        if (!sellecteds.isEmpty()) {
            List<String> paths = new ArrayList<>();
            for (MediaFile file : sellecteds) {
                paths.add(file.path);
            }
            listener.onPhotoChose(this, paths);
        } else if (mAssist != null && mAssist.currentPostion < mDatas.size() && mDatas.get(mAssist.currentPostion).isVideo) {
            listener.onVideoChose(this, mDatas.get(mAssist.currentPostion).path);
        }
    }

    @Override
    public void onBackPressed() {
        AlbumManager.AlbumListener listener = AlbumManager.getInstance().getListener();
        // The listener hears the cancel before the activity finishes.
        if (listener != null) {
            listener.onCancel();
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded only once the search result has built the assist.
        if (mAssist != null) {
            mAssist.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAssist != null) {
            mAssist.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAssist != null) {
            mAssist.destory();
        }
        // Undoes onCreate's registrations so the singletons no longer point at this destroyed
        // activity.
        DataManager data = DataManager.getInstance();
        data.unRegisterSellectedListener(this);
        data.observale(null);
        AlbumManager album = AlbumManager.getInstance();
        album.setActivity(null);
        // The listener is told last, after the assist and all registrations are released.
        if (album.getListener() != null) {
            album.getListener().onDestory();
        }
    }
}
