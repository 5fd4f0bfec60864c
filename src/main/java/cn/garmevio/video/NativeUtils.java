/*
 * Three independent static jobs on files named by path. Each catches IOException and
 * RuntimeException itself and logs instead of throwing, so a caller can judge success only from
 * the output file. getAACFromVideo and muxerMp4 move compressed samples with MediaExtractor and
 * never decode them, while MP3ToAAC decodes and re-encodes through AudioUtils. CopyTrack is the
 * sample loop muxerMp4 uses to move one extractor track into a started muxer.
 */
package cn.garmevio.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import cn.garmevio.audio.AudioUtils;

/**
 * Splitting and joining the sound and pictures of videos for the video editor.
 */
public class NativeUtils {
    private static final String TAG = "NativeUtils";

    /**
     * Writes the AAC sound of a video to an .aac file.
     */
    public static void getAACFromVideo(String videoPath, String aacPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            // Opened before the source is read, so a video without a sound track still leaves an
            // empty .aac file, closed by the finally below.
            OutputStream out = new FileOutputStream(aacPath);
            try {
                extractor.setDataSource(videoPath);
                int track = AudioUtils.FindTrack(extractor, "audio/");
                // A negative track means none was found.
                if (track < 0) {
                    return;
                }
                MediaFormat format = extractor.getTrackFormat(track);
                int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                extractor.selectTrack(track);
                // Sized for samples of up to 64 KiB each.
                ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
                byte[] frame = new byte[1 << 16];
                int size;
                // readSampleData returns -1 at the end of the track, which ends the loop.
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    // Copied out to an array because the raw samples lack the ADTS header that a
                    // bare .aac stream needs; the header is written first.
                    buffer.get(frame, 0, size);
                    // The length passed is the sample plus 7 bytes, the size of an ADTS header
                    // without CRC.
                    out.write(AudioUtils.AdtsHeader(size + 7, rate, channels));
                    out.write(frame, 0, size);
                    extractor.advance();
                }
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "sound of " + videoPath, e);
        } finally {
            // Released on every path, the early return included.
            extractor.release();
        }
    }

    /**
     * Joins the pictures of a video with the sound of another file (cut to the video's length)
     * into an mp4.
     *
     * @param rotation degrees the players turn the video by
     */
    public static void muxerMp4(String videoPath, String audioPath, String outPath, int rotation) {
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            video.setDataSource(videoPath);
            audio.setDataSource(audioPath);
            int videoTrack = AudioUtils.FindTrack(video, "video/");
            int audioTrack = AudioUtils.FindTrack(audio, "audio/");
            // Without a video track, nothing is written and no output file is made. A missing
            // audio track is allowed and gives a video-only mp4.
            if (videoTrack < 0) {
                return;
            }
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Must be set before start. It only stores a rotation flag; the frames themselves are
            // not turned.
            muxer.setOrientationHint(rotation);
            MediaFormat videoFormat = video.getTrackFormat(videoTrack);
            int muxVideo = muxer.addTrack(videoFormat);
            // -1 marks that there is no audio track, which is checked before copying.
            int muxAudio = audioTrack >= 0 ? muxer.addTrack(audio.getTrackFormat(audioTrack)) : -1;
            // All tracks must be added before start, since MediaMuxer refuses addTrack afterwards.
            muxer.start();
            // The whole video track is copied first, with no time limit.
            CopyTrack(video, videoTrack, muxer, muxVideo, Long.MAX_VALUE);
            if (muxAudio >= 0) {
                // Audio stops at the video's duration in us when the format gives one. E.g. a 10 s
                // video keeps sound samples up to 10,000,000 us; without the key, all of the audio
                // is copied.
                CopyTrack(audio, audioTrack, muxer, muxAudio, videoFormat.containsKey(MediaFormat.KEY_DURATION) ? videoFormat.getLong(MediaFormat.KEY_DURATION) : Long.MAX_VALUE);
            }
            // stop writes out the finished mp4; it is reached only when every step above
            // succeeded.
            muxer.stop();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "join " + videoPath + " and " + audioPath, e);
        } finally {
            if (muxer != null) {
                // The muxer is only made after the video track check, hence the null test.
                muxer.release();
            }
            video.release();
            audio.release();
        }
    }

    /**
     * Encodes an mp3 (any sound file) to AAC, through a PCM file in tempDir.
     */
    public static void MP3ToAAC(String mp3Path, String aacPath, String tempDir) {
        // The temporary PCM file is named after the source, e.g. song.mp3 becomes song.mp3.pcm in
        // tempDir.
        File pcm = new File(tempDir, new File(mp3Path).getName() + ".pcm");
        try {
            // The two values DecodeToPcm returns are passed straight on to EncodePcmToAac.
            int[] format = AudioUtils.DecodeToPcm(mp3Path, pcm);
            AudioUtils.EncodePcmToAac(pcm, format[0], format[1], aacPath, 0);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "encode " + mp3Path, e);
        } finally {
            // Deleted whether or not the encoding worked; delete just returns false if the file
            // was never made.
            pcm.delete();
        }
    }

    /**
     * Each caller gives its extractor only this one selected track, so every sample read comes
     * from it.
     */
    private static void CopyTrack(MediaExtractor extractor, int track, MediaMuxer muxer, int muxTrack, long untilUs) {
        extractor.selectTrack(track);
        // Holds one sample at a time, of up to 1 MiB.
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Reading sets info.size. The loop ends at the end of the track (-1) or at the first
        // sample after untilUs.
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= untilUs) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime();
            // Only the sync flag is carried over, as the muxer's key-frame flag.
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(muxTrack, buffer, info);
            extractor.advance();
        }
    }
}
