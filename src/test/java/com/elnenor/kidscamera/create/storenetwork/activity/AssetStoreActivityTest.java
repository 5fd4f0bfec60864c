package com.elnenor.kidscamera.create.storenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.Servers.await;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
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
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Servers;

/**
 * The store's pages with the replacement server's catalogue and packages: the 滤镜 tab turns to
 * the filters, a filter downloaded from its page is in the camera's filter panel and applies from there, and the manage page
 * deletes it; a paid sticker offers 购买 and stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetStoreActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /** The store as the user allows what its pages ask for. */
    private static Activity store() {
        Servers.app();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.setupActivity(AssetStoreActivity.class);
    }

    /** The row of the list tapped on its view. */
    private static View row(View parent, int list, int row) throws Exception {
        RecyclerView rows = parent.findViewById(list);
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(row) != null);
        return rows.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void aFilterDownloadedInTheStoreAppliesInTheCameraAndTheManagePageDeletesIt() throws Exception {
        Activity store = store();
        // No filter downloaded yet, whatever rows earlier tests left in the shared database.
        AssetSqliteHelper.getInstance().getWritableDatabase().delete("filterdownlock", "down = ?", new String[]{"1"});
        store.findViewById(R.id.tv_filter_assetstoreactivity).performClick();
        assertEquals(1, ((ViewPager) store.findViewById(R.id.vp_store_assetstoreactivity)).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        row(store.getWindow().getDecorView(), R.id.rv_filter_filterfragment, 0).findViewById(R.id.iv_cover_filteradapter).performClick();
        Activity filter = Robolectric.buildActivity(FilterDetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        TextView button = filter.findViewById(R.id.tv_download_filterdetailactivity);
        assertEquals("下载", button.getText().toString());
        filter.findViewById(R.id.ll_download_filterdetailactivity).performClick();
        await(() -> Servers.services() && button.getText().toString().equals("立即使用"));
        assertEquals("立即使用", button.getText().toString());

        CameraPreviewActivity camera = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
        camera.findViewById(R.id.iv_filter_camera).performClick();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View first = row(panel.getContentView(), R.id.rv_filter_pop, 1);
        assertEquals("清新", ((TextView) first.findViewById(R.id.tv_title_mrvfilter)).getText().toString());
        first.performClick();
        assertEquals("清新", ((TextView) camera.findViewById(R.id.tv_hint_camera)).getText().toString());
        String cube = (String) StickerResParse.getColorCubePath(DataBaseHandler.queryFilter("7011").get(0).getDownload()).get("path");
        assertEquals(512, BitmapFactory.decodeFile(cube).getWidth());

        shadowOf(Looper.getMainLooper()).idle();
        store.findViewById(R.id.tv_manage_assetstoreactivity).performClick();
        Activity manage = Robolectric.buildActivity(AssetStoreManageActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        manage.findViewById(R.id.tv_filter_assetstoremanageactivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View listed = row(manage.getWindow().getDecorView(), R.id.rv_rv_filtermanagerfragment, 0);
        assertEquals("清新", ((TextView) listed.findViewById(R.id.tv_name_filtermanageadapter)).getText().toString());
        ((CheckBox) listed.findViewById(R.id.cb_cb_filtermanageadapter)).setChecked(true);
        manage.findViewById(R.id.ll_delete_filtermanagerfragment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DataBaseHandler.queryFilter("7011").size());
    }

    @Test
    public void aPaidStickerOffersPurchaseAndAPayAttemptLeavesItUnpaid() throws Exception {
        Servers.signIn("13600000041");
        Activity store = store();
        row(store.getWindow().getDecorView(), R.id.rv_sticker_stickerfragment, 1).findViewById(R.id.iv_cover_stickeradapter).performClick();
        Activity sticker = Robolectric.buildActivity(StickerDetailsActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        TextView button = sticker.findViewById(R.id.tv_download_stickerdetailactivity);
        assertEquals("￥1.00购买", button.getText().toString());

        sticker.findViewById(R.id.ll_download_stickerdetailactivity).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.cb_zhi_payweixinzfb)).setChecked(true);
        pay.findViewById(R.id.rl_pay_payweixinzfb).performClick();
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals("￥1.00购买", button.getText().toString());
    }
}
