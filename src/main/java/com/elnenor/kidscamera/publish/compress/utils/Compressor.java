package com.elnenor.kidscamera.publish.compress.utils;

import android.app.Activity;

import com.elnenor.kidscamera.publish.compress.listener.CompressListener;
import com.elnenor.kidscamera.publish.compress.listener.InitListener;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.FFmpegExecuteResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

/**
 * Runs ffmpeg commands (a command line, split on spaces) for the video compression.
 */
public class Compressor {
    private final FFmpeg mFFmpeg;

    public Compressor(Activity activity) {
        mFFmpeg = FFmpeg.getInstance(activity);
    }

    public void loadBinary(final InitListener listener) {
        try {
            mFFmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onSuccess() {
                    listener.onLoadSuccess();
                }

                @Override
                public void onFailure() {
                    listener.onLoadFail("incompatible with this device");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            listener.onLoadFail(e.getMessage());
        }
    }

    public void execCommand(String command, final CompressListener listener) {
        try {
            mFFmpeg.execute(command.split(" "), new FFmpegExecuteResponseHandler() {
                @Override
                public void onSuccess(String message) {
                    listener.onExecSuccess(message);
                }

                @Override
                public void onProgress(String message) {
                    listener.onExecProgress(message);
                }

                @Override
                public void onFailure(String message) {
                    listener.onExecFail(message);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            listener.onExecFail(e.getMessage());
        }
    }
}
