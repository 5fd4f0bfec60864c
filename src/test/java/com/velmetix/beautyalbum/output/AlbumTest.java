/*
 * Checks the album picker against a fake media store: a content provider under the "media"
 * authority lists image and video paths, and setUp makes real files with set modification times.
 * Each test opens the album through AlbumManager and runs the started PreviewActivity until its
 * items load. It then drives the buttons and badges while a listener records every callback as a
 * string.
 */
package com.velmetix.beautyalbum.output;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmetix.beautyalbum.R;
import com.velmetix.beautyalbum.view.RadioImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumTest {

    /** The device's media store: rows for the files the test made. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; setUp clears and
         * refills the lists so each test starts from the same rows.
         */
        static final List<String> images = new ArrayList<>();
        static final List<String> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Image and video queries are told apart only by "video" in the URI path, and every
            // row has the same 3000 ms duration.
            boolean video = uri.getPath().contains("video");
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "duration"});
            for (String path : video ? videos : images) {
                cursor.addRow(new Object[]{path, 3000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Callbacks in the order they came; tests compare events.toString(), e.g. "[cancel]".
     */
    private final List<String> events = new ArrayList<>();
    private final AlbumManager.AlbumListener listener = new AlbumManager.AlbumListener() {
        @Override
        public void onPhotoChose(Activity activity, List<String> list) {
            events.add("photos " + list);
        }

        @Override
        public void onVideoChose(Activity activity, String path) {
            events.add("video " + path);
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onDestory() {
            events.add("destroy");
        }
    };
    private String photo1;
    private String photo2;
    private String video;

    private String file(String name, long modified) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.createNewFile();
        file.setLastModified(modified);
        return file.getPath();
    }

    @Before
    public void setUp() throws IOException {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        MediaProvider.images.clear();
        MediaProvider.videos.clear();
        // The modification times set the album's order: v.mp4 at 4,000,000 ms is newest, then
        // p1.jpg at 3,000,000, then p2.png at 2,000,000.
        photo1 = file("p1.jpg", 3_000_000L);
        photo2 = file("p2.png", 2_000_000L);
        video = file("v.mp4", 4_000_000L);
        MediaProvider.images.add(photo1);
        MediaProvider.images.add(photo2);
        // A row whose file does not exist; the "1/3" title shows the album leaves it out.
        MediaProvider.images.add(new File(photo1 + ".gone").getPath());
        MediaProvider.videos.add(video);
        AlbumManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Expects open to start PreviewActivity, then builds that activity from the very intent so its
     * extras arrive. The title stays empty until the loaded items reach the main thread, so the
     * loop idles the main looper every 20 ms, at most 100 times (about 2 s). It returns even if
     * the title is still empty.
     */
    private PreviewActivity openAlbum(int maxNumber) throws InterruptedException {
        Activity host = Robolectric.setupActivity(Activity.class);
        AlbumManager.getInstance().open(host, false, false, maxNumber, listener);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        PreviewActivity album = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        TextView title = album.findViewById(R.id.tv_title_album);
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return album;
    }

    /**
     * Collects the RadioImageViews under view into out, depth first in child order, and returns
     * out.
     */
    private static List<RadioImageView> badges(View view, List<RadioImageView> out) {
        if (view instanceof RadioImageView) {
            out.add((RadioImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                badges(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void theAlbumListsTheDevicesFilesNewestFirstAndHandsOverThePicked() throws InterruptedException {
        PreviewActivity album = openAlbum(1);
        TextView title = album.findViewById(R.id.tv_title_album);
        TextView sure = album.findViewById(R.id.tv_sure_album);
        // Three items in all, with the video first as 4,000,000 ms is the newest time.
        assertEquals("1/3", title.getText().toString());
        assertEquals("完成(0/1)", sure.getText().toString());

        // With nothing picked, confirming hands over the item on screen, the video.
        sure.performClick();
        assertEquals("[video " + video + "]", events.toString());

        events.clear();
        List<RadioImageView> badges = badges(album.findViewById(R.id.vp_preview), new ArrayList<RadioImageView>());
        assertEquals(2, badges.size());
        // Clicking both badges with a maximum of 1 still leaves a count of 1/1, and only photo1 is
        // handed over.
        badges.get(0).performClick();
        badges.get(1).performClick();
        assertEquals("完成(1/1)", sure.getText().toString());
        sure.performClick();
        assertEquals("[photos [" + photo1 + "]]", events.toString());
    }

    @Test
    public void leavingTheAlbumCancelsAndCloseEndsIt() throws InterruptedException {
        PreviewActivity album = openAlbum(9);
        album.findViewById(R.id.iv_back_album).performClick();
        // Back reports only onCancel.
        assertEquals("[cancel]", events.toString());

        album = openAlbum(9);
        // close finishes the album opened second.
        AlbumManager.getInstance().close();
        assertTrue(album.isFinishing());
    }
}
