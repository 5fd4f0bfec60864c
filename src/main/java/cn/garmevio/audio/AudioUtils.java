/*
 * Reads the length of a file's sound track, decodes that track to a raw 16-bit PCM file, and
 * encodes such PCM into a stream of AAC frames, each led by a 7-byte ADTS header. repeatAudio
 * chains the two steps. DecodeToPcm writes a temporary PCM file next to the target and returns its
 * rate and channel count. EncodePcmToAac then reads that file, starting over from its beginning as
 * often as needed to fill the asked length. Both codec loops feed input and drain output in the
 * same pass, each dequeue waiting up to TIMEOUT_US, until an end-of-stream buffer comes out.
 */
package cn.garmevio.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * Music for videos: lengths, decoding to PCM and encoding PCM to AAC files (ADTS frames).
 */
public class AudioUtils
{
	private static final String TAG = "AudioUtils";
	/**
	 * Microseconds each dequeue waits (10 ms), so a loop pass never blocks long on a side that has
	 * no buffer ready.
	 */
	private static final int TIMEOUT_US = 10000;
	/**
	 * The ADTS sampling-frequency table: a rate's index here is what AdtsHeader writes, so the
	 * order must not change.
	 */
	private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

	/**
	 * @return the length of the file's sound in seconds, 0 when it has none
	 */
	public static double getAudioDuration(String path)
	{
		MediaExtractor extractor = new MediaExtractor();
		try
		{
			extractor.setDataSource(path);
			int track = FindTrack(extractor, "audio/");
			// No audio track, or a track without a duration, falls through to 0, the same as a
			// read failure.
			if(track >= 0 && extractor.getTrackFormat(track).containsKey(MediaFormat.KEY_DURATION))
			{
				// KEY_DURATION is in microseconds, so 183500000 gives 183.5 s.
				return extractor.getTrackFormat(track).getLong(MediaFormat.KEY_DURATION) / 1000000.0;
			}
		}
		catch(IOException e)
		{
			Log.e(TAG, "duration of " + path, e);
		}
		finally
		{
			extractor.release();
		}
		return 0;
	}

	/**
	 * Writes an AAC file of the given seconds, the music played over and over.
	 */
	public static void repeatAudio(String srcPath, String aacPath, int seconds)
	{
		// The decoded PCM sits beside the output while encoding and is deleted in the finally
		// block whether or not the steps succeed; failures are only logged.
		File pcm = new File(aacPath + ".pcm");
		try
		{
			int[] format = DecodeToPcm(srcPath, pcm);
			// Bytes wanted are seconds × rate × channels × 2 bytes per 16-bit sample: 10 s of
			// 44100 Hz stereo is 1,764,000 bytes.
			EncodePcmToAac(pcm, format[0], format[1], aacPath, (long)seconds * format[0] * format[1] * 2);
		}
		catch(IOException | RuntimeException e)
		{
			Log.e(TAG, "repeat " + srcPath, e);
		}
		finally
		{
			pcm.delete();
		}
	}

