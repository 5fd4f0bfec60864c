package com.commit451.nativestackblur;

import android.graphics.Bitmap;

/**
 * Stand-in for NativeStackBlur (com.commit451), in plain Java: two box blurs across and two down,
 * which together weigh the neighbours like a stack blur of the given radius.
 */
public class NativeStackBlur {
    public static Bitmap process(Bitmap original, int radius) {
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        int half = Math.max(1, radius / 2);
        for (int pass = 0; pass < 2; pass++) {
            for (int y = 0; y < h; y++) {
                boxBlur(pixels, y * w, 1, w, half);
            }
            for (int x = 0; x < w; x++) {
                boxBlur(pixels, x, w, h, half);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /** Averages each of n pixels (from start, step apart) with its neighbours within r, edges repeated. */
    private static void boxBlur(int[] pixels, int start, int step, int n, int r) {
        int[] line = new int[n];
        for (int i = 0; i < n; i++) {
            line[i] = pixels[start + i * step];
        }
        int size = 2 * r + 1;
        long[] sum = new long[4];
        for (int i = -r; i <= r; i++) {
            add(sum, line[Math.min(Math.max(i, 0), n - 1)], 1);
        }
        for (int i = 0; i < n; i++) {
            pixels[start + i * step] = (int) (sum[0] / size) << 24 | (int) (sum[1] / size) << 16
                    | (int) (sum[2] / size) << 8 | (int) (sum[3] / size);
            add(sum, line[Math.min(i + r + 1, n - 1)], 1);
            add(sum, line[Math.max(i - r, 0)], -1);
        }
    }

    private static void add(long[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
