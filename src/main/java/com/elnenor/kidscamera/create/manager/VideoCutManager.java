/*
 * Cuts a span out of a video file by running the FFmpeg library's binary with a stream-copy
 * command. init must run first: it fetches the FFmpeg instance and loads the binary, ignoring the
 * load result. startVideoCut with int bounds turns whole seconds into H:M:SS.00 start and duration
 * strings, fills the command template and hands it to FFmpeg. FFmpeg's start, progress, success,
 * failure and finish events are then relayed to the caller's VideoCutListener. destroy drops the
 * instance, so init is needed again before the next cut.
 */
package com.elnenor.kidscamera.create.manager;

import android.content.Context;
import android.util.Log;

import com.elnenor.kidscamera.publish.compress.listener.InitListener;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

/**
 * 名称：视频裁剪管理器
 */
public class VideoCutManager {
    private static final String TAG = VideoCutManager.class.getSimpleName();
    private FFmpeg ffmpeg;
    /**
     * Placeholders in order are start time, duration, input path and output path; -ss placed
     * before -i seeks in the input, -t limits the length, and both streams are copied rather than
     * re-encoded.
     */
    private String mCutCmd = "-ss %s -t %s -accurate_seek -i %s -vcodec copy -acodec copy %s";
    private boolean debug = true;

    private VideoCutManager() {
    }

    public static VideoCutManager getInstance() {
        return Inner.sVideoCutManager;
    }

    public void init(Context context) {
        if (ffmpeg == null) {
            // An existing instance is reused, so a repeated init call only reloads the binary.
            ffmpeg = FFmpeg.getInstance(context);
        }

        // Load success and failure are both ignored here; call loadBinary with a real InitListener
        // to learn the outcome.
        loadBinary(new InitListener() {
            @Override
            public void onLoadSuccess() {

            }

            @Override
            public void onLoadFail(String reason) {

            }
        });
    }

    /**
     * Needs ffmpeg to have been set by init. If the device is not supported, the exception is only
     * printed and mListener gets no callback at all.
     */
    public void loadBinary(final InitListener mListener) {
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFailure() {
                    mListener.onLoadFail("incompatible with this device");
                }

                @Override
                public void onSuccess() {
                    mListener.onLoadSuccess();
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * start and end are whole seconds, as the /3600 and /60 split shows; the duration is end minus
     * start.
     */
    public void startVideoCut(int start, int end, String videoPath,
                              String outputPath, VideoCutListener listener) {
        String startTime;
        String durationTime;

        // Worked case: start 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds
        // padded to 05, so "1:2:05.00"; minutes are never padded.
        startTime = (start / 3600) + ":" + (start % 3600) / 60 + ":" + ((start % 60) < 10 ? ("0" + (start % 60)) : start % 60) + ".00";

        // The duration uses the same H:M:SS.00 form, so 5 becomes 0:0:05.00 and 75
        // becomes 0:1:15.00.
        if (end - start < 10) {
             durationTime = "0" + ":" + "0" + ":" + "0" + (end - start) + ".00";

        } else {
             // Spans of 10 or more use the same hour, minute and padded-second split as the start,
             // so 3600 becomes "1:0:00.00".
             durationTime = (end - start) / 3600 + ":" + ((end - start) % 3600) / 60 + ":" + (((end - start) % 60) < 10 ? ("0" + ((end - start) % 60)) : (end - start) % 60) + ".00";

        }
        if (debug) {
            Log.i(TAG, "startVideoCut: "+"startTime》》》"+startTime+"\t"+
                    "durationTime》》》"+durationTime);
        }
        startVideoCut(startTime,durationTime,videoPath,outputPath,listener);

    }

    private void startVideoCut(String startTime, String durationTime,
                              String inputPath, String outPath,VideoCutListener listener) {
        String cmds = String.format(mCutCmd, startTime, durationTime, inputPath, outPath);
        if (debug){
            Log.i(TAG, "startVideoCut: "+cmds);
        }
        // Arguments are split on single spaces, so each substituted time and path must contain no
        // space to stay one argument.
        String[] cmd = cmds.split(" ");
        try {
            ffmpeg.execute(cmd, new FFmpegExecuteResponseHandler() {
                @Override
                public void onSuccess(String message) {
                    if (debug){
                        Log.i(TAG, "onSuccess: "+message);
                    }
                    listener.success(message);
                }

                @Override
                public void onProgress(String message) {
                    if (debug){
                        Log.i(TAG, "onProgress: "+message);
                    }
                    listener.process(message);
                }

                @Override
                public void onFailure(String message) {
                    if (debug){
                        Log.i(TAG, "onFailure: "+message);
                    }
                    listener.failed(message);
                }

                @Override
                public void onStart() {
                    if (debug){
                        Log.i(TAG, "onStart: ");
                    }
                    listener.start();
                }

                @Override
                public void onFinish() {
                    if (debug){
                        Log.i(TAG, "onFinish: ");
                    }
                    listener.finish();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
            // If another command is still running, only failed is reported; start and finish are
            // not called for this request.
            listener.failed(e.getMessage());
            if (debug) {
                Log.i(TAG, "startVideoCut: " + e);
            }
        }
    }

    /**
     * After this, loadBinary and startVideoCut have no instance to use until init runs again.
     */
    public void destroy(){
        ffmpeg=null;
    }

    public static class Inner {
        public static VideoCutManager sVideoCutManager = new VideoCutManager();
    }

    public interface VideoCutListener {
        void start();

        void process(String message);

        void success(String message);

        void failed(String message);

        void finish();
    }

    /**
     * Adapter whose methods do nothing except log on success, so a caller can subclass it and
     * override only the callbacks it needs.
     */
    public static class SimpleVideoCutListener implements VideoCutListener{

        @Override
        public void start() {

        }

        @Override
        public void process(String message) {

        }

        @Override
        public void success(String message) {
            Log.i(TAG, "success: >>> SimpleVideoCutListener");
        }

        @Override
        public void failed(String message) {

        }

        @Override
        public void finish() {

        }
    }
}
