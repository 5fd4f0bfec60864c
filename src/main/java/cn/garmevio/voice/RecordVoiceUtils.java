/*
 * Probes the microphone by opening a 44.1 kHz mono 16-bit AudioRecord, starting it and reading one
 * buffer. Any failure gives false, and the recorder is always released.
 */
package cn.garmevio.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Whether the microphone can be recorded (it is there and the app may use it).
 */
public class RecordVoiceUtils
{
	private static final int SAMPLE_RATE = 44100;

	public static boolean isRecordVoiceEnable()
	{
		int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// getMinBufferSize returns a negative error code when the format is unsupported.
		if(size <= 0)
		{
			return false;
		}
		AudioRecord record = null;
		try
		{
			record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
			if(record.getState() != AudioRecord.STATE_INITIALIZED)
			{
				return false;
			}
			record.startRecording();
			// A read of more than zero bytes shows that audio actually arrives, not just that the
			// recorder started.
			return record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING && record.read(new byte[size], 0, size) > 0;
		}
		catch(RuntimeException e)
		{
			return false;
		}
		finally
		{
			if(record != null)
			{
				record.release();
			}
		}
	}
}
