/*
 * Maps each ARGB pixel through a colour table image and keeps its alpha. filter copies the whole
 * table into an int array once per call, and mix blends the table's value with the original by the
 * intensity set beforehand.
 */
package com.elnenor.kidscamera.create.gpu;

import android.graphics.Bitmap;

/**
 * A colour look-up filter. The lookup bitmap is an 8 x 8 grid of tiles, one per step of blue
 * (64 steps); inside a tile red runs left to right and green top to bottom. Each colour is
 * replaced by the table's, blended between the two nearest blue tiles, and the result mixed with
 * the original by the intensity (0 to 1).
 */
public class GPUImageLookupFilter extends GPUImageFilter {
    private Bitmap mBitmap;
    private float mIntensity = 1f;

    /**
     * filter reads this bitmap on every call, so it must be set first.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setIntensity(float intensity) {
        mIntensity = intensity;
    }

    @Override
    public void filter(int[] pixels) {
        // The table is read as square, width by width; tile is the side of one tile, e.g. 512
        // gives 64.
        int size = mBitmap.getWidth();
        int tile = size / 8;
        int[] lut = new int[size * size];
        mBitmap.getPixels(lut, 0, size, 0, 0, size, size);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            // Blue becomes a fractional tile index, e.g. b = 128 gives 31.62, so tiles 31 and 32
            // with f = 0.62; b2 is capped so that b = 255 uses tile 63 for both.
            float blue = b * 63f / 255f;
            int b1 = (int) blue;
            int b2 = Math.min(63, b1 + 1);
            float f = blue - b1;
            int x = Math.round(r * (tile - 1) / 255f);
            int y = Math.round(g * (tile - 1) / 255f);
            // Tile 31 lies in tile row 3 (31 / 8) and tile column 7 (31 % 8); y and x then step
            // inside it.
            int c1 = lut[(b1 / 8 * tile + y) * size + b1 % 8 * tile + x];
            int c2 = lut[(b2 / 8 * tile + y) * size + b2 % 8 * tile + x];
            pixels[i] = (c & 0xff000000)
                    | mix(r, channel(c1, 16), channel(c2, 16), f) << 16
                    | mix(g, channel(c1, 8), channel(c2, 8), f) << 8
                    | mix(b, channel(c1, 0), channel(c2, 0), f);
        }
    }

    private static int channel(int color, int shift) {
        return (color >> shift) & 0xff;
    }

    /**
     * mIntensity 0 keeps the original channel, and 1 takes the blended table value.
     */
    private int mix(int original, int v1, int v2, float f) {
        float looked = v1 + (v2 - v1) * f;
        return Math.round(original + (looked - original) * mIntensity);
    }
}
