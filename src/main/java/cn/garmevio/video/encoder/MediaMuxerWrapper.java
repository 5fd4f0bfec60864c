/*
 * Records one MP4 file from a video and an audio encoder, which register through addEncoder and
 * then drive the muxer from their own threads. The public methods pass prepare, start, pause,
 * resume and stop on to whichever encoders exist, video first. Each encoder adds its track and
 * then calls start, which holds it until every registered encoder has done the same. Samples
 * written before that are dropped. Every method that touches the muxer or the counters holds this
 * object's lock, and stop closes the file only when each registered encoder has reported in.
 */
package cn.garmevio.video.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;

/**
 * One mp4 recording: the video and audio encoders write their tracks into a MediaMuxer, which
 * starts once every encoder has its track and is closed once every encoder has finished. Then each
 * encoder reports onReleased, so the file is whole by then.
 */
public class MediaMuxerWrapper
{
	/**
	 * How long start keeps an early encoder waiting for the others, in milliseconds.
	 */
	private static final long START_WAIT_MS = 3000;

	private final String mOutputPath;
	private final MediaMuxer mMediaMuxer;
	private MediaVideoEncoder mVideoEncoder;
	private MediaAudioEncoder mAudioEncoder;
	/**
	 * Counts addEncoder calls; start and stop compare their own counts against it.
	 */
	private int mEncoderCount;
	private int mTrackCount;
	/**
	 * Encoders that have called stop. It is a set, so a repeated call from one encoder is not
	 * counted twice.
	 */
	private final HashSet<MediaEncoder> mFinished = new HashSet<>();
	private boolean mIsStarted;
	/**
	 * Volatile, so a change is seen by other threads without taking the lock.
	 */
	private volatile boolean mAudioEnable = true;

	public MediaMuxerWrapper(String dir, String fileName) throws IOException
	{
		// Creates any missing directories. The MediaMuxer constructor below throws IOException if
		// the file still cannot be opened.
		new File(dir).mkdirs();
		mOutputPath = new File(dir, fileName).getPath();
		mMediaMuxer = new MediaMuxer(mOutputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
	}

	public String getOutputPath()
	{
		return mOutputPath;
	}

	/**
	 * With the audio off the sound track goes on, silent.
	 */
	public void setAudioEncoderEnable(boolean enable)
	{
		mAudioEnable = enable;
	}

	boolean isAudioEncoderEnable()
	{
		return mAudioEnable;
	}

	public MediaVideoEncoder getVideoEncoder()
	{
		return mVideoEncoder;
	}

	public MediaAudioEncoder getAudioEncoder()
	{
		return mAudioEncoder;
	}

	public void prepare() throws IOException
	{
		if(mVideoEncoder != null)
		{
			mVideoEncoder.prepare();
		}
		if(mAudioEncoder != null)
		{
			mAudioEncoder.prepare();
		}
	}

	public void startRecording()
	{
		if(mVideoEncoder != null)
		{
			mVideoEncoder.startRecording();
		}
		if(mAudioEncoder != null)
		{
			mAudioEncoder.startRecording();
		}
	}

	public void pauseRecording()
	{
		if(mVideoEncoder != null)
		{
			mVideoEncoder.pauseRecording();
		}
		if(mAudioEncoder != null)
		{
			mAudioEncoder.pauseRecording();
		}
	}

	public void resumeRecording()
	{
		if(mVideoEncoder != null)
		{
			mVideoEncoder.resumeRecording();
		}
		if(mAudioEncoder != null)
		{
			mAudioEncoder.resumeRecording();
		}
	}

	/**
	 * Ends the recording; the encoders finish their streams and the file is closed. Calling it
	 * again does nothing.
	 */
	public void stopRecording()
	{
		if(mVideoEncoder != null)
		{
			mVideoEncoder.stopRecording();
		}
		if(mAudioEncoder != null)
		{
			mAudioEncoder.stopRecording();
		}
	}

	synchronized void addEncoder(MediaEncoder encoder)
	{
		// Anything that is not a MediaVideoEncoder is taken as the audio encoder, so the cast
		// throws ClassCastException for any other type.
		if(encoder instanceof MediaVideoEncoder)
		{
			mVideoEncoder = (MediaVideoEncoder)encoder;
		}
		else
		{
			mAudioEncoder = (MediaAudioEncoder)encoder;
		}
		mEncoderCount++;
	}

	synchronized int addTrack(MediaFormat format)
	{
		return mMediaMuxer.addTrack(format);
	}

	/**
	 * An encoder has its track; the muxer starts with the last of them. Waits a while for the
	 * others.
	 *
	 * @return whether the muxer runs
	 */
	synchronized boolean start()
	{
		mTrackCount++;
		// Example with two encoders: video's call makes mTrackCount 1 and it waits. Audio's call
		// makes it 2, starts the muxer, and notifyAll wakes video, so both return true.
		if(mTrackCount == mEncoderCount)
		{
			mMediaMuxer.start();
			mIsStarted = true;
			notifyAll();
		}
		long end = System.currentTimeMillis() + START_WAIT_MS;
		// wait releases the lock, which lets the other encoder enter start. After 3000 ms without
		// it, or on interrupt, the caller gets false.
		while(!mIsStarted && System.currentTimeMillis() < end)
		{
			try
			{
				wait(100);
			}
			catch(InterruptedException e)
			{
				break;
			}
		}
		return mIsStarted;
	}

	synchronized boolean isStarted()
	{
		return mIsStarted;
	}

	synchronized void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info)
	{
		// Samples that arrive before the muxer starts or after it stops are dropped.
		if(mIsStarted)
		{
			mMediaMuxer.writeSampleData(trackIndex, data, info);
		}
	}

	/**
	 * An encoder has finished; with the last one the file is closed and every encoder reports it.
	 */
	void stop(MediaEncoder encoder)
	{
		synchronized(this)
		{
			// With two encoders, the first call leaves the set at 1 and returns, and the second
			// reaches 2 and closes the file. A duplicate from the same encoder returns at once.
			if(!mFinished.add(encoder) || mFinished.size() < mEncoderCount)
			{
				return;
			}
			try
			{
				// MediaMuxer.stop is called only once the muxer has started; release runs either
				// way.
				if(mIsStarted)
				{
					mMediaMuxer.stop();
				}
				mMediaMuxer.release();
			}
			catch(RuntimeException e)
			{
				e.printStackTrace();
			}
			mIsStarted = false;
		}
		// Runs after the lock is released, so the onMuxerStopped callbacks do not hold this
		// object's monitor.
		for(MediaEncoder finished : mFinished)
		{
			finished.onMuxerStopped();
		}
	}
}
