/*
 * Re-encodes a video at half its width and height into a new MP4 in the app temp directory, by
 * filling a command template and running it through a Compressor. init must be called with an
 * Activity before startCompress, because it creates the Compressor and asks it to load its binary;
 * the load result is not used. startCompress reads the size and rotation from the file and builds
 * a timestamped output path. It then makes sure that file exists, runs the command, and reports
 * onStart, onFinished with the output path, or onError to the caller's listener.
 */
package com.elnenor.kidscamera.publish.compress.manager;

import android.app.Activity;
import android.media.MediaMetadataRetriever;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.publish.compress.listener.CompressListener;
import com.elnenor.kidscamera.publish.compress.listener.InitListener;
import com.elnenor.kidscamera.publish.compress.listener.VideoCompressListener;
import com.elnenor.kidscamera.publish.compress.utils.Compressor;

import java.io.File;
import java.io.IOException;

public class VideoCompressManager {
    public static final String TAG = VideoCompressManager.class.getSimpleName();
    private Activity mActivity;
    private Compressor mCompressor;
    /**
     * The three %s slots are filled in order with the input path, a "WxH" size and the output
     * path; -y lets the command overwrite the empty output file that compress creates first.
     */
    private String command = "-y -i %s -strict -2 -vcodec libx264 -preset ultrafast -crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s %s %s";
    private static class Inner {
        private static VideoCompressManager sManager = new VideoCompressManager();
    }

    private VideoCompressManager() {
    }

    public static VideoCompressManager getInstance() {
        return Inner.sManager;
    }

    /**
     * 初始化
     */
    public void init(Activity activity) {
        mActivity = activity;
        initCompress();
    }

    public void startCompress(String videoPath, VideoCompressListener videlCompressListener) {
        String scale = getScaleWH(videoPath);
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // produce the same output path.
        String outPath = BaseAppConfig.TEMP_DIR+File.separator+System.currentTimeMillis() + ".mp4";
        compress(videoPath, scale, outPath, videlCompressListener);
    }

    private void compress(String videoPath, String scale, String outPath, VideoCompressListener videlCompressListener) {
        // For example, an input of 1080x1920 with rotation 0 fills the size slot with "540x960".
        String formatCmd = String.format(command, videoPath, scale, outPath);
        String targetFileDirPath = BaseAppConfig.TEMP_DIR;
        try {
            File targetFileDir = new File(targetFileDirPath);
            File targetFile = new File(outPath);
            // An IOException here is only logged; the command still runs with outPath.
            if (!targetFileDir.exists()) {
                targetFileDir.mkdirs();
            }
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        execCommand(formatCmd, outPath, videlCompressListener);
    }

    private void execCommand(String formatCmd, final String outPath, final VideoCompressListener videlCompressListener) {
        final long startTime = System.currentTimeMillis();
        // onStart is called on the caller's thread before execution; onFinished and onError come
        // later from the Compressor's callbacks.
        videlCompressListener.onStart();
        mCompressor.execCommand(formatCmd, new CompressListener() {
            @Override
            public void onExecSuccess(String message) {
                long endTime = System.currentTimeMillis();
                // Whole seconds, truncated by integer division.
                long sumTime = (endTime - startTime) / 1000;
                PLog.i(TAG, "onExecSuccess: 压缩视频耗时"+sumTime+"秒");
                videlCompressListener.onFinished(outPath);

            }

            @Override
            public void onExecFail(String message) {
                PLog.e(TAG, "onExecSuccess: 压缩视频失败" + message);
                videlCompressListener.onError();
            }

            @Override
            public void onExecProgress(String message) {
            }
        });
    }

    /**
     * 得到缩放后的宽高
     *
     * @param videoPath 视频的绝对路径
     */
    private String getScaleWH(String videoPath) {
        String scale = "";
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(videoPath);
        // A missing rotation value makes the equals calls below throw NullPointerException.
        String orientation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Integer.valueOf throws NumberFormatException if the width or height metadata is absent.
        int w = Integer.valueOf(widthStr);
        int h = Integer.valueOf(heightStr);
        // Integer halving rounds down, so an odd width of 1081 becomes 540.
        w = w / 2;
        h = h / 2;
        // Rotated video swaps the order: a 1920x1080 stream at rotation 90 halves to 960x540 and
        // is written as "540x960". A rotation value outside the listed ones leaves scale empty.
        if (orientation.equals("90") || orientation.equals("270")) {
            scale = String.format("%dx%d", h, w);
        } else if (orientation.equals("0") || orientation.equals("180") || orientation.equals("360")) {
            scale = String.format("%dx%d", w, h);
        }
        return scale;
    }

    /**
     * 创建压缩器并加载二进制文件
     */
    private void initCompress() {
        // Both load callbacks do nothing, so startCompress neither waits for nor learns the result
        // of loadBinary.
        mCompressor = new Compressor(mActivity);
        mCompressor.loadBinary(new InitListener() {
            @Override
            public void onLoadSuccess() {
            }

            @Override
            public void onLoadFail(String reason) {

            }
        });
    }

    /**
     * 释放资源
     */
    public void clear() {
        // Only the Activity reference is dropped; mCompressor keeps the instance created in init.
        mActivity = null;
    }
}
