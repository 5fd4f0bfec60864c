package com.elnenor.kidscamera.create.videoaddtext.gifmaker;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes frames as an animated GIF89a. Colours go to one fixed 256-colour palette (8 levels of
 * red and green, 4 of blue); the canvas takes the size of the first frame.
 */
public class AnimatedGifEncoder {
    private OutputStream mOut;
    private int mDelay;
    private int mRepeat = -1;
    private int mWidth;
    private int mHeight;
    private boolean mFirstFrame = true;

    /**
     * Starts a GIF on the stream; the frames follow.
     */
    public void start(OutputStream out) {
        mOut = out;
        write("GIF89a".getBytes());
    }

    /**
     * How many times the animation plays again: 0 for ever; left unset it plays once.
     */
    public void setRepeat(int repeat) {
        mRepeat = repeat;
    }

    /**
     * Time between frames, in milliseconds (kept in hundredths of a second).
     */
    public void setDelay(int delay) {
        mDelay = Math.round(delay / 10f);
    }

    public void addFrame(Bitmap frame) {
        if (mFirstFrame) {
            mWidth = frame.getWidth();
            mHeight = frame.getHeight();
            writeScreen();
            mFirstFrame = false;
        }
        int width = Math.min(mWidth, frame.getWidth());
        int height = Math.min(mHeight, frame.getHeight());
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        // Graphic control extension: no transparency, the delay.
        write(new byte[]{0x21, (byte) 0xF9, 4, 0});
        writeShort(mDelay);
        write(new byte[]{0, 0});
        // Image descriptor at the top left, no local palette.
        write(new byte[]{0x2C});
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        write(new byte[]{0});
        writeLzw(pixels);
    }

    public void finish() {
        write(new byte[]{0x3B});
        try {
            mOut.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logical screen with the global palette, then the loop extension when a repeat was set.
     */
    private void writeScreen() {
        writeShort(mWidth);
        writeShort(mHeight);
        write(new byte[]{(byte) 0xF7, 0, 0});
        byte[] palette = new byte[256 * 3];
        for (int i = 0; i < 256; i++) {
            palette[i * 3] = (byte) ((i >> 5) * 255 / 7);
            palette[i * 3 + 1] = (byte) (((i >> 2) & 7) * 255 / 7);
            palette[i * 3 + 2] = (byte) ((i & 3) * 255 / 3);
        }
        write(palette);
        if (mRepeat >= 0) {
            write(new byte[]{0x21, (byte) 0xFF, 11});
            write("NETSCAPE2.0".getBytes());
            write(new byte[]{3, 1});
            writeShort(mRepeat);
            write(new byte[]{0});
        }
    }

    private static int paletteIndex(int color) {
        int r = (((color >> 16) & 0xFF) * 7 + 127) / 255;
        int g = (((color >> 8) & 0xFF) * 7 + 127) / 255;
        int b = ((color & 0xFF) * 3 + 127) / 255;
        return (r << 5) | (g << 2) | b;
    }

    /**
     * The frame's palette indices, LZW-coded (8-bit root, codes up to 12 bits) in data
     * sub-blocks.
     */
    private void writeLzw(int[] pixels) {
        final int clear = 256;
        final int end = 257;
        BitWriter bits = new BitWriter();
        Map<Integer, Integer> table = new HashMap<>();
        int next = end + 1;
        int codeSize = 9;
        write(new byte[]{8});
        bits.put(clear, codeSize);
        int prefix = paletteIndex(pixels[0]);
        for (int i = 1; i < pixels.length; i++) {
            int k = paletteIndex(pixels[i]);
            Integer code = table.get((prefix << 8) | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            bits.put(prefix, codeSize);
            if (next < 4096) {
                table.put((prefix << 8) | k, next++);
                if (next > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                bits.put(clear, codeSize);
                table.clear();
                next = end + 1;
                codeSize = 9;
            }
            prefix = k;
        }
        bits.put(prefix, codeSize);
        // The reader adds its last entry on this code, which can widen the codes by one bit.
        if (next == (1 << codeSize) && codeSize < 12) {
            codeSize++;
        }
        bits.put(end, codeSize);
        bits.flush();
        write(new byte[]{0});
    }

    private void writeShort(int value) {
        write(new byte[]{(byte) value, (byte) (value >> 8)});
    }

    private void write(byte[] bytes) {
        try {
            mOut.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Packs codes low bit first into sub-blocks of up to 255 bytes.
     */
    private class BitWriter {
        private final byte[] block = new byte[255];
        private int count;
        private int buffer;
        private int bitCount;

        void put(int code, int size) {
            buffer |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                add((byte) buffer);
                buffer >>>= 8;
                bitCount -= 8;
            }
        }

        void flush() {
            if (bitCount > 0) {
                add((byte) buffer);
                buffer = 0;
                bitCount = 0;
            }
            writeBlock();
        }

        private void add(byte b) {
            block[count++] = b;
            if (count == block.length) {
                writeBlock();
            }
        }

        private void writeBlock() {
            if (count > 0) {
                write(new byte[]{(byte) count});
                try {
                    mOut.write(block, 0, count);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                count = 0;
            }
        }
    }
}
