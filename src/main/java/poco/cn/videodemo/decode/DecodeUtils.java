/*
 * Reads the first video track's format with a MediaExtractor and reports the displayed size, the
 * rotation and the duration in ms. Any failure is logged and leaves the remaining fields at 0, and
 * the extractor is always released.
 */
package poco.cn.videodemo.decode;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;

import cn.garmevio.audio.AudioUtils;

/**
 * Reading what a video file is.
 */
public class DecodeUtils {
    /**
     * @return the video's info; all 0 when the file has no readable video
     */
    public static VideoInfo getVideoInfo(String path) {
        VideoInfo info = new VideoInfo();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            int track = AudioUtils.FindTrack(extractor, "video/");
            if (track >= 0) {
                MediaFormat format = extractor.getTrackFormat(track);
                info.rotation = format.containsKey(MediaFormat.KEY_ROTATION) ? format.getInteger(MediaFormat.KEY_ROTATION) : 0;
                // A rotation of 90 or 270 turns the frame on its side, so width and height swap: a
                // 1920x1080 track rotated by 90 reports 1080x1920.
                boolean turned = info.rotation % 180 != 0;
                info.width = format.getInteger(turned ? MediaFormat.KEY_HEIGHT : MediaFormat.KEY_WIDTH);
                info.height = format.getInteger(turned ? MediaFormat.KEY_WIDTH : MediaFormat.KEY_HEIGHT);
                // KEY_DURATION is in microseconds, so dividing by 1000 gives ms.
                info.duration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) / 1000 : 0;
            }
        } catch (IOException | RuntimeException e) {
            Log.e("DecodeUtils", "video info of " + path, e);
        } finally {
            extractor.release();
        }
        return info;
    }
}
