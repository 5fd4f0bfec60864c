/*
 * Writes nine PNG photos to a temporary folder, hands them to GenerateActivity as
 * GenerateCmd.Mosaic extras, and decodes the picture it passes to PhotoEditActivity. Eight photos
 * are solid colours that must fill their cells of a 3 by 3 grid of 360-pixel cells in a 1080
 * square, with ratio 1. The ninth is split top and bottom and turned by 90, to check that the
 * angle is applied.
 */
package com.elnenor.kidscamera.create.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.elnenor.kidscamera.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The burst photos become one nine-grid picture that goes on to the photo editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateActivityTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GenerateCmd.Mosaic photo(String name, int top, int bottom, int angle) throws Exception {
        // A 400 by 300 bitmap whose rows 0 to 149 take the top colour and whose rows 150 to 299
        // keep the bottom colour.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(bottom);
        Paint paint = new Paint();
        paint.setColor(top);
        new Canvas(bitmap).drawRect(0, 0, 400, 150, paint);
        File file = folder.newFile(name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved as PNG, so the colours reach the activity without lossy change.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GenerateCmd.Mosaic mosaic = new GenerateCmd.Mosaic();
        mosaic.imgPath = file.getAbsolutePath();
        mosaic.angle = angle;
        return mosaic;
    }

    private static void assertNear(int expected, int actual) {
        // Each channel may differ by up to 16, since scaling into the cell can blend neighbouring
        // pixels.
        assertEquals(Color.red(expected), Color.red(actual), 16);
        assertEquals(Color.green(expected), Color.green(actual), 16);
        assertEquals(Color.blue(expected), Color.blue(actual), 16);
    }

    @Test
    public void putsEachPhotoInItsCellAndOpensTheEditorWithThePicture() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        GenerateCmd.Mosaic[] mosaics = new GenerateCmd.Mosaic[9];
        for (int i = 0; i < 9; i++) {
            // Photo i is solid colors[i % 3], and its top and bottom are the same colour.
            mosaics[i] = photo("p" + i, colors[i % 3], colors[i % 3], 0);
        }
        // The ninth cell is replaced by a red-over-blue photo turned 90.
        mosaics[8] = photo("turned", Color.RED, Color.BLUE, 90);
        Intent intent = new Intent().putExtra("mosaics", mosaics);
        GenerateActivity activity = Robolectric.buildActivity(GenerateActivity.class, intent).setup().get();

        activity.findViewById(R.id.iv_next_generate).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1f, edit.getFloatExtra("photoRatio", 0), 0);
        Bitmap picture = BitmapFactory.decodeFile(edit.getStringExtra("photoPath"));
        assertEquals(1080, picture.getWidth());
        assertEquals(1080, picture.getHeight());
        for (int i = 0; i < 8; i++) {
            // Samples the centre of cell i: column i % 3 and row i / 3, each 360 px wide. For
            // example, i = 5 gives x = 2 * 360 + 180 = 900 and y = 360 + 180 = 540, which must be
            // colors[2].
            assertNear(colors[i % 3], picture.getPixel(i % 3 * 360 + 180, i / 3 * 360 + 180));
        }
        // Turned a quarter clockwise, the red top of the last photo is on the right of its cell.
        assertNear(Color.RED, picture.getPixel(720 + 300, 720 + 180));
        // Its blue bottom half then lies on the left. Both samples sit 120 px from the cell's
        // vertical centre line, away from blending at the seam.
        assertNear(Color.BLUE, picture.getPixel(720 + 60, 720 + 180));
    }
}
