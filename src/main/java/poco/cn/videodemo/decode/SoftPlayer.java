/*
 * Decodes the video track of a file without a surface and hands each frame, as RGBA, to a
 * SoftTexture. Call setSoftTexture, setDataSource and optionally setDuration first. Then prepare
 * opens the extractor and decoder, and start feeds samples and takes frames on the calling thread
 * until the decoder reports end of stream; release frees both. ToRGBA turns each decoded YUV image
 * into a direct buffer of 4 bytes per pixel.
 */
package poco.cn.videodemo.decode;

import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import cn.garmevio.audio.AudioUtils;

/**
 * Plays a video by decoding it in software on the calling thread, frame after frame into a
 * SoftTexture, as fast as the frames are taken.
 */
public class SoftPlayer {
    /**
     * A 10 ms wait on each dequeue, so the loop keeps turning when no buffer is free.
     */
    private static final int TIMEOUT_US = 10000;

    /**
     * Needed before setRotation and start; both use it without a null check.
     */
    private SoftTexture mSoftTexture;
    private String mPath;
    private long mDurationMs;
    private MediaExtractor mExtractor;
    private MediaCodec mDecoder;

    public void setSoftTexture(SoftTexture softTexture) {
        mSoftTexture = softTexture;
    }

    public void setDataSource(String path) {
        mPath = path;
    }

    /**
     * Plays up to this time, in ms; 0 plays all.
     */
    public void setDuration(long durationMs) {
        mDurationMs = durationMs;
    }

    public void setRotation(int rotation) {
        // Forwards straight away, so setSoftTexture must come first.
        mSoftTexture.setRotation(rotation);
    }

    public void prepare() {
        try {
            mExtractor = new MediaExtractor();
            mExtractor.setDataSource(mPath);
            int track = AudioUtils.FindTrack(mExtractor, "video/");
            // A file without a video track ends in the catch below, like any other failure.
            if (track < 0) {
                throw new IOException("no video in " + mPath);
            }
            MediaFormat format = mExtractor.getTrackFormat(track);
            mExtractor.selectTrack(track);
            // Asks for flexible YUV 4:2:0 output, so ToRGBA can read it as Image planes.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            mDecoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            // No surface, so frames stay in output buffers, where getOutputImage can read them.
            mDecoder.configure(format, null, null, 0);
            mDecoder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes to the end (or the duration); returns when all frames are given.
     */
    public void start() {
        // Without a prepared decoder, nothing is played.
        if (mDecoder == null) {
            return;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        // Limit in µs: 3000 ms gives 3,000,000; 0 means no limit.
        long endUs = mDurationMs > 0 ? mDurationMs * 1000 : Long.MAX_VALUE;
        while (true) {
            if (!inputDone) {
                int index = mDecoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    int size = mExtractor.readSampleData(mDecoder.getInputBuffer(index), 0);
                    // Input ends when the extractor has no sample left or the sample lies past the
                    // limit. With a limit of 3,000,000 µs, a sample at 3,033,333 ends it, while
                    // one at exactly 3,000,000 is still played.
                    inputDone = size < 0 || mExtractor.getSampleTime() > endUs;
                    // The end marker goes as an empty buffer with time 0; the sample read into it
                    // is dropped.
                    mDecoder.queueInputBuffer(index, 0, inputDone ? 0 : size, inputDone ? 0 : mExtractor.getSampleTime(), inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    mExtractor.advance();
                }
            }
            // Output is taken on every turn, also while input is still going, so the decoder gets
            // its output buffers back and can take more input.
            int index = mDecoder.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index >= 0) {
                if (info.size > 0) {
                    // getOutputImage can return null; such a frame is skipped, but its buffer is
                    // still released.
                    Image image = mDecoder.getOutputImage(index);
                    if (image != null) {
                        mSoftTexture.setFrame(ToRGBA(image), image.getWidth(), image.getHeight(), info.presentationTimeUs);
                        image.close();
                    }
                }
                mDecoder.releaseOutputBuffer(index, false);
                // The only exit: once the end marker comes out, every frame before it has been
                // handed over.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    public void release() {
        // The fields are nulled, so a second release does nothing and start then returns early.
        if (mDecoder != null) {
            mDecoder.release();
            mDecoder = null;
        }
        if (mExtractor != null) {
            mExtractor.release();
            mExtractor = null;
        }
    }

    /**
     * A YUV 4:2:0 frame to RGBA pixels.
     */
    static ByteBuffer ToRGBA(Image image) {
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yb = planes[0].getBuffer();
        ByteBuffer ub = planes[1].getBuffer();
        ByteBuffer vb = planes[2].getBuffer();
        int yRow = planes[0].getRowStride();
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        // Four bytes per pixel, in the order R, G, B, A: 1280×720 takes 3,686,400 bytes.
        ByteBuffer out = ByteBuffer.allocateDirect(w * h * 4);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row strides skip any padding at row ends; & 0xff reads the byte as 0–255.
                int luma = yb.get(y * yRow + x) & 0xff;
                // Each 2×2 block shares its chroma: pixel (x 7, y 5) reads chroma column 3, row 2.
                int uvIndex = (y / 2) * uvRow + (x / 2) * uvPixel;
                // Chroma is centred on 0, so 128 becomes 0.
                int u = (ub.get(uvIndex) & 0xff) - 128;
                int v = (vb.get(uvIndex) & 0xff) - 128;
                // BT.601 full-range factors: luma 100 with u 0 and v 50 gives R 170, G 64, B 100.
                out.put(Clamp(luma + 1.402f * v));
                out.put(Clamp(luma - 0.344f * u - 0.714f * v));
                out.put(Clamp(luma + 1.772f * u));
                out.put((byte)0xff);
            }
        }
        // The puts moved the position to the end; resetting it to 0 lets the reader start at the
        // first pixel.
        out.position(0);
        return out;
    }

    private static byte Clamp(float c) {
        // Rounds, then clamps to 0–255: 270.4 gives 255 and −3 gives 0; the byte cast keeps the
        // bits, so 200 is stored as −56.
        return (byte)Math.max(0, Math.min(255, Math.round(c)));
    }
}
