/*
 * Sets up an H.264 encoder that takes its input from a Surface rather than byte buffers and hands
 * that surface out for drawing. The codec and listener fields come from MediaEncoder.
 */
package cn.garmevio.video.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

/**
 * The H.264 track: frames are drawn into the encoder's input surface, then frameAvailableSoon.
 */
public class MediaVideoEncoder extends MediaEncoder
{
	private static final String MIME_TYPE = "video/avc";
	private static final int FRAME_RATE = 25;

	private final int mWidth;
	private final int mHeight;
	private Surface mSurface;

	public MediaVideoEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener, int width, int height)
	{
		super(muxer, listener);
		mWidth = width;
		mHeight = height;
	}

	@Override
	void prepare() throws IOException
	{
		MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight);
		format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
		// Six bits per pixel per second, so 1280x720 gives 5,529,600 bit/s.
		format.setInteger(MediaFormat.KEY_BIT_RATE, mWidth * mHeight * 6);
		format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
		// One key frame every second, which is one in 25 frames at FRAME_RATE.
		format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
		mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
		mMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		// The input surface must be created after configure and before start, so this order has to
		// stay.
		mSurface = mMediaCodec.createInputSurface();
		mMediaCodec.start();
		if(mListener != null)
		{
			mListener.onPrepared(this);
		}
	}

	/**
	 * Where the frames are drawn; null until prepared.
	 */
	public Surface getInputSurface()
	{
		return mSurface;
	}

	public int getWidth()
	{
		return mWidth;
	}

	public int getHeight()
	{
		return mHeight;
	}

	@Override
	protected void signalEndOfInputStream()
	{
		// A surface-fed codec has no input buffers to flag, so the end of the stream is signalled
		// on the codec itself.
		mMediaCodec.signalEndOfInputStream();
	}
}
