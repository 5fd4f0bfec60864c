/*
 * Runs the app against the servers from Servers, started once per class, through AppStart.run
 * until the splash and main screens exist, then follows user paths and checks the database and
 * views. tap opens a page from a list row, and Servers.await guards each assertion on state that
 * server replies fill in. The default uncaught-exception handler found at class start is put back
 * after each test.
 */
package com.elnenor.kidscamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Servers.await;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.StickerResParse;
import com.elnenor.kidscamera.create.activity.CameraPreviewActivity;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.create.stickerfilterpopu.ClickConfig;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.AssetStoreManageActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.StickerDetailsActivity;

import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.splash.activity.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static Thread.UncaughtExceptionHandler jvm;

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
        // Saved once, before any test runs app code.
        jvm = Thread.getDefaultUncaughtExceptionHandler();
    }

    /** The crash reporters the app installs end the process, which would end the test JVM. */
    @After
    public void keepTheJvm() {
        Thread.setDefaultUncaughtExceptionHandler(jvm);
    }

    @Test
    public void theSplashLeadsToTheMainScreen() throws Exception {
        List<Activity> screens = AppStart.run(2, 10);
        // The splash is expected first and already finishing when the main screen follows.
        assertEquals(SplashActivity.class, screens.get(0).getClass());
        assertTrue(screens.get(0).isFinishing());
        assertEquals(MainActivity.class, screens.get(1).getClass());
    }

    @Test
    public void theBuiltInCameraLinesStayWhenTheServerLinesArrive() throws Exception {
        AppStart.run(2, 10);
        // Exactly one line with group 8011 must exist once the server's lines arrive, and built-in
        // lines (isbuilt '1') must still be present.
        await(() -> DatabaseUtils.queryNumEntries(AssetSqliteHelper.getInstance().getReadableDatabase(),
                "cameraline", "groupid = '8011'") == 1);
        assertEquals(1, DatabaseUtils.queryNumEntries(AssetSqliteHelper.getInstance().getReadableDatabase(),
                "cameraline", "groupid = '8011'"));
        assertTrue(DatabaseUtils.queryNumEntries(AssetSqliteHelper.getInstance().getReadableDatabase(),
                "cameraline", "isbuilt = '1'") > 0);
    }

    /** The row of the list tapped on its view: the page it starts. */
    static Intent tap(Activity activity, int list, int row, int view) throws Exception {
        RecyclerView rows = activity.findViewById(list);
        // Waits until the adapter is set and the row is bound, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(row) != null);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
        // Null if the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aStickerDownloadedInTheStoreAfterTheStartIsReadyAndTheManagePageDeletesIt() throws Exception {
        Activity main = AppStart.run(2, 10).get(1);
        // Switches the main screen to the personal centre page before its store entry can be
        // clicked.
        main.findViewById(R.id.main_home_page_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.personal_center_store).performClick();
        // Robolectric only records started activities, so each next page is built from the intent
        // the previous one started.
        Activity store = Robolectric.buildActivity(AssetStoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent page = tap(store, R.id.rv_sticker_stickerfragment, 0, R.id.iv_cover_stickeradapter);
        Activity sticker = Robolectric.buildActivity(StickerDetailsActivity.class, page).setup().get();
        TextView button = sticker.findViewById(R.id.tv_download_stickerdetailactivity);
        // The button's text is compared before and after the download; it must change once the
        // download finishes.
        assertEquals("下载", button.getText().toString());
        sticker.findViewById(R.id.ll_download_stickerdetailactivity).performClick();
        // Waits for the new button text together with Servers.services().
        await(() -> Servers.services() && button.getText().toString().equals("立即使用"));
        assertEquals("立即使用", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.tv_manage_assetstoreactivity).performClick();
        Activity manage = Robolectric.buildActivity(AssetStoreManageActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        RecyclerView rows = manage.findViewById(R.id.rv_rv_stickermanagefragment);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The downloaded sticker shows as the first row of the manage list with the expected
        // title.
        assertEquals("节日", ((TextView) row.findViewById(R.id.tv_tittle_stickermanagefragment)).getText().toString());
        ((CheckBox) row.findViewById(R.id.cb_cb_stickermanagefragment)).setChecked(true);
        manage.findViewById(R.id.ll_delete_stickermanagefragment).performClick();
        // Confirming the dialog deletes the checked row; the list and the stored edit stickers
        // must then be empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, DataBaseHandler.queryEditSticker().size());
    }

    @Test
    public void theCameraStickerPanelListsTheCatalogueAndDownloadsASticker() throws Exception {
        AppStart.run(2, 10);
        // The camera panel is opened only after both catalogue stickers are in the database, so it
        // shows two pages.
        await(() -> DataBaseHandler.querySticker().getStickerList().size() == 2);
        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
        camera.findViewById(R.id.iv_sticker_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, camera.viewList.size());
        GridView grid = camera.viewList.get(0).findViewById(R.id.gv_actsticker_content);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The downloaded sticker is expected in its group's folder under STICKER_PATH, recorded as
        // downloaded with that folder as its path.
        String dir = CreateConstants.STICKER_PATH + "1011";
        await(() -> Servers.services() && DatabaseUtils.queryNumEntries(AssetSqliteHelper.getInstance().getReadableDatabase(),
                "actstickerdownlock", "groupid = '1011' and down = '1' and download = ?", new String[]{dir}) == 1);
        // Parsing the folder's resources lists the group's image as the first entry.
        assertEquals(Arrays.<Object>asList(dir + "/1011.png"), StickerResParse.getVideoFaceRes(dir).m_res.get(0).m_imgs);

        // Tapping the downloaded sticker again leaves both ClickList and CliskGroup at 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(0, ClickConfig.ClickList);
        assertEquals(0, ClickConfig.CliskGroup);
    }
}
