package cn.garmevio.video.encoder;

import android.media.MediaCodec;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * One track of a recording: a MediaCodec encoder whose output a thread of its own writes to the
 * muxer while recording, leaving out what comes while paused.
 */
public abstract class MediaEncoder implements Runnable
{
	public interface MediaEncoderListener
	{
		void onPrepared(MediaEncoder encoder);

		void onStarted(MediaEncoder encoder);

		void onResumed(MediaEncoder encoder);

		void onPaused(MediaEncoder encoder);

		void onStopped(MediaEncoder encoder);

		/**
		 * The encoder is let go and the file it wrote to is closed.
		 */
		void onReleased(MediaEncoder encoder);
	}

	private static final String TAG = "MediaEncoder";
	protected static final int TIMEOUT_USEC = 10000;

	protected final MediaMuxerWrapper mMuxer;
	protected final MediaEncoderListener mListener;
	protected final Object mSync = new Object();
	protected MediaCodec mMediaCodec;
	protected volatile boolean mIsCapturing;
	protected volatile boolean mIsPaused;
	protected volatile boolean mRequestStop;
	private boolean mReleased;
	private boolean mFinished;
	private Thread mThread;
	private int mRequestDrain;
	private int mTrackIndex = -1;
	private boolean mMuxerStarted;
	private long mPauseStartUs;
	private long mPausedUs;
	private long mPrevPtsUs;
	private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

	public MediaEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener)
	{
		mMuxer = muxer;
		mListener = listener;
		muxer.addEncoder(this);
	}

	/**
	 * Makes and configures the codec, then reports onPrepared.
	 */
	abstract void prepare() throws IOException;

	/**
	 * Tells the codec that no more input comes.
	 */
	protected abstract void signalEndOfInputStream();

	void startRecording()
	{
		synchronized(mSync)
		{
			if(mMediaCodec == null || mIsCapturing || mRequestStop)
			{
				return;
			}
			mIsCapturing = true;
			mThread = new Thread(this, getClass().getSimpleName());
			mThread.start();
		}
		if(mListener != null)
		{
			mListener.onStarted(this);
		}
	}

	void pauseRecording()
	{
		synchronized(mSync)
		{
			if(!mIsCapturing || mIsPaused)
			{
				return;
			}
			mIsPaused = true;
			mPauseStartUs = System.nanoTime() / 1000;
		}
		if(mListener != null)
		{
			mListener.onPaused(this);
		}
	}

	void resumeRecording()
	{
		synchronized(mSync)
		{
			if(!mIsCapturing || !mIsPaused)
			{
				return;
			}
			mPausedUs += System.nanoTime() / 1000 - mPauseStartUs;
			mIsPaused = false;
		}
		if(mListener != null)
		{
			mListener.onResumed(this);
		}
	}

	/**
	 * There is new input; the encoder's thread writes out what the codec has.
	 */
	public void frameAvailableSoon()
	{
		synchronized(mSync)
		{
			if(mIsCapturing && !mRequestStop)
			{
				mRequestDrain++;
				mSync.notifyAll();
			}
		}
	}

	/**
	 * Ends the stream: the rest is written out and the encoder finishes.
	 */
	void stopRecording()
	{
		Thread thread;
		synchronized(mSync)
		{
			if(mRequestStop)
			{
				return;
			}
			mRequestStop = true;
			mSync.notifyAll();
			thread = mThread;
		}
		if(thread == null)
		{
			finish();
		}
	}

	/**
	 * Stops at once, without finishing the stream.
	 */
	public void release()
	{
		Thread thread;
		synchronized(mSync)
		{
			mReleased = true;
			mRequestStop = true;
			mSync.notifyAll();
			thread = mThread;
		}
		if(thread == null || !thread.isAlive())
		{
			finish();
		}
	}

	@Override
	public void run()
	{
		try
		{
			while(true)
			{
				synchronized(mSync)
				{
					while(!mRequestStop && mRequestDrain == 0)
					{
						mSync.wait();
					}
					if(mRequestStop)
					{
						break;
					}
					mRequestDrain--;
				}
				drain(false);
			}
			if(!mReleased)
			{
				signalEndOfInputStream();
				drain(true);
			}
		}
		catch(Exception e)
		{
			Log.e(TAG, "encoding failed", e);
		}
		finally
		{
			mIsCapturing = false;
			if(mListener != null)
			{
				mListener.onStopped(this);
			}
			finish();
		}
	}

	private void finish()
	{
		synchronized(mSync)
		{
			if(mFinished)
			{
				return;
			}
			mFinished = true;
		}
		if(mMediaCodec != null)
		{
			try
			{
				mMediaCodec.stop();
			}
			catch(RuntimeException e)
			{
				Log.w(TAG, "codec stop", e);
			}
			mMediaCodec.release();
			mMediaCodec = null;
		}
		mMuxer.stop(this);
	}

	void onMuxerStopped()
	{
		if(mListener != null)
		{
			mListener.onReleased(this);
		}
	}

	/**
	 * Gives the codec input; length 0 with endOfStream ends the stream.
	 */
	protected void encode(byte[] data, int length, long presentationTimeUs, boolean endOfStream)
	{
		int index = mMediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
		if(index >= 0)
		{
			ByteBuffer buffer = mMediaCodec.getInputBuffer(index);
			buffer.clear();
			if(length > 0)
			{
				buffer.put(data, 0, length);
			}
			mMediaCodec.queueInputBuffer(index, 0, length, presentationTimeUs, endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
		}
	}

	/**
	 * Writes out what the codec has made; at the end of the stream, until the codec says it is
	 * all out.
	 */
	private void drain(boolean endOfStream)
	{
		int idle = 0;
		while(mMediaCodec != null)
		{
			int index = mMediaCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
			if(index == MediaCodec.INFO_TRY_AGAIN_LATER)
			{
				if(!endOfStream || ++idle > 100)
				{
					break;
				}
			}
			else if(index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
			{
				mTrackIndex = mMuxer.addTrack(mMediaCodec.getOutputFormat());
				mMuxerStarted = mMuxer.start();
			}
			else if(index >= 0)
			{
				ByteBuffer data = mMediaCodec.getOutputBuffer(index);
				if((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0)
				{
					mBufferInfo.size = 0;
				}
				if(!mMuxerStarted)
				{
					mMuxerStarted = mMuxer.isStarted();
				}
				if(mBufferInfo.size != 0 && mMuxerStarted && !mIsPaused)
				{
					mBufferInfo.presentationTimeUs = getPTSUs();
					mMuxer.writeSampleData(mTrackIndex, data, mBufferInfo);
					mPrevPtsUs = mBufferInfo.presentationTimeUs;
				}
				mMediaCodec.releaseOutputBuffer(index, false);
				if((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
				{
					break;
				}
			}
		}
	}

	/**
	 * The recording's time in us: the clock less the time paused, never going back.
	 */
	protected long getPTSUs()
	{
		long out = System.nanoTime() / 1000 - mPausedUs;
		return out < mPrevPtsUs ? mPrevPtsUs : out;
	}
}
