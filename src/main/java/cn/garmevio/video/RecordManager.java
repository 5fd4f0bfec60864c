/*
 * Drives one recording at a time from a process-wide instance. It creates an MP4 muxer with a
 * video encoder and an optional audio encoder, plays optional background music, and runs a
 * countdown that reports progress and ends the recording. prepare and startRecord build the muxer
 * and player, and the MediaEncoderListener callbacks follow: onPrepared marks the state ready,
 * onStarted starts the music and posts the countdown to mHandler, and onReleased finishes a valid
 * recording. mPrepareState, mRecordState, mRecordTime and isValid are shared between these
 * callbacks, the timer and the public calls, and releaseAll resets them. Frame-capture mode skips
 * the music and the countdown.
 */
package cn.garmevio.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;

import cn.garmevio.utils.FileUtil;
import cn.garmevio.video.encoder.MediaAudioEncoder;
import cn.garmevio.video.encoder.MediaEncoder;
import cn.garmevio.video.encoder.MediaMuxerWrapper;
import cn.garmevio.video.encoder.MediaVideoEncoder;

import com.elnenor.kidscamera.create.CreateConstants;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * 录制管理器
 * <li>功能：1.流媒体录制；2.背景音乐播放</li>
 */
public class RecordManager implements MediaEncoder.MediaEncoderListener {
    private static RecordManager sRecordManager;
    private Context mContext;
    private Handler mHandler; // 消息处理Handler
    private cn.garmevio.video.OnRecordListener mOnRecordListener;

    private MediaMuxerWrapper mMediaMuxerWrapper;
    private MediaPlayer mMediaPlayer; // 背景音乐播放器
    private boolean mAudioRecordEnable = true;

    private String mVideoFileDir; // 录制保存路径
    private String mVideoFilePath; // 录制视频文件路径
    private String mBgMusicPath; // 背景音乐文件路径
    /**
     * Set to 1 in onPrepared, to 3 once the countdown starts, and to 0 by releaseAll; stopRecord
     * acts on a normal recording only in state 3.
     */
    private int mRecordState; // 录制状态
    /**
     * -1 means nothing is prepared and makes startRecord call prepare; 1 is set in onPrepared and
     * is what releaseAll requires before releasing anything.
     */
    private int mPrepareState = -1; // 准备状态

    /**
     * Aspect ratio that prepare matches exactly to choose the video size.
     */
    private float currRatio;

    /** 录制时长 */
    private long mVideoTimeLong = 30 * 1000;
    /** 倒计时时间间隔 */
    private long mTickTime = 3 * 100;
    /** 录制开始时间 */
    private long mRecordTime = -1;
    /** 展示录制过程 tiemr  */
    private CountDownTimer mCountDownTimer;

    /** 倒计时是否已结束 */
    private boolean mCountDownIsFinish;

    /**
     * Set by stopRecord when a normal recording had started; onReleased uses it to keep the file
     * and report its path.
     */
    private boolean isValid;

    private RecordManager(Context context) {
        mContext = context;
    }

    /**
     * True for a single-frame capture: no music, no countdown, and stopRecord releases everything
     * and deletes the file.
     */
    private boolean isCaptureFrame;

    public void setCurrRatio(float ratio) {
        this.currRatio = ratio;
    }

    /**
     * Double-checked creation; the context from the first call is kept for later asset access, and
     * contexts passed later are ignored.
     */
    public static RecordManager getInstance(Context context) {
        if (sRecordManager == null) {
            synchronized (RecordManager.class) {
                if (sRecordManager == null) {
                    sRecordManager = new RecordManager(context);
                }
            }
        }
        return sRecordManager;
    }

    public void setMessageHandler(Handler handler) {
        mHandler = handler;
    }

    public void setOnRecordListener(cn.garmevio.video.OnRecordListener listener) {
        mOnRecordListener = listener;
    }

    /**
     * 将录制文件设置为默认文件目录
     */
    public void initDefaultPath() {
        mVideoFileDir = CreateConstants.VIDEO_PATH;
    }

    /** 设置捷影视频输出路径
     * @param path
     */
    public void setVideoPath(String path) {
        mVideoFileDir = path;
    }

    /** 获取捷影视频输出路径 */
    public String getVideoPath() {
        return mVideoFileDir;
    }

    /** 设置背景音乐路径 */
    public void setBackgroundMusicPath(String path) {
        mBgMusicPath = path;
    }

    public void setAudioRecordEnable(boolean enable) {
        mAudioRecordEnable = enable;
        // Applied to the muxer at once only after onPrepared has run; otherwise the flag is passed
        // on at the next prepare.
        if (mPrepareState == 1 && mRecordState == 1 && mMediaMuxerWrapper != null) {
            mMediaMuxerWrapper.setAudioEncoderEnable(mAudioRecordEnable);
        }
    }

