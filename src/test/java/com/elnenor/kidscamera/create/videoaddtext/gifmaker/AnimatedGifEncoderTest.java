/*
 * Encodes two frames with AnimatedGifEncoder into memory and reads them back with the JDK's GIF
 * ImageReader, so the stream is checked by a decoder independent of the encoder. The first frame
 * uses only colours from an 8 by 8 by 4 grid and must come back pixel for pixel. The second frame
 * is a flat blue, checked at its centre.
 */
package com.elnenor.kidscamera.create.videoaddtext.gifmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * The GIF of the GIF editor, read back by a standard GIF decoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedGifEncoderTest {

    @Test
    public void framesComeBackInOrderWithTheirColours() throws Exception {
        // Palette colours (8 levels of red and green, 4 of blue) decode exactly; random ones make
        // the LZW codes grow to 12 bits and the table start over.
        int[] levels8 = {0, 36, 72, 109, 145, 182, 218, 255};
        int[] levels4 = {0, 85, 170, 255};
        Random random = new Random(1);
        int w = 120, h = 90;
        int[] noise = new int[w * h];
        for (int i = 0; i < noise.length; i++) {
            // Each pixel is opaque and takes one of 8 red, 8 green and 4 blue levels, 256
            // combinations in all. Picks 2, 0 and 3 give 0xFF4800FF (72 red, 0 green, 255 blue).
            // The seed of 1 makes the same image on every run.
            noise[i] = 0xFF000000 | levels8[random.nextInt(8)] << 16 | levels8[random.nextInt(8)] << 8 | levels4[random.nextInt(4)];
        }
        Bitmap first = Bitmap.createBitmap(noise, w, h, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        second.eraseColor(0xFF0000FF);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(out);
        // A repeat of 0 is set, and the loop block's NETSCAPE2.0 name is expected in the output
        // below.
        encoder.setRepeat(0);
        encoder.setDelay(100);
        encoder.addFrame(first);
        encoder.addFrame(second);
        encoder.finish();

        byte[] gif = out.toByteArray();
        // ISO-8859-1 maps each byte to one char, so the header and the extension name can be
        // searched as text.
        assertTrue(new String(gif, StandardCharsets.ISO_8859_1).startsWith("GIF89a"));
        assertTrue(new String(gif, StandardCharsets.ISO_8859_1).contains("NETSCAPE2.0"));
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(gif))) {
            reader.setInput(in);
            // Passing true lets the reader scan the whole stream to count its frames.
            assertEquals(2, reader.getNumImages(true));
            BufferedImage one = reader.read(0);
            assertEquals(w, one.getWidth());
            assertEquals(h, one.getHeight());
            for (int i = 0; i < noise.length; i++) {
                // Index i maps to x = i % w and y = i / w, the row-major order createBitmap used.
                // With w = 120, i = 121 is x 1, y 1.
                assertEquals("pixel " + i, noise[i], one.getRGB(i % w, i / w));
            }
            assertEquals(0xFF0000FF, reader.read(1).getRGB(w / 2, h / 2));
        }
    }
}
