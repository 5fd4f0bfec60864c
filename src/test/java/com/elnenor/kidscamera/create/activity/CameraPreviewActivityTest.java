/*
 * Drives the camera screen under Robolectric, from the home page's menu, from direct launches
 * carrying CameraParams, and through the line page, the filter and music pops, photo capture, the
 * sticker tabs and burst mode. Every step follows the same order: click, then advance the main
 * looper with idle, then inspect. Without the idle, the popup or the started intent is not there
 * yet. The helpers read the latest popup, read the text of a bound row, and follow the next
 * started intent into a freshly set-up activity. Static state shared across tests, such as the
 * LineConfig positions, the sticker table and the media player create listener, is set by the test
 * that depends on it.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnenor.kidscamera.AppStart;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CameraLineActivity;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.LineConfig;
import com.elnenor.kidscamera.create.config.CameraParams;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;

import cn.garmevio.gldraw.CameraGLSurfaceView;
import cn.garmevio.gldraw.CameraRecordRenderer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Servers;

/**
 * The camera as the home page's 拍摄 opens it on a fresh install, with the built-in filters and
 * tracks; a photo it takes is saved by the editor into the phone's camera folder. The cameras'
 * burst: each step asks the renderer for a frame, and the frames it hands over go on to the burst
 * selection (the full-screen camera: the burst editor). The server's square line makes the camera
 * square; a looping track plays on through a minute on the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPreviewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class. The two burst tests call Servers.start again
        // themselves before Servers.app.
        Servers.start();
    }

    private static void idle() {
        // Moves the main looper's clock forward one second and runs everything that falls due, so
        // messages posted with delays up to a second fire. The music test calls this sixty times
        // to move the clock a full minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static PopupWindow pop() {
        // Whatever popup was shown last, so this must be read after the click that shows it and an
        // idle. The filter pop is dismissed before the music pop is looked up.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Works only for a row the RecyclerView has already bound:
        // findViewHolderForAdapterPosition returns null for other positions, and the cast then
        // throws a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T next(Activity from, Class<T> page) {
        // Takes the next started intent off the shadow's queue, so each call consumes one intent.
        // It checks the target class name, then runs the target through setup with that same
        // intent, so the new page sees the extras the old one sent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void theHomePageOpensTheCameraWithTheBuiltInFiltersAndTracks() throws Exception {
        // The second activity of the list AppStart.run returns is used as the home page.
        Activity home = AppStart.run(2, 10).get(1);
        home.findViewById(R.id.iv_create).performClick();
        idle();
        // The create button shows a menu popup, and its shoot row starts the camera.
        pop().getContentView().findViewById(R.id.ll_menu_shoot).performClick();
        idle();
        CameraPreviewActivity camera = next(home, CameraPreviewActivity.class);
        idle();

        camera.findViewById(R.id.iv_filter_camera).performClick();
        idle();
        RecyclerView filters = pop().getContentView().findViewById(R.id.rv_filter_pop);
        // One extra leading row comes before the six filters, so adapter position 1 is the first
        // filter, 暖阳.
        assertEquals(1 + 6, filters.getAdapter().getItemCount());
        assertEquals("暖阳", text(filters, 1, R.id.tv_title_mrvfilter));
        pop().dismiss();

        camera.findViewById(R.id.iv_music_camera).performClick();
        idle();
        RecyclerView tracks = pop().getContentView().findViewById(R.id.rv_music_pop_camera);
        // Likewise one leading row before the two tracks, so positions 1 and 2 are 小星星 and 摇篮曲.
        assertEquals(1 + 2, tracks.getAdapter().getItemCount());
        assertEquals(Arrays.asList("小星星", "摇篮曲"),
                Arrays.asList(text(tracks, 1, R.id.tv_music_item), text(tracks, 2, R.id.tv_music_item)));
        tracks.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // Choosing a track shows the volume panel.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.rl_volume_camera).getVisibility());
    }

    /** On a phone whose language writes decimals with a comma, the home page's 拍摄 still opens the camera. */
    @Test
    @Config(qualifiers = "de-rDE-w360dp-h640dp-xhdpi")
    public void theHomePageOpensTheCameraWhereDecimalsAreWrittenWithAComma() throws Exception {
        Activity home = AppStart.run(2, 10).get(1);
        home.findViewById(R.id.iv_create).performClick();
        idle();
        pop().getContentView().findViewById(R.id.ll_menu_shoot).performClick();
        idle();
        // The test passes once next finds the camera intent and the camera sets up without
        // throwing under the de-DE locale.
        next(home, CameraPreviewActivity.class);
    }

    /** 白边, the server's frame line, downloaded at the start and chosen on the line page, makes the camera square. */
    @Test
    public void theServersWhiteFrameLineMakesTheCameraSquare() throws Exception {
        Activity home = AppStart.run(2, 10).get(1);
        // The splash's material service stores the server's lines and downloads their pictures.
        File frame = new File(CreateConstants.LINE_PATH, "ffffff.png");
        // Waits until the splash has finished its services and the downloaded picture is on disk.
        // Opening the line page before that would miss the server's line.
        Servers.await(() -> Servers.services() && frame.isFile());
        home.findViewById(R.id.iv_create).performClick();
        idle();
        pop().getContentView().findViewById(R.id.ll_menu_shoot).performClick();
        idle();
        CameraPreviewActivity camera = next(home, CameraPreviewActivity.class);
        idle();

        // The line page opens on its first page (the server's 边框) and item.
        LineConfig.linePosition = 0;
        LineConfig.kidLinePosition = 0;
        camera.findViewById(R.id.iv_line_camera).performClick();
        ShadowActivity.IntentForResult started = shadowOf(camera).getNextStartedActivityForResult();
        CameraLineActivity lines = Robolectric.buildActivity(CameraLineActivity.class, started.intent).setup().get();
        ViewPager pages = lines.findViewById(R.id.vp_line_camera);
        assertEquals("边框", pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        lines.findViewById(R.id.tv_select_line_camera).performClick();
        // The line page was started for a result, and Robolectric does not deliver results between
        // separately built activities. So the line activity's result code and intent are fed back
        // to the camera by hand.
        shadowOf(camera).receiveResult(started.intent, shadowOf(lines).getResultCode(), shadowOf(lines).getResultIntent());
        idle();

        // A ratio of 1 means the camera switched to square.
        assertEquals(1f, camera.currentRatio, 0);
        // The preview shows between the top bar and the shade below it: as wide as it is high.
        View preview = camera.findViewById(R.id.fl_preview_container);
        View line = camera.findViewById(R.id.iv_line);
        int top = bottom(camera.findViewById(R.id.ll_top_bar_camera));
        int shade = top(camera.findViewById(R.id.rl_shade_camera));
        // The square preview fills the band from the bottom of the top bar to the top of the
        // shade. At w360dp on xhdpi (density 2), the width is 720 px, so shade minus top must be
        // 720.
        assertEquals(preview.getWidth(), shade - top);
        assertTrue(top(preview) <= top && bottom(preview) >= shade);
        assertTrue(top(line) <= top && bottom(line) >= shade && line.getWidth() == preview.getWidth());
        // The line image shows the downloaded picture, whose bitmap is 64 pixels wide.
        assertEquals(64, ((BitmapDrawable) ((ImageView) line).getDrawable()).getBitmap().getWidth());
    }

    private static int top(View view) {
        // getLocationInWindow fills the x and y of the view's top-left corner in window
        // coordinates, and index 1 is the y.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        // Bottom edge in window coordinates: the window y of the top plus the laid-out height.
        return top(view) + view.getHeight();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPhotoIsSavedInTheCameraFolder() throws Exception {
        Servers.app();
        CameraParams params = new CameraParams();
        // mediaType 3 is passed to the camera. The test then still switches to the 拍照 tab by
        // touch, since that tab is what the capture below relies on.
        params.mediaType = 3;
        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class,
                new Intent().putExtra("cameraParams", params)).setup().get();
        idle();
        View modes = camera.findViewById(R.id.ttv_media_mode_camera);
        TextView tab = findText(modes, "拍照");
        // Horizontal centre of the tab as tab.getX gives it, relative to the tab's parent, with
        // the touch sent at y 10.
        float x = tab.getX() + tab.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, dispatched to the mode strip, make a tap that the strip
        // itself resolves to a tab by its x position.
        modes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
        camera.findViewById(R.id.iv_capture_camera).performClick();
        // The renderer hands over the frame the camera took.
        int[] frame = new int[120 * 160];
        // A 120 by 160 frame of one opaque colour, passed straight to onCaptureFrame the way the
        // renderer would hand it over after the capture click.
        Arrays.fill(frame, 0xff3366cc);
        camera.onCaptureFrame(false, IntBuffer.wrap(frame), 120, 160);
        idle();

        PhotoEditActivity editor = next(camera, PhotoEditActivity.class);
        idle();
        editor.findViewById(R.id.iv_save_photo_edit).performClick();
        idle();
        Intent save = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveWorkActivity.class.getName(), save.getComponent().getClassName());
        // The first label's url is the path the editor saved the photo to.
        File photo = new File(((List<LabelInfoBean.DataBean>) save.getSerializableExtra("KEY_LIST_LABELS")).get(0).getUrl());
        // The file's parent and grandparent directory names must read DCIM/Camera, and the file
        // must not be empty.
        assertEquals("DCIM/Camera", photo.getParentFile().getParentFile().getName() + "/" + photo.getParentFile().getName());
        assertTrue(photo.length() > 0);
    }

    /** A looping track chosen from the music pop plays on through a minute on the camera, which still answers taps. */
    @Test
    public void aLoopingTrackPlaysOnForAMinuteAndTheCameraStillAnswers() throws Exception {
        Servers.app();
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer created from here on, so the test can inspect the one the
        // camera starts.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
        idle();
        camera.findViewById(R.id.iv_music_camera).performClick();
        idle();
        RecyclerView tracks = pop().getContentView().findViewById(R.id.rv_music_pop_camera);
        tracks.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Sixty one-second idles move the looper clock sixty seconds, so a looping track's
        // position must then be at least 60000 ms.
        for (int second = 0; second < 60; second++) {
            idle();
        }
        // The most recently created player is taken as the chosen track.
        MediaPlayer track = players.get(players.size() - 1);
        assertTrue(track.isLooping() && track.isPlaying());
        assertTrue(track.getCurrentPosition() >= 60_000);

        // Row 0, the leading row, turns the music off: the volume panel hides and no recorded
        // player is still playing.
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.rl_volume_camera).getVisibility());
        assertFalse(players.stream().anyMatch(MediaPlayer::isPlaying));
    }

    /** A sticker catalogue of one list, as the material service stores it, shows its tab and the manage tab. */
    @Test
    public void aStickerCatalogueOfOneListShowsItsTabAndTheManageTab() throws Exception {
        Servers.app();
        SQLiteDatabase db = AssetSqliteHelper.getInstance().getWritableDatabase();
        // Empties the sticker catalogue first, so the camera sees only the one row inserted below.
        db.delete("actstickerlist", null, null);
        ContentValues values = new ContentValues();
        values.put("position", "00");
        values.put("listsize", 1);
        values.put("listid", "1");
        values.put("num", "0");
        values.put("groupid", "11");
        values.put("name", "萌宠");
        values.put("cover", "11.png");
        values.put("music", "0");
        values.put("isdeadline", "0");
        values.put("download", "");
        values.put("unlocktype", "free");
        // Every other column of the row is filled with an empty string.
        for (String empty : new String[]{"listcoverimgurl", "listdescription", "listgoodsid", "listprice", "listtitle", "listunlocktype",
                "groupcoverimgurl", "groupdescription", "groupgoodsid", "groupprice", "grouptitle", "searchkey", "shareimg",
                "sharestreded", "sharetitleed", "shareurl", "statided", "unlockimg", "unlockstr", "unlocktitle", "unlockurl"}) {
            values.put(empty, "");
        }
        db.insert("actstickerlist", null, values);
        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
        idle();
        TabLayout tabs = camera.findViewById(R.id.tl_tl_actstickerpop);
        // One catalogue list gives two tabs: its own, titled by its name, and the manage tab after
        // it.
        assertEquals(2, tabs.getTabCount());
        assertEquals("萌宠", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tabfirst)).getText().toString());
        assertTrue(tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_manage_act) != null);
    }

    /** Taps the burst button and draws the renderer's frames until a page is started for a result. */
    private static ShadowActivity.IntentForResult burst(Activity activity, CameraGLSurfaceView view) throws Exception {
        // Runs pending main-looper work first, so the activity's setup has finished before the
        // renderer is driven.
        shadowOf(Looper.getMainLooper()).idle();
        CameraRecordRenderer renderer = view.getRenderer();
        // The GL callbacks are called with null arguments to give the renderer a 720 by 960
        // surface before any frame is drawn.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 960);
        activity.findViewById(R.id.rl_burst_camera).performClick();
        ShadowActivity.IntentForResult started = null;
        // Each round sleeps 10 ms of real time, draws one frame, advances the looper clock 10 ms,
        // and checks for a started-for-result intent. It gives up after 500 rounds and returns
        // null, and the caller's first assertion then throws.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            renderer.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        return started;
    }

    private static Intent burstMode(Class<?> camera) {
        CameraParams params = new CameraParams();
        // mediaType 0 is the mode both burst tests launch with, and the intent names the activity
        // class passed in.
        params.mediaType = 0;
        return new Intent(RuntimeEnvironment.getApplication(), camera).putExtra("cameraParams", params);
    }

    @Test
    public void theBurstTakesNineFramesFromTheRendererAndOpensTheirSelection() throws Exception {
        Servers.start();
        Servers.app();
        // visible attaches the window, so the views are laid out before the burst runs.
        CameraPreviewActivity activity = Robolectric.buildActivity(CameraPreviewActivity.class, burstMode(CameraPreviewActivity.class)).setup().visible().get();
        ShadowActivity.IntentForResult selection = burst(activity, activity.mGLSurfaceView);
        assertEquals(BurstSelectActivity.class.getName(), selection.intent.getComponent().getClassName());
        // The selection page is started for a result with request code 205.
        assertEquals(205, selection.requestCode);
        assertEquals(9, selection.intent.getStringArrayListExtra("list").size());
        // Nine frame paths are handed over, and the last one, at index 8, exists as a file.
        assertEquals(true, new File(selection.intent.getStringArrayListExtra("list").get(8)).isFile());
    }

    @Test
    public void theFullScreenBurstTakesSixFramesFromTheRendererAndOpensTheirEditor() throws Exception {
        Servers.start();
        Servers.app();
        // The full-screen camera runs the same burst helper, but hands over six photos under
        // "photos" and opens the multi-photo editor.
        CameraPreviewFullActivity activity = Robolectric.buildActivity(CameraPreviewFullActivity.class, burstMode(CameraPreviewFullActivity.class)).setup().visible().get();
        ShadowActivity.IntentForResult editor = burst(activity, activity.mGLSurfaceView);
        assertEquals(MultiPhotoEditActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(205, editor.requestCode);
        assertEquals(6, editor.intent.getStringArrayListExtra("photos").size());
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the characters of the shown text, whatever CharSequence type
        // holds it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Searches depth-first, checking each view before its children, and returns the first
        // match in child order. It returns null when nothing in the tree matches.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
