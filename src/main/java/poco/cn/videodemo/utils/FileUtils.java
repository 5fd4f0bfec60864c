/*
 * Stateless helper run after a video file has been saved.
 */
package poco.cn.videodemo.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Files of the video save.
 */
public class FileUtils {
    /**
     * Has the media store take in a saved video, so the album shows it.
     */
    public static void fileScanVideo(Context context, String path) {
        // Every path is scanned as MP4, and the null callback gives the caller no notice when
        // scanning ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{"video/mp4"}, null);
    }
}