	/**
	 * Index of the first track whose MIME type starts with mimePrefix, or -1 when none does.
	 */
	public static int FindTrack(MediaExtractor extractor, String mimePrefix)
	{
		for(int i = 0; i < extractor.getTrackCount(); i++)
		{
			String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
			if(mime != null && mime.startsWith(mimePrefix))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Decodes the file's sound to 16-bit PCM.
	 *
	 * @return its sample rate and channel count
	 */
	public static int[] DecodeToPcm(String srcPath, File pcm) throws IOException
	{
		MediaExtractor extractor = new MediaExtractor();
		MediaCodec decoder = null;
		OutputStream out = new FileOutputStream(pcm);
		try
		{
			extractor.setDataSource(srcPath);
			int track = FindTrack(extractor, "audio/");
			if(track < 0)
			{
				throw new IOException("no sound in " + srcPath);
			}
			MediaFormat format = extractor.getTrackFormat(track);
			extractor.selectTrack(track);
			// The container's rate and channels, replaced below if the decoder reports a different
			// output format.
			int[] out_format = {format.getInteger(MediaFormat.KEY_SAMPLE_RATE), format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)};
			decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
			decoder.configure(format, null, null, 0);
			decoder.start();
			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			boolean inputDone = false;
			while(true)
			{
				if(!inputDone)
				{
					int index = decoder.dequeueInputBuffer(TIMEOUT_US);
					if(index >= 0)
					{
						// At the end of the track, readSampleData returns a negative size and
						// getSampleTime returns -1. Both are clamped to 0, so that last buffer
						// goes in empty and flagged end of stream.
						int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
						inputDone = size < 0;
						decoder.queueInputBuffer(index, 0, Math.max(size, 0), Math.max(extractor.getSampleTime(), 0), inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
						extractor.advance();
					}
				}
				int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
				// The decoder's actual output may differ from the track's declared format, and the
				// PCM must be described by what was decoded.
				if(index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
				{
					out_format[0] = decoder.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
					out_format[1] = decoder.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
				}
				else if(index >= 0)
				{
					out.write(Read(decoder.getOutputBuffer(index), info));
					decoder.releaseOutputBuffer(index, false);
					// Only the output end-of-stream flag ends the loop, so every buffer the
					// decoder still held is written first.
					if((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
					{
						return out_format;
					}
				}
			}
		}
		finally
		{
			out.close();
			if(decoder != null)
			{
				decoder.release();
			}
			extractor.release();
		}
	}

	/**
	 * Encodes 16-bit PCM to an AAC file; with totalBytes above the PCM's length the PCM is read
	 * over again until totalBytes are encoded (0: the PCM once).
	 */
	public static void EncodePcmToAac(File pcm, int sampleRate, int channels, String aacPath, long totalBytes) throws IOException
	{
		MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channels);
		format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
		format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
		MediaCodec encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
		RandomAccessFile in = new RandomAccessFile(pcm, "r");
		OutputStream out = new FileOutputStream(aacPath);
		try
		{
			encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			encoder.start();
			long length = in.length();
			// A totalBytes of 0 or less, or an empty PCM file, encodes the file once; an empty
			// file then feeds nothing and ends at once.
			long total = totalBytes > 0 && length > 0 ? totalBytes : length;
			long fed = 0;
			byte[] buffer = new byte[8192];
			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			boolean inputDone = false;
			while(true)
			{
				if(!inputDone)
				{
					int index = encoder.dequeueInputBuffer(TIMEOUT_US);
					if(index >= 0)
					{
						ByteBuffer input = encoder.getInputBuffer(index);
						input.clear();
						// Each input takes at most the codec buffer's room, 8192 bytes, and what
						// is left of total. Once fed reaches total, want is 0 and the
						// end-of-stream buffer is queued.
						int want = (int)Math.min(Math.min(input.remaining(), buffer.length), total - fed);
						int read = want > 0 ? in.read(buffer, 0, want) : -1;
						// Reaching the end of the PCM file before total means a rewind and a read
						// from the start, which is what repeats the music.
						if(read < 0 && want > 0)
						{
							in.seek(0);
							read = in.read(buffer, 0, want);
						}
						if(read <= 0)
						{
							encoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
							inputDone = true;
						}
						else
						{
							input.put(buffer, 0, read);
							// The timestamp is the bytes fed so far, turned into microseconds:
							// with 44100 Hz stereo, 176400 bytes fed gives 1,000,000.
							encoder.queueInputBuffer(index, 0, read, fed * 1000000 / (sampleRate * channels * 2), 0);
							fed += read;
						}
					}
				}
				int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
				if(index >= 0)
				{
					// Codec-config output is not written, since each ADTS header carries the
					// stream's settings. Every frame gets a header whose length counts its own 7
					// bytes.
					if((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0)
					{
						out.write(AdtsHeader(info.size + 7, sampleRate, channels));
						out.write(Read(encoder.getOutputBuffer(index), info));
					}
					encoder.releaseOutputBuffer(index, false);
					if((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
					{
						break;
					}
				}
			}
		}
		finally
		{
			out.close();
			in.close();
			encoder.release();
		}
	}

	/**
	 * The 7-byte ADTS header of an AAC LC frame of frameLength bytes, header included.
	 */
	public static byte[] AdtsHeader(int frameLength, int sampleRate, int channels)
	{
		// Index 4 is 44100 in SAMPLE_RATES, and a rate missing from the table keeps it.
		int freq = 4;
		for(int i = 0; i < SAMPLE_RATES.length; i++)
		{
			if(SAMPLE_RATES[i] == sampleRate)
			{
				freq = i;
			}
		}
		// The 13-bit frame length is split over three bytes: its top 2 bits end byte 3, the next 8
		// fill byte 4, and the low 3 start byte 5. For frameLength 371 those parts are 0, 46 and 3
		// << 5 | 0x1F = 127.
		return new byte[]{
				(byte)0xFF,
				(byte)0xF1,
				(byte)((1 << 6) | (freq << 2) | (channels >> 2)),
				(byte)(((channels & 3) << 6) | (frameLength >> 11)),
				(byte)((frameLength & 0x7FF) >> 3),
				(byte)(((frameLength & 7) << 5) | 0x1F),
				(byte)0xFC
		};
	}

	/**
	 * Copies the info.size bytes the codec reported, starting at info.offset; the buffer's
	 * position moves as a side effect.
	 */
	public static byte[] Read(ByteBuffer buffer, MediaCodec.BufferInfo info)
	{
		byte[] out = new byte[info.size];
		buffer.position(info.offset);
		buffer.get(out);
		return out;
	}
}
