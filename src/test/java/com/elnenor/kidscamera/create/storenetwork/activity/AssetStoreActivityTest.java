/*
 * Drives the asset store's pages through Robolectric against the replacement server started once
 * for the class. store() grants permissions and then sets up the store activity. next() takes the
 * intent an activity started, checks the target class and builds that page with the same intent.
 * row() waits for a list's adapter and view holder, and assertSize compares laid-out pixels with
 * dimension resources. All tests share the AssetSqliteHelper database, so several tests first
 * delete the rows marked down = 1 in filterdownlock that they depend on.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.Servers.await;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.DataBaseHandler;
import com.elnenor.kidscamera.create.StickerResParse;
import com.elnenor.kidscamera.create.activity.CameraPreviewActivity;
import com.elnenor.kidscamera.create.activity.PhotoEditActivity;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.personal_center.fragment.PersonalCenterFragment;
import com.elnenor.kidscamera.splash.service.MaterialService;
import com.velmetix.beautyalbum.output.AlbumTest;
import com.velmetix.beautyalbum.output.PreviewActivity;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import server.Servers;

/**
 * The store's pages with the replacement server's catalogue and packages: the 滤镜 tab turns to
 * the filters, a filter downloaded from its page is in the camera's filter panel beside the built-in ones, applies from there
 * marked alone, and the manage page deletes it; a paid sticker offers 购买 and stays unpaid. A sticker set's covers and
 * pictures have their size; from 我的's store entry, 立即使用 opens the camera with the filter and the editor with the sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetStoreActivityTest {

    /**
     * Runs once before any test of the class; tests that call Servers.start themselves get a new
     * server from that call.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /** The store as the user allows what its pages ask for. */
    private static Activity store() {
        // Grants come before the activity is set up, so they are in place from its first lifecycle
        // step.
        allow();
        return Robolectric.setupActivity(AssetStoreActivity.class);
    }

    private static void allow() {
        Servers.app();
        // Robolectric's shadow application records these five permissions as granted, so the
        // pages' permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The page the activity started last, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> page) {
        // The page must have started an activity; otherwise the intent is null and the next line
        // throws instead of asserting.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building with the started intent keeps its extras, and setup() runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static void assertSize(View view, int width, int height) {
        Resources res = view.getResources();
        // Both sides are formatted as WIDTHxHEIGHT strings, so one assertion reports both sizes;
        // for example, dimensions of 200 and 100 pixels expect "200x100".
        assertEquals(res.getDimensionPixelSize(width) + "x" + res.getDimensionPixelSize(height), view.getWidth() + "x" + view.getHeight());
    }

    /** The row of the list tapped on its view. */
    private static View row(View parent, int list, int row) throws Exception {
        RecyclerView rows = parent.findViewById(list);
        // A RecyclerView binds rows only after layout, so this waits until the adapter is set and
        // a holder exists for the position; a row that was never laid out has no holder, which is
        // why callers scroll to it first.
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(row) != null);
        return rows.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void aFilterDownloadedInTheStoreAppliesInTheCameraAndTheManagePageDeletesIt() throws Exception {
        Activity store = store();
        // No filter downloaded yet, whatever rows earlier tests left in the shared database.
        AssetSqliteHelper.getInstance().getWritableDatabase().delete("filterdownlock", "down = ?", new String[]{"1"});
        // The filter tab moves the pager to its second page, index 1.
        store.findViewById(R.id.tv_filter_assetstoreactivity).performClick();
        assertEquals(1, ((ViewPager) store.findViewById(R.id.vp_store_assetstoreactivity)).getCurrentItem());
        // Idling the main looper runs the work posted by the page switch, so the filter list can
        // bind its rows.
        shadowOf(Looper.getMainLooper()).idle();
        // The first filter's cover starts its details page; that intent is then built by hand.
        row(store.getWindow().getDecorView(), R.id.rv_filter_filterfragment, 0).findViewById(R.id.iv_cover_filteradapter).performClick();
        Activity filter = Robolectric.buildActivity(FilterDetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        TextView button = filter.findViewById(R.id.tv_download_filterdetailactivity);
        assertEquals("下载", button.getText().toString());
        filter.findViewById(R.id.ll_download_filterdetailactivity).performClick();
        // Both conditions are checked on each pass, so the wait ends only once the button label
        // has changed to 立即使用.
        await(() -> Servers.services() && button.getText().toString().equals("立即使用"));
        assertEquals("立即使用", button.getText().toString());

        // The built-in filters, as the app's start (its splash) puts them in.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), MaterialService.class));
        // The count must reach the store's one filter plus the built-in ones the service adds, so
        // the wait ends once the service has inserted them all.
        await(() -> Servers.services() && DataBaseHandler.queryFilter(null).size() == 1 + 6);
        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
        camera.findViewById(R.id.iv_filter_camera).performClick();
        // Robolectric keeps the latest PopupWindow shown, which here is the filter panel opened by
        // the camera's filter button.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Position 1 is taken as the first filter row; the title assertion checks that the
        // downloaded filter sits there.
        View first = row(panel.getContentView(), R.id.rv_filter_pop, 1);
        assertEquals("清新", ((TextView) first.findViewById(R.id.tv_title_mrvfilter)).getText().toString());
        first.performClick();
        // Picking the row sets the camera's hint text to the picked filter's title.
        assertEquals("清新", ((TextView) camera.findViewById(R.id.tv_hint_camera)).getText().toString());
        // Only the picked one of the store's and the built-in filters is marked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView filters = panel.getContentView().findViewById(R.id.rv_filter_pop);
        List<String> marked = new ArrayList<>();
        // Starts at position 1, like the pick above, and scrolls each position into view first,
        // because row() only finds holders of laid-out rows.
        for (int i = 1; i < filters.getAdapter().getItemCount(); i++) {
            filters.scrollToPosition(i);
            View filterRow = row(panel.getContentView(), R.id.rv_filter_pop, i);
            if (filterRow.findViewById(R.id.iv_select_mrvfilter).getVisibility() == View.VISIBLE) {
                marked.add(((TextView) filterRow.findViewById(R.id.tv_title_mrvfilter)).getText().toString());
            }
        }
        // Exactly one title may be collected; a second marked row makes the list longer and fails
        // the test.
        assertEquals(Arrays.asList("清新"), marked);
        // Looks up the downloaded filter by the id 7011 and resolves its download path to a
        // picture file, which must decode with a width of 512.
        String cube = (String) StickerResParse.getColorCubePath(DataBaseHandler.queryFilter("7011").get(0).getDownload()).get("path");
        assertEquals(512, BitmapFactory.decodeFile(cube).getWidth());

        shadowOf(Looper.getMainLooper()).idle();
        // The manage page is opened from the same store activity, so getNextStartedActivity
        // returns its intent.
        store.findViewById(R.id.tv_manage_assetstoreactivity).performClick();
        Activity manage = Robolectric.buildActivity(AssetStoreManageActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        manage.findViewById(R.id.tv_filter_assetstoremanageactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View listed = row(manage.getWindow().getDecorView(), R.id.rv_rv_filtermanagerfragment, 0);
        assertEquals("清新", ((TextView) listed.findViewById(R.id.tv_name_filtermanageadapter)).getText().toString());
        ((CheckBox) listed.findViewById(R.id.cb_cb_filtermanageadapter)).setChecked(true);
        // Delete asks for confirmation in a dialog, and btn_confirm on the latest dialog carries
        // the deletion out.
        manage.findViewById(R.id.ll_delete_filtermanagerfragment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper has run the deletion, a query for id 7011 must return no rows.
        assertEquals(0, DataBaseHandler.queryFilter("7011").size());
    }

    /** Two downloaded filter sets with the same cover picture are listed each with its name, and deleting one keeps the other. */
    @Test
    public void theManagePageListsAndDeletesFilterSetsThatShareACover() throws Exception {
        allow();
        SQLiteDatabase assets = AssetSqliteHelper.getInstance().getWritableDatabase();
        // Rows left by other tests are cleared, so only the two inserted below are counted.
        assets.delete("filterdownlock", "down = ?", new String[]{"1"});
        // Both rows share one listcover, so the manage list can only tell them apart by listname;
        // each download path lies in the cache directory.
        for (String name : new String[]{"森林", "海洋"}) {
            ContentValues row = new ContentValues();
            row.put("listcover", "http://127.0.0.1/cover.png");
            row.put("listname", name);
            row.put("down", "1");
            row.put("download", new File(RuntimeEnvironment.getApplication().getCacheDir(), name).getPath());
            assets.insert("filterdownlock", null, row);
        }
        Activity manage = Robolectric.setupActivity(AssetStoreManageActivity.class);
        manage.findViewById(R.id.tv_filter_assetstoremanageactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is expected to be the second inserted set, 海洋, and the title assertion checks that
        // order.
        View second = row(manage.getWindow().getDecorView(), R.id.rv_rv_filtermanagerfragment, 1);
        assertEquals("海洋", ((TextView) second.findViewById(R.id.tv_name_filtermanageadapter)).getText().toString());
        ((CheckBox) second.findViewById(R.id.cb_cb_filtermanageadapter)).setChecked(true);
        manage.findViewById(R.id.ll_delete_filtermanagerfragment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads back every listname still marked down = 1; only 森林 may remain.
        Cursor left = AssetSqliteHelper.getInstance().getReadableDatabase().query("filterdownlock", new String[]{"listname"}, "down = ?", new String[]{"1"}, null, null, null);
        List<String> names = new ArrayList<>();
        while (left.moveToNext()) {
            names.add(left.getString(0));
        }
        left.close();
        assertEquals(Arrays.asList("森林"), names);
    }

    /** 全选 then delete on the filter tab deletes every downloaded filter set, also those of a long list that are off screen. */
    @Test
    public void selectAllThenDeleteOnTheFilterTabDeletesEveryFilterSetOfALongList() throws Exception {
        allow();
        SQLiteDatabase assets = AssetSqliteHelper.getInstance().getWritableDatabase();
        assets.delete("filterdownlock", "down = ?", new String[]{"1"});
        // Twenty rows, named 滤镜0 to 滤镜19, give the manage list rows beyond those laid out on
        // screen.
        for (int i = 0; i < 20; i++) {
            ContentValues row = new ContentValues();
            row.put("listcover", "http://127.0.0.1/cover.png");
            row.put("listname", "滤镜" + i);
            row.put("down", "1");
            row.put("download", new File(RuntimeEnvironment.getApplication().getCacheDir(), "滤镜" + i).getPath());
            assets.insert("filterdownlock", null, row);
        }
        Activity manage = Robolectric.setupActivity(AssetStoreManageActivity.class);
        manage.findViewById(R.id.tv_filter_assetstoremanageactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No row is checked by hand, so every deletion must come from 全选.
        manage.findViewById(R.id.tv_allselect_assetstoremanageactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        manage.findViewById(R.id.ll_delete_filtermanagerfragment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // queryNumEntries counts the rows still marked down = 1; zero means all twenty were
        // deleted.
        assertEquals(0, DatabaseUtils.queryNumEntries(AssetSqliteHelper.getInstance().getReadableDatabase(), "filterdownlock", "down = ?", new String[]{"1"}));
    }

    /** The 滤镜 tab, opened while every path of the server answers 404, lists no filter and the store runs on. */
    @Test
    public void theFilterTabOpenedWhileTheServerAnswersAnErrorStatusListsNoFilter() throws Exception {
        // The property is set before the store is built, so the store's first requests already go
        // to the error path under missing/.
        System.setProperty("kidscamera.server", Servers.start().url() + "missing/");
        try {
            Activity store = store();
            store.findViewById(R.id.tv_filter_assetstoreactivity).performClick();
            // One second of real time lets the failed requests come back before the list is
            // checked.
            long end = System.currentTimeMillis() + 1000;
            await(() -> System.currentTimeMillis() > end);
            // The adapter must be set but empty; if it were null, this line would throw instead of
            // comparing.
            assertEquals(0, ((RecyclerView) store.findViewById(R.id.rv_filter_filterfragment)).getAdapter().getItemCount());
        } finally {
            // Runs in finally, so the server is started again even when an assertion fails.
            Servers.start();
        }
    }

    @Test
    public void aPaidStickerOffersPurchaseAndAPayAttemptLeavesItUnpaid() throws Exception {
        // Signs in before the store is built, so the pages open with a signed-in user.
        Servers.signIn("13600000041");
        Activity store = store();
        // Row 1 of the sticker list is the paid set whose price label is checked on its details
        // page.
        row(store.getWindow().getDecorView(), R.id.rv_sticker_stickerfragment, 1).findViewById(R.id.iv_cover_stickeradapter).performClick();
        Activity sticker = Robolectric.buildActivity(StickerDetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        TextView button = sticker.findViewById(R.id.tv_download_stickerdetailactivity);
        // The label joins the ￥ sign, the price 1.00 and 购买.
        assertEquals("￥1.00购买", button.getText().toString());

        sticker.findViewById(R.id.ll_download_stickerdetailactivity).performClick();
        // Both checks are needed: a dialog may exist before it is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.cb_zhi_payweixinzfb)).setChecked(true);
        pay.findViewById(R.id.rl_pay_payweixinzfb).performClick();
        // The attempt ends with the toast 取消支付, and the button must still show the price
        // afterwards.
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("￥1.00购买", button.getText().toString());
    }

    /** Job: the sticker list's covers and a set's picture tiles on its page have their size once laid out. */
    @Test
    public void aStickerSetsCoversAndPicturesHaveTheirSize() throws Exception {
        Activity store = store();
        View cover = row(store.getWindow().getDecorView(), R.id.rv_sticker_stickerfragment, 0).findViewById(R.id.iv_cover_stickeradapter);
        // x656 and x320 are dimension resources, and the cover must be laid out at exactly their
        // pixel sizes.
        assertSize(cover, R.dimen.x656, R.dimen.x320);
        cover.performClick();
        View details = next(store, StickerDetailsActivity.class).getWindow().getDecorView();
        // Rows 1 and 2 of the details list are picture tiles, and each is checked at the square
        // x150 size.
        assertSize(row(details, R.id.rv_rv_stickerdetailactivity, 1).findViewById(R.id.iv_cover_stickerdetailadapter), R.dimen.x150, R.dimen.x150);
        assertSize(row(details, R.id.rv_rv_stickerdetailactivity, 2).findViewById(R.id.iv_cover_stickerdetailadapter), R.dimen.x150, R.dimen.x150);
    }

    /**
     * Job: from 我的's store entry, a downloaded sticker's 立即使用 opens the album and then the editor with
     * that sticker, and a downloaded filter's opens the (16:9) camera with that filter.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void fromMyPageUseNowOpensTheEditorWithTheStickerAndTheCameraWithTheFilter() throws Exception {
        allow();
        SQLiteDatabase assets = AssetSqliteHelper.getInstance().getWritableDatabase();
        // Clears the downloaded filters and the sticker set with listid 301, so both details pages
        // start out able to download.
        assets.delete("filterdownlock", "down = ?", new String[]{"1"});
        assets.delete("stickerdownlock", "listid = ?", new String[]{"301"});
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // Writes a 120x160 RGB png to the cache directory; its path is the single row the media
        // query returns and must come back as the editor's photoPath.
        ImageIO.write(new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The phone's photos: the one above.
        ShadowContentResolver.registerProviderInternal("media", new AlbumTest.MediaProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                // Every query to the media provider answers this one row in the single _data
                // column, whatever the URI or selection.
                MatrixCursor photos = new MatrixCursor(new String[]{"_data"});
                photos.addRow(new Object[]{photo.getPath()});
                return photos;
            }
        });
        FragmentActivity main = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment at once, so its store entry view exists before the click.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalCenterFragment()).commitNow();
        main.findViewById(R.id.personal_center_store).performClick();
        Activity store = next(main, AssetStoreActivity.class);

        row(store.getWindow().getDecorView(), R.id.rv_sticker_stickerfragment, 0).findViewById(R.id.iv_cover_stickeradapter).performClick();
        Activity sticker = next(store, StickerDetailsActivity.class);
        TextView use = sticker.findViewById(R.id.tv_download_stickerdetailactivity);
        // The first tap downloads the set; the second tap, once the label reads 立即使用, starts the
        // album.
        sticker.findViewById(R.id.ll_download_stickerdetailactivity).performClick();
        await(() -> Servers.services() && use.getText().toString().equals("立即使用"));
        sticker.findViewById(R.id.ll_download_stickerdetailactivity).performClick();
        PreviewActivity album = next(sticker, PreviewActivity.class);
        // The album's item view appears only after it loads, so the test waits for the view to
        // exist.
        await(() -> album.findViewById(R.id.riv_item_preview) != null);
        album.findViewById(R.id.riv_item_preview).performClick();
        album.findViewById(R.id.tv_sure_album).performClick();
        // The editor is looked for among the activities the sticker page started, not the album's.
        PhotoEditActivity editor = next(sticker, PhotoEditActivity.class);
        // One second of main looper time lets the editor place the sticker before the stickers are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Both extras are joined in one string, so a single assertion checks the photo path and
        // the child id 3011.
        assertEquals(photo.getPath() + " 3011", editor.getIntent().getStringExtra("photoPath") + " " + editor.getIntent().getStringExtra("childid"));
        assertEquals(1, ((StickerView) editor.findViewById(R.id.sticker_view)).getStickerCount());

        // Back on the same store, the filter tab leads to the second half of the flow.
        store.findViewById(R.id.tv_filter_assetstoreactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(store.getWindow().getDecorView(), R.id.rv_filter_filterfragment, 0).findViewById(R.id.iv_cover_filteradapter).performClick();
        Activity filter = next(store, FilterDetailsActivity.class);
        TextView apply = filter.findViewById(R.id.tv_download_filterdetailactivity);
        filter.findViewById(R.id.ll_download_filterdetailactivity).performClick();
        await(() -> Servers.services() && apply.getText().toString().equals("立即使用"));
        // The second tap on the filter's button, now 立即使用, starts the camera.
        filter.findViewById(R.id.ll_download_filterdetailactivity).performClick();
        CameraPreviewActivity camera = next(filter, CameraPreviewActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The camera's hint shows the filter's title once a second of looper time has passed.
        assertEquals("清新", ((TextView) camera.findViewById(R.id.tv_hint_camera)).getText().toString());
    }
}