    /** 准备资源 */
    public void prepare() throws Exception {
        if (mVideoFileDir == null) {
            throw new NullPointerException("video file directory is null");
        }
        if (mPrepareState == 0) {
            return;
        }
        // If external storage is missing or not writable, nothing is built and onPrepare is not
        // called.
        File sdCardDirectory = Environment.getExternalStorageDirectory();
        if (sdCardDirectory != null && sdCardDirectory.canWrite()) {
            // 实例化MediaMuxerWrapper
            mMediaMuxerWrapper = new MediaMuxerWrapper(mVideoFileDir, new Date().getTime() + ".mp4");
            if (mMediaMuxerWrapper != null) {
                mMediaMuxerWrapper.setAudioEncoderEnable(mAudioRecordEnable);
                mVideoFilePath = mMediaMuxerWrapper.getOutputPath();
                // Exact float comparison: only these five ratios set through setCurrRatio create a
                // video encoder, for example 16/9 gives 720 × 1280, and any other ratio gives
                // none.
                if(currRatio == 4.0f/3.0f){
                    new MediaVideoEncoder(mMediaMuxerWrapper, this, 480, 640);//4:3
                }else if(currRatio == 16.0f/9.0f){
                    new MediaVideoEncoder(mMediaMuxerWrapper, this, 720, 1280);//16:9
                }else if(currRatio == 1.0f){
                    new MediaVideoEncoder(mMediaMuxerWrapper, this, 480, 480);//1:1
                }else if(currRatio == 2){
                    new MediaVideoEncoder(mMediaMuxerWrapper, this, 720, 1440);//全面屏
                }else if(currRatio == 2.0555556f){//18.5:9
                    new MediaVideoEncoder(mMediaMuxerWrapper, this, 720, 1480);
                }

                if (mAudioRecordEnable) {
                    // The audio encoder is given no listener; only the video encoder is given this
                    // manager.
                    new MediaAudioEncoder(mMediaMuxerWrapper, null);
                }
            }
            // 设置背景音乐播放器
            if (mBgMusicPath != null) {
                mMediaPlayer = new MediaPlayer();
                // A path starting with a slash is read as a file; anything else is opened from the
                // app's assets, which needs a context.
                if (mBgMusicPath.startsWith("/")) {
                    mMediaPlayer.setDataSource(mBgMusicPath);
                } else if (mContext != null) {
                    AssetManager am = mContext.getAssets();
                    AssetFileDescriptor afd = am.openFd(mBgMusicPath);
                    mMediaPlayer.setDataSource(afd.getFileDescriptor(),
                            afd.getStartOffset(), afd.getLength());
                }
                // The player is only configured here; it is prepared in onPrepared and started in
                // onStarted.
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setVolume(1, 1);
            }
            if (mOnRecordListener != null) {
                mOnRecordListener.onPrepare(mMediaMuxerWrapper);
            }
        }
    }

    /** 开始录制 */
    public void startRecord(boolean isCaptureFrame) throws Exception {
        this.isCaptureFrame = isCaptureFrame;
        // An unprepared manager prepares first; a prepare state of 0 returns without calling
        // onStart.
        if (mPrepareState == -1) {
            prepare();
        } else if (mPrepareState == 0) {
            return;
        }
        if (mOnRecordListener != null) {
            mOnRecordListener.onStart(mMediaMuxerWrapper);
        }

    }

