/*
 * Publishes one picture with text through PublishWorkActivity, then reads the family's time flow
 * back from the server. The server is started, a phone number is signed in, and a family with a
 * baby is created. A small JPEG is written to the cache directory and handed to the activity as a
 * one-item label list with publish type 1. After the publish click the test first waits for
 * MainActivity to be started. It then polls the time-flow request until the work appears, since
 * upload and listing finish later.
 */
package com.elnenor.kidscamera.publish.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Collections;

import server.Servers;

/**
 * The publish page sends the typed text and the picture as the family's work, then goes home, where
 * the time flow lists it with its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishWorkActivityTest {

    @Test
    public void aPublishedPictureIsListedInTheFamilysTimeFlow() throws Exception {
        Servers.start();
        Servers.signIn("13400000002");
        BabyBean baby = Servers.family("乐乐");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.jpg");
        // try-with-resources closes the stream, so the file is complete before the activity reads
        // it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LabelInfoBean.DataBean picture = new LabelInfoBean.DataBean();
        picture.setUrl(photo.getPath());
        Bundle extras = new Bundle();
        extras.putInt("KEY_PUBLISH_TYPE", 1);
        // The cast is needed because putSerializable takes a Serializable while the list's static
        // type is List.
        extras.putSerializable("KEY_LIST_LABELS", (Serializable) Collections.singletonList(picture));
        PublishWorkActivity activity = Robolectric.buildActivity(PublishWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishWorkActivity.class).putExtras(extras)).setup().get();
        ((EditText) activity.findViewById(R.id.et_content_publish)).setText("会走路了");
        activity.findViewById(R.id.tv_pub_publish).performClick();

        Intent[] home = new Intent[1];
        // getNextStartedActivity consumes the intent, so the assignment inside the condition keeps
        // it on the same call that first sees it.
        Servers.await(() -> (home[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());
        // The picture has no labels: it goes with an empty label list, is uploaded and listed.
        TimeFlowBean.DataBeanX.DataBean[] work = new TimeFlowBean.DataBeanX.DataBean[1];
        Servers.await(() -> {
            // Asks for page 1, ten items, of this baby's time flow; the newest work is expected at
            // index 0.
            TimeFlowBean flow = Servers.answer(call -> SocialNetHelper.getInstance().postTimeFlowList(
                    SocialRequestParams.getJson(Collections.singletonList(baby.getBabyId()), 1, 10), call));
            // Returns false while the flow is empty so the wait keeps polling; otherwise it stores
            // the first item, and the null check only makes that assignment part of the result.
            return !flow.getData().getData().isEmpty() && (work[0] = flow.getData().getData().get(0)) != null;
        });
        assertEquals("会走路了", work[0].getContent());
        // One album upload record stands for the single picture sent.
        assertEquals(1, work[0].getAlbumUploadMesVOS().size());
    }
}
