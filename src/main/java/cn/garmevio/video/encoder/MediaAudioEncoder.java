/*
 * prepare makes a mono AAC encoder. startRecording then starts the base class's draining thread
 * and, if that left mIsCapturing set, a second thread that reads the microphone in 1024-sample
 * chunks and queues them to the codec. The two threads meet on mSync: capture queues its input
 * under the lock and then calls frameAvailableSoon, which wakes the draining thread. On stop,
 * signalEndOfInputStream queues an empty buffer that marks the end of the stream.
 */
package cn.garmevio.video.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

/**
 * The AAC track from the microphone, read by a thread of its own while recording; silent while the
 * wrapper's audio is off, left out while paused.
 */
public class MediaAudioEncoder extends MediaEncoder
{
	private static final String TAG = "MediaAudioEncoder";
	private static final String MIME_TYPE = "audio/mp4a-latm";
	private static final int SAMPLE_RATE = 44100;
	private static final int BIT_RATE = 64000;
	private static final int SAMPLES_PER_FRAME = 1024;

	public MediaAudioEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener)
	{
		super(muxer, listener);
	}

	@Override
	void prepare() throws IOException
	{
		// 44.1 kHz and 1 channel, matching what the capture thread records.
		MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
		format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
		format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
		format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
		mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
		mMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		mMediaCodec.start();
		if(mListener != null)
		{
			mListener.onPrepared(this);
		}
	}

	@Override
	void startRecording()
	{
		super.startRecording();
		// Capture starts only if mIsCapturing is set after the base call; a codec that was never
		// prepared leaves it false.
		if(mIsCapturing)
		{
			new Thread(mCapture, "AudioCapture").start();
		}
	}

	@Override
	protected void signalEndOfInputStream()
	{
		synchronized(mSync)
		{
			// Holding mSync keeps this from running between the capture thread's lock checks. An
			// empty input flagged as end of stream tells the codec that no more input comes.
			encode(null, 0, getPTSUs(), true);
		}
	}

	private final Runnable mCapture = new Runnable()
	{
		@Override
		public void run()
		{
			int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
			AudioRecord record = null;
			try
			{
				// At least eight 1024-sample 16-bit frames, i.e. 16384 bytes, or the device
				// minimum if that is larger.
				record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, SAMPLES_PER_FRAME * 2 * 8));
				record.startRecording();
				// One frame: 1024 samples of 2 bytes each, 2048 bytes.
				byte[] buffer = new byte[SAMPLES_PER_FRAME * 2];
				while(mIsCapturing && !mRequestStop)
				{
					int read = record.read(buffer, 0, buffer.length);
					// Reads made during a pause are dropped, so paused time leaves no sound in the
					// track. Negative read results are error codes and are skipped.
					if(read > 0 && !mIsPaused)
					{
						if(!mMuxer.isAudioEncoderEnable())
						{
							// With audio turned off, the timing stays the same but the samples
							// become silence.
							Arrays.fill(buffer, 0, read, (byte)0);
						}
						synchronized(mSync)
						{
							// Checked again under the lock, since a stop may have been asked for
							// during the read, and input must not be queued after the end of
							// stream.
							if(mRequestStop)
							{
								break;
							}
							encode(buffer, read, getPTSUs(), false);
						}
						// Called outside the lock after each chunk, so the draining thread writes
						// out the encoded output.
						frameAvailableSoon();
					}
				}
			}
			catch(RuntimeException e)
			{
				// AudioRecord failures end the capture and are only logged.
				Log.e(TAG, "audio capture failed", e);
			}
			finally
			{
				if(record != null)
				{
					// Released on every path, so the microphone is freed.
					record.release();
				}
			}
		}
	};
}
