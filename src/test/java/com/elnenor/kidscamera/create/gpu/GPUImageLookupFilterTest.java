/*
 * Builds 512 by 512 lookup tables of 64 tiles, 8 per row, each a 64 by 64 grid, and runs
 * GPUImageLookupFilter over small pixel arrays. The identity table must return each colour within
 * about one table step and leave alpha alone. The inverted table at intensity 1 must invert the
 * colour, and intensity 0.5 must land halfway between the original and the looked-up colour.
 */
package com.elnenor.kidscamera.create.gpu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GPUImageLookupFilterTest {

    /** A 512 x 512 table that gives back each colour turned by the function. */
    private static Bitmap table(boolean invert) {
        int[] pixels = new int[512 * 512];
        // Blue picks the tile, at column b % 8 and row b / 8. Red is x within the tile and green
        // is y. For example, b = 10, g = 5, r = 3 lands at x = 2 * 64 + 3 = 131, y = 64 + 5 = 69.
        for (int b = 0; b < 64; b++) {
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    int x = b % 8 * 64 + r;
                    int y = b / 8 * 64 + g;
                    // Each 0 to 63 step is scaled to 0 to 255, so r = 63 gives 255 and r = 1 gives
                    // 4.
                    int rr = r * 255 / 63, gg = g * 255 / 63, bb = b * 255 / 63;
                    pixels[y * 512 + x] = invert ? Color.rgb(255 - rr, 255 - gg, 255 - bb) : Color.rgb(rr, gg, bb);
                }
            }
        }
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void looksEachColourUpInTheTableAndMixesByTheIntensity() {
        GPUImageLookupFilter filter = new GPUImageLookupFilter();
        filter.setBitmap(table(false));
        int[] pixels = {Color.rgb(12, 130, 250), Color.argb(128, 255, 0, 64)};
        filter.filter(pixels);
        // Steps are about 4 apart, so the identity table may shift a channel by up to 3.
        assertEquals(12, Color.red(pixels[0]), 3);
        assertEquals(130, Color.green(pixels[0]), 3);
        assertEquals(250, Color.blue(pixels[0]), 3);
        // The second pixel's alpha of 128 must come through unchanged.
        assertEquals(128, Color.alpha(pixels[1]));

        filter.setBitmap(table(true));
        filter.setIntensity(1f);
        pixels = new int[]{Color.rgb(0, 255, 100)};
        filter.filter(pixels);
        // The inverted table maps 0, 255, 100 to about 255, 0, 155.
        assertEquals(255, Color.red(pixels[0]), 2);
        assertEquals(0, Color.green(pixels[0]), 2);
        assertEquals(155, Color.blue(pixels[0]), 3);

        filter.setIntensity(0.5f);
        pixels = new int[]{Color.rgb(0, 255, 100)};
        filter.filter(pixels);
        // At half intensity, red mixes 0 and 255 to about 128, and green mixes 255 and 0 to about
        // 127.
        assertEquals(128, Color.red(pixels[0]), 2);
        assertEquals(127, Color.green(pixels[0]), 2);
    }
}