    private void executeCountDownTimer() {
        // Frame capture has no countdown, so mRecordState never reaches 3 in that mode.
        if(!isCaptureFrame){
            mCountDownTimer = new CountDownTimer(mVideoTimeLong, mTickTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed share of the total: for example, 21000 ms left of 30000 gives 9000 ×
                    // 100 / 30000 = 30.
                    int progress = (int) ((mVideoTimeLong - millisUntilFinished) * 100.0f / mVideoTimeLong);
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onProgressChange(progress);
                    }
                }

                @Override
                public void onFinish() {
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onProgressChange(100);
                    }
                    // stopRecord runs before mCountDownIsFinish is set, so it still sees an
                    // unfinished countdown and stops the recording; setting the flag first would
                    // make it return without doing anything.
                    stopRecord();
                    mCountDownIsFinish = true;
                }
            };
            mCountDownTimer.start();
            // stopRecord later checks this start time to decide whether the recording is valid.
            mRecordTime = System.currentTimeMillis();
            mCountDownIsFinish = false;
            mRecordState = 3;
        }
    }

    /** 继续录制 */
    public void resumeRecord() {
        if (mOnRecordListener != null) {
            mOnRecordListener.onResume();
        }
    }

    /** 暂停录制 */
    public void pauseRecord() {
        if (mOnRecordListener != null) {
            mOnRecordListener.onPause();
        }
    }

    /** 提前结束录制 */
    public void stopRecord() {
        // A frame capture is always released and its file deleted; only a normal recording can end
        // as valid.
        if(isCaptureFrame){
            releaseAll(true);
            isCaptureFrame = false;
        }else{

            // If the countdown never started, for example because mHandler was null, a normal
            // recording is not stopped here.
            if (mRecordState == 3 && !mCountDownIsFinish) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                // 录制时间检查
                isValid = true;
                if (mRecordTime == -1) {
                    isValid = false;
                }
                // A valid recording only reports success here with no path; the file is kept, and
                // its path is reported from onReleased.
                if (isValid) {
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onStop(true, null);
                    }
                } else {
                    releaseAll(true);
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onStop(false, null);
                    }
                }
            }
        }

    }

    /** 释放资源
     * @param deleteFile 是否删除未合成视频文件. true:删除，false:不删除
     */
    public void releaseAll(boolean deleteFile) {
        // Does nothing unless onPrepared has run, so releasing an unprepared manager leaves its
        // state and file alone.
        if (mPrepareState == 1) {
            if (mMediaMuxerWrapper != null && mMediaMuxerWrapper.getVideoEncoder() != null) {
                mMediaMuxerWrapper.getVideoEncoder().release();
            }
            if (mMediaMuxerWrapper != null && mMediaMuxerWrapper.getAudioEncoder() != null) {
                mMediaMuxerWrapper.getAudioEncoder().release();
            }
            if (mMediaMuxerWrapper != null) {
                mMediaMuxerWrapper.stopRecording();
            }
            mMediaMuxerWrapper = null;
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            mMediaPlayer = null;

            // Returns to the unprepared state, so the next startRecord builds a new muxer and
            // file.
            mPrepareState = -1;
            mRecordState = 0;

            mRecordTime = -1;

            if (deleteFile) {
                if (mVideoFilePath != null) {
                    deleteInvalidFile(mVideoFilePath);
                    mVideoFilePath = null;
                }
            }
        }
    }

    /**
     * Same reset as releaseAll, but stops only the muxer without releasing the encoders;
     * onReleased calls it with deleteFile false to keep a valid file.
     */
    public void releaseAll1(boolean deleteFile) {
        if (mPrepareState == 1) {
            if (mMediaMuxerWrapper != null) {
                mMediaMuxerWrapper.stopRecording();
            }
            mMediaMuxerWrapper = null;
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
            mMediaPlayer = null;

            mPrepareState = -1;
            mRecordState = 0;

            mRecordTime = -1;

            if (deleteFile) {
                if (mVideoFilePath != null) {
                    deleteInvalidFile(mVideoFilePath);
                    mVideoFilePath = null;
                }
            }
        }
    }

    private void deleteInvalidFile(String videoFilePath) {
        FileUtil.deleteSDFile(videoFilePath);
    }

    /** 删除非法录制文件 */
    public void deleteInvalidFile() {
        if (mVideoFilePath != null) {
            deleteInvalidFile(mVideoFilePath);
            mVideoFilePath = null;
        }
    }

    // >>>>>>>>>>>>>>>>>>>>> MediaEncoderListener接口实现 <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    @Override
    public void onPrepared(MediaEncoder encoder) {
        if (mMediaPlayer != null) {
            try {
                // A failure to prepare the player is printed, and the state is still set to ready.
                mMediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mPrepareState = 1;
        mRecordState = 1;
    }

    @Override
    public void onStarted(MediaEncoder encoder) {
        if (!isCaptureFrame && mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        // The countdown is created through mHandler, so the timer's callbacks run on that
        // handler's thread; without a handler no countdown starts.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    executeCountDownTimer();
                }
            });
        }
    }

    @Override
    public void onResumed(MediaEncoder encoder) {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    @Override
    public void onPaused(MediaEncoder encoder) {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onStopped(MediaEncoder encoder) {
    }

    @Override
    public void onReleased(MediaEncoder encoder) {
        // A valid recording resets the manager here while keeping the file, then reports success
        // with mVideoFilePath on the handler's thread; isValid is cleared there so the report is
        // sent once.
        if (isValid) {
            releaseAll1(false);
        }
        if (mHandler != null) mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isValid) {
                    isValid = false;
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onStop(true, mVideoFilePath);
                    }
                }
            }
        });
    }

    /** 录制核心：暂停标记在录制开始时生效 */
    public RecordManager getRecorderCore() {
        return this;
    }

    /**
     * Only true has an effect; false does not resume.
     */
    public void setPauseRecord(boolean pause) {
        if (pause) {
            pauseRecord();
        }
    }

    /**
     * The full-screen camera's form of the record listener, fed from the recorder's events.
     */
    public interface OnRecordListener extends cn.garmevio.video.OnRecordListener {
        void onRecordPrepared();

        void onRecordStarted();

        void onRecordPause();

        void onRecordStop();

        void onRecordError(Exception e);

        /**
         * The defaults map the base callbacks onto the short ones: resume is reported as
         * onRecordStarted, progress is dropped, and onStop drops both success and path.
         */
        @Override
        default void onPrepare(MediaMuxerWrapper wrapper) {
            onRecordPrepared();
        }

        @Override
        default void onStart(MediaMuxerWrapper wrapper) {
            onRecordStarted();
        }

        @Override
        default void onResume() {
            onRecordStarted();
        }

        @Override
        default void onPause() {
            onRecordPause();
        }

        @Override
        default void onProgressChange(int progress) {
        }

        @Override
        default void onStop(boolean success, String path) {
            onRecordStop();
        }
    }
}
