/*
 * Encodes frames drawn through a GL surface into an H.264 track of an mp4 on its own thread. The
 * constructor configures and starts the encoder and opens the muxer; the producer starts the
 * thread, draws into getEncodeSurface, calls encode once per frame and finally waitForFinish. run
 * counts down the pending frames under this object's lock and drains encoder output into the muxer
 * after each, then signals end of input and drains to the end flag. run releases the encoder,
 * muxer and surface when it exits, so none of them may be used after waitForFinish.
 */
package poco.cn.videodemo.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

/**
 * H.264 encoding of the frames drawn into its surface into an mp4: each encode() has the thread
 * write out what is ready; waitForFinish ends the stream and the file.
 */
public class EncodeThread extends Thread {
    private static final String TAG = "EncodeThread";
    private static final int TIMEOUT_US = 10000;

    private final MediaCodec mEncoder;
    private final Surface mSurface;
    private final MediaMuxer mMuxer;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();
    private int mTrack = -1;
    /**
     * Frames announced by encode and not yet drained; guarded by this object's lock.
     */
    private int mPending;
    /**
     * Set once by waitForFinish; run stops only when no frames are pending too, so no announced
     * frame is skipped.
     */
    private boolean mFinish;

    public EncodeThread(EncodeConfig config) throws IOException {
        super("EncodeThread");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", config.width, config.height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Six bits per pixel of frame area each second, e.g. 1280x720 gives 5,529,600 bps.
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.width * config.height * 6);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
        // One key frame per second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        mEncoder = MediaCodec.createEncoderByType("video/avc");
        mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface has to be created after configure and before start.
        mSurface = mEncoder.createInputSurface();
        mEncoder.start();
        mMuxer = new MediaMuxer(config.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public Surface getEncodeSurface() {
        return mSurface;
    }

    /**
     * A frame was drawn into the surface.
     */
    public synchronized void encode() {
        mPending++;
        notifyAll();
    }

    /**
     * Ends the stream and waits until the file is written.
     */
    public void waitForFinish() {
        synchronized (this) {
            mFinish = true;
            notifyAll();
        }
        try {
            join();
        } catch (InterruptedException e) {
            interrupt();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (this) {
                    // The loop re-checks after every wake-up and waits while there is neither a
                    // frame nor a finish request.
                    while (mPending == 0 && !mFinish) {
                        wait();
                    }
                    // Finish is honoured only once no frames are left.
                    if (mPending == 0) {
                        break;
                    }
                    mPending--;
                }
                // Drain runs outside the lock, so callers of encode are not held up while output
                // is written.
                Drain(false);
            }
            // With surface input, end of stream is signalled this way rather than by a flagged
            // input buffer.
            mEncoder.signalEndOfInputStream();
            Drain(true);
        } catch (Exception e) {
            Log.e(TAG, "encoding failed", e);
        } finally {
            try {
                mEncoder.stop();
                // The muxer is started only when a track is added, and stopping a muxer that never
                // started throws.
                if (mTrack >= 0) {
                    mMuxer.stop();
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "closing", e);
            }
            mEncoder.release();
            mMuxer.release();
            mSurface.release();
        }
    }

    private void Drain(boolean endOfStream) {
        int idle = 0;
        while (true) {
            int index = mEncoder.dequeueOutputBuffer(mInfo, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Mid-stream an idle encoder means nothing is ready yet, so it returns; at the end
                // it keeps polling up to 100 empty tries, about a second at 10 ms each, for the
                // end flag.
                if (!endOfStream || ++idle > 100) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The format change comes before the first data buffer, so the track is added and
                // the muxer started here.
                mTrack = mMuxer.addTrack(mEncoder.getOutputFormat());
                mMuxer.start();
            } else if (index >= 0) {
                // Codec config data already travels in the format given to addTrack, so it is not
                // written as a sample; buffers that arrive before a track exists are dropped.
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0 && mTrack >= 0) {
                    mMuxer.writeSampleData(mTrack, mEncoder.getOutputBuffer(index), mInfo);
                }
                mEncoder.releaseOutputBuffer(index, false);
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }
}
