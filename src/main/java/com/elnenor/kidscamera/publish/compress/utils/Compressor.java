/*
 * Wraps the libffmpeg instance for the app's listener interfaces: loadBinary turns the library's
 * load callbacks into InitListener calls, and execCommand turns a command line into arguments and
 * the library's run callbacks into CompressListener calls. Every failure, whether thrown or
 * reported by the library, reaches the listener's fail method, so callers need no try blocks. The
 * instance is built over a context wrapper around the activity rather than the activity itself.
 */
package com.elnenor.kidscamera.publish.compress.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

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
    /**
     * Set once in the constructor and used for both loading and running.
     */
    private final FFmpeg mFFmpeg;

    public Compressor(Activity activity) {
        // The library's debug check writes into the ApplicationInfo it reads (flags &= DEBUGGABLE),
        // which would leave the app's own record without its installed flag: it reads a copy.
        mFFmpeg = FFmpeg.getInstance(new ContextWrapper(activity) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper itself stops the library from reaching past it to the real
                // application context, where the copied ApplicationInfo below would be bypassed.
                return this;
            }

            @Override
            public ApplicationInfo getApplicationInfo() {
                // The copy constructor gives the library a separate record each time, so what it
                // writes never touches the app's own one.
                return new ApplicationInfo(super.getApplicationInfo());
            }
        });
    }

    /**
     * Both the library's failure callback and the thrown cases end in onLoadFail, so the caller
     * handles just two outcomes.
     */
    public void loadBinary(final InitListener listener) {
        try {
            mFFmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onSuccess() {
                    listener.onLoadSuccess();
                }

                @Override
                public void onFailure() {
                    // The library's failure callback carries no reason, so a fixed text stands in.
                    listener.onLoadFail("incompatible with this device");
                }
            });
        } catch (FFmpegNotSupportedException | LinkageError e) {
            // LinkageError: the library's CPU check is native, and a host without it is unsupported too.
            listener.onLoadFail(e.getMessage());
        }
    }

    /**
     * The command is split on single spaces only: "-i in.mp4 out.mp4" becomes the three arguments
     * "-i", "in.mp4" and "out.mp4". A path that contains a space is split in two, and a double
     * space gives an empty argument.
     */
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

                // Start and finish carry no data, so the listener hears only progress and the
                // final outcome.
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Thrown while an earlier command is still running; the new one is not queued and is
            // reported as an ordinary failure with the exception's message.
            listener.onExecFail(e.getMessage());
        }
    }
}
