/*
 * The photo helper writes a 300×400 single-colour PNG into a temporary folder. The test sets up
 * the asset database and points the album path at a temporary folder, then opens the burst editor
 * with a red and a blue photo. It moves to the second page and clicks save. It then checks the
 * intent that starts the save screen: two works with sort 1 and 2, no labels, and saved files
 * whose centre pixel keeps each photo's colour.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The burst editor saves every chosen photo, in order, for the burst save screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BurstEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savesEachPhotoInOrderForTheBurstSaveScreen() throws Exception {
        // Initialised before the activity is built, since the editor works with this database.
        AssetSqliteHelper.init(RuntimeEnvironment.getApplication());
        // A static path, set before the activity starts so saved photos land in the temporary
        // folder; it stays set for any later test.
        CreateConstants.PHOTO_ALBUM_PATH = folder.newFolder("album").getAbsolutePath();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo("a.png", Color.RED));
        photos.add(photo("b.png", Color.BLUE));
        Intent intent = new Intent().putStringArrayListExtra("photos", photos);
        BurstEditActivity activity = Robolectric.buildActivity(BurstEditActivity.class, intent).setup().visible().get();
        ((ViewPager) activity.findViewById(R.id.vp_content_burst_edit)).setCurrentItem(1);
        assertEquals(1, activity.currentItem);

        activity.findViewById(R.id.iv_save_burst_edit).performClick();
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveWorkActivity.class.getName(), save.getComponent().getClassName());
        // Work type 1 goes with the KEY_BURST_WORK list of saved photos.
        assertEquals(1, save.getIntExtra("KEY_WORK_TYPE", 0));
        List<LabelInfoBean.DataBean> works = (List<LabelInfoBean.DataBean>) save.getSerializableExtra("KEY_BURST_WORK");
        assertEquals(2, works.size());
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            // Sort is 1-based and follows the order of the photos passed in.
            assertEquals(i + 1, works.get(i).getSort());
            assertTrue(works.get(i).getBaseTouchLabelInfoVOS().isEmpty());
            Bitmap saved = BitmapFactory.decodeFile(works.get(i).getUrl());
            // The centre pixel matching red then blue shows each saved file came from the photo at
            // that position.
            assertEquals(colors[i], saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        }
    }
}
