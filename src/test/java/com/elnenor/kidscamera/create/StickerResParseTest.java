/*
 * Builds sticker and filter folders in a temporary directory and passes their paths to
 * StickerResParse's static methods. The sticker test draws a 30×10 strip in three 10-pixel colour
 * bands and runs cutRes before getVideoFaceRes. It then checks the cut frames' paths, widths and
 * colours. The filter test checks the picture path and strength read from filter.json. Native
 * graphics mode makes bitmaps really encode and decode, so pixel checks are meaningful.
 */
package com.elnenor.kidscamera.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import cn.garmevio.resource.VideoFaceRes;

/**
 * An unzipped sticker folder: its strips cut into frames, and the sticker handed to the camera
 * with them; a filter folder's colour cube and strength.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerResParseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void write(File file, String text) throws Exception {
        // Written as UTF-8 so the Chinese action name in the JSON is read back unchanged.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aStickerHandsOnItsPartsWithTheFramesCutFromItsStrips() throws Exception {
        File dir = folder.newFolder("ears");
        // The first part, type 1, names one strip to be cut into 3 frames; the second part, type
        // 2, lists two ready frames with no cutting.
        write(new File(dir, "sticker.json"), "{\"action\":\"张嘴\",\"res\":[{\"type\":1,\"imgs\":[\"ears.png\"],\"cutimg\":3},"
                + "{\"type\":2,\"imgs\":[\"nose0.png\",\"nose1.png\"]}]}");
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        Bitmap strip = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 10; y++) {
                // x / 10 maps columns 0–9 to red, 10–19 to green and 20–29 to blue.
                strip.setPixel(x, y, colors[x / 10]);
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ears.png"))) {
            strip.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // cutRes has to run first: it writes the frames that getVideoFaceRes then lists in place
        // of the strip.
        StickerResParse.cutRes(dir.getPath());
        VideoFaceRes res = StickerResParse.getVideoFaceRes(dir.getPath());
        assertEquals("张嘴", res.actionName);
        // A 30-pixel strip cut into 3 gives 10-pixel frames named ears_0 to ears_2 beside the
        // strip.
        assertEquals(Arrays.<Object>asList(dir + "/ears_0.png", dir + "/ears_1.png", dir + "/ears_2.png"), res.m_res.get(0).m_imgs);
        // Parts with no cutimg keep their listed images, each prefixed with the folder path.
        assertEquals(Arrays.<Object>asList(dir + "/nose0.png", dir + "/nose1.png"), res.m_res.get(1).m_imgs);
        for (int i = 0; i < 3; i++) {
            Bitmap frame = BitmapFactory.decodeFile((String) res.m_res.get(0).m_imgs.get(i));
            assertEquals(10, frame.getWidth());
            // Pixel (5,5) sits mid-frame, so frame i shows colour i only if the frames were cut
            // left to right.
            assertEquals(colors[i], frame.getPixel(5, 5));
        }
        // A folder with no sticker.json still yields an object, but one whose part list is null.
        assertNull(StickerResParse.getVideoFaceRes(folder.newFolder("empty").getPath()).m_res);
    }

    @Test
    public void aFilterGivesItsColourCubeAndStrength() throws Exception {
        File dir = folder.newFolder("warm");
        write(new File(dir, "filter.json"), "{\"alpha\":\"0.6\",\"res\":[{\"img\":\"cube.png\"}]}");
        Map<String, Object> cube = StickerResParse.getColorCubePath(dir.getPath());
        assertEquals(dir + "/cube.png", cube.get("path"));
        // The alpha is stored as the string "0.6" and comes back as a Float equal to 0.6f with
        // zero tolerance.
        assertEquals(0.6f, (Float) cube.get("alpha"), 0);
        // Without filter.json the result is null itself, not an empty map.
        assertNull(StickerResParse.getColorCubePath(folder.newFolder("none").getPath()));
    }
}
