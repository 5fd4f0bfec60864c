/*
 * Checks that tapping a paid sticker in the sticker panel shows no dialog when the app's requests
 * go to a server path that only answers errors. The test builds one paid sticker and places a
 * panel holding only that sticker in a bare activity. It waits for the grid to lay out, points the
 * server property at the error path, taps the sticker and then asserts that Robolectric recorded
 * no dialog.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu.view;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.GridView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.ActStickerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import server.ReplacementServer;
import server.Servers;

/** The camera's sticker panel: a paid sticker tapped while the pay services answer an error status. */
@RunWith(RobolectricTestRunner.class)
public class ActStickerContentViewTest {

    @Test
    public void aPaidStickerTappedWhileThePayServicesAnswerAnErrorStatusOffersNoPayment() throws Exception {
        ReplacementServer server = Servers.start();
        Servers.app();
        ActStickerModel.StrickerList.Sticker paid = new ActStickerModel.StrickerList.Sticker();
        paid.setGroupId("302");
        paid.setUnLockType("pay");
        paid.setgroupPrice("1.00");
        paid.setDescription("");
        paid.setGroupTitle("");
        paid.setCover("302.png");
        paid.setMusic("0");
        paid.setIsDeadLine("0");
        // The archive URL is built on the replacement server's own address, so any download
        // request goes to that server.
        paid.setDownloadUrl(server.url() + "files/assets/302.zip");
        Activity activity = Robolectric.setupActivity(Activity.class);
        ActStickerContentView panel = new ActStickerContentView(activity, Collections.singletonList(paid), null, null, 0);
        activity.setContentView(panel);
        GridView grid = panel.findViewById(R.id.gv_actsticker_content);
        // performItemClick needs a laid-out child, so the test waits until the grid has created
        // its first row view.
        Servers.await(() -> grid.getChildCount() > 0);
        // Every path of this server answers 404.
        System.setProperty("kidscamera.server", server.url() + "missing/");
        try {
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            // Gives the app one second of real time to send its requests and handle the error
            // answers before the assertion runs.
            long end = System.currentTimeMillis() + 1000;
            Servers.await(() -> System.currentTimeMillis() > end);
        } finally {
            // Runs in finally, so the server is started again even when the tap or the wait
            // throws.
            Servers.start();
        }
        // No pay dialog is offered, and the panel runs on.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
