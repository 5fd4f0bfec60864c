/*
 * Receives recorder lifecycle callbacks and turns each one into a renderer record-state change
 * queued on the GL surface's thread: prepare hands over the muxer and sets 0 then 1, start sets 3,
 * pause 6, and resume 4. Each callback queues its step only if mGLSurfaceView is non-null, and
 * each queued step checks mRenderer for null before using it. The stop callback resets the
 * activity's record flags. Then, depending on the isPausRecod pair and mediaMode, it ends drawing
 * with state 7, opens GIF editing after a delay, or keeps the clip and re-arms recording with
 * prepareRecord(100).
 */
package com.elnenor.kidscamera.create.activity;

import cn.garmevio.video.OnRecordListener;
import cn.garmevio.video.encoder.MediaMuxerWrapper;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.GifEditActivity;
import com.elnenor.kidscamera.create.utils.Mp4ParseUtil;

import java.io.IOException;

class CameraPreviewActivity$12 implements OnRecordListener {
    final CameraPreviewActivity activity;

    CameraPreviewActivity$12(CameraPreviewActivity activity) {
        this.activity = activity;
    }

    @Override // cn.garmevio.video.OnRecordListener
    public void onPrepare(MediaMuxerWrapper muxerWrapper) {
        if (this.activity.mGLSurfaceView != null) {
            this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$12$$Lambda$1.lambdaFactory$(this, muxerWrapper));
        }
    }

    final void _lambda$onPrepare$0(MediaMuxerWrapper muxerWrapper) {
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setMediaMuxerWrapper(muxerWrapper);
            // The renderer is set to 0 before 1, so the switch to 1 always starts from 0 whatever
            // state the previous recording left behind.
            this.activity.mRenderer.setRecordState(0);
            this.activity.mRenderer.setRecordState(1);
        }
    }

    @Override // cn.garmevio.video.OnRecordListener
    public void onStart(MediaMuxerWrapper muxerWrapper) {
        if (this.activity.mGLSurfaceView != null) {
            // recording is set only when the GL step is actually queued; onStop clears it again.
            this.activity.recording = true;
            this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$12$$Lambda$2.lambdaFactory$(this));
        }
    }

    final void _lambda$onStart$1() {
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setDrawEndingEnable(false);
            this.activity.mRenderer.setRecordState(3);
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override // cn.garmevio.video.OnRecordListener
    public void onProgressChange(int progress) {
    }

    @Override // cn.garmevio.video.OnRecordListener
    public void onPause() {
        if (this.activity.mGLSurfaceView != null) {
            this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$12$$Lambda$4.lambdaFactory$(this));
        }
    }

    final void _lambda$onPause$3() {
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setRecordState(6);
        }
    }

    @Override // cn.garmevio.video.OnRecordListener
    public void onResume() {
        if (this.activity.mGLSurfaceView != null) {
            this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$12$$Lambda$3.lambdaFactory$(this));
        }
    }

    final void _lambda$onResume$2() {
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setRecordState(4);
        }
    }

    @Override // cn.garmevio.video.OnRecordListener
    public void onStop(boolean isValid, String videoPath) {
        // mRecordState is reset on every stop before any branch, so the paused, invalid and
        // null-path cases all leave it at 0.
        this.activity.mRecordState = 0;
        if (this.activity.recording) {
            this.activity.recording = false;
        }
        // If either pause flag is set, this stop counts as a paused stop and returns after
        // queueing state 7. With both flags set, only [0] is cleared, so a later stop with just
        // [1] set takes the next branch. With only [1] set, it is cleared, a non-null path is
        // added to mVideoList, and mRbRecord.delete() runs twice. With only [0] set, no flag
        // changes.
        if (this.activity.isPausRecod[0] || this.activity.isPausRecod[1]) {
            if (this.activity.isPausRecod[0] && this.activity.isPausRecod[1]) {
                this.activity.isPausRecod[0] = false;
            } else if (!this.activity.isPausRecod[0]) {
                this.activity.isPausRecod[1] = false;
                if (videoPath != null) {
                    this.activity.mVideoList.add(videoPath);
                }
                this.activity.mRbRecord.delete();
                this.activity.mRbRecord.delete();
            }
            if (this.activity.mGLSurfaceView != null) {
                this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$12$$Lambda$5.lambdaFactory$(this));
            }
            return;
        }
        // An invalid stop with no pause flag set does nothing beyond the flag resets above.
        if (isValid) {
            // A valid stop without a path keeps no clip and only ends drawing through state 7.
            if (videoPath == null) {
                if (this.activity.mGLSurfaceView != null) {
                    this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$12$$Lambda$6.lambdaFactory$(this));
                }
            } else if (this.activity.mediaMode == 1) {
                // The 600 ms delay runs the trim-and-edit step later on mHandler, so GIF editing
                // never starts inside this callback.
                this.activity.mHandler.postDelayed(CameraPreviewActivity$12$$Lambda$7.lambdaFactory$(this, videoPath), 600L);
            } else {
                // Every mode other than 1 re-arms with prepareRecord(100). Mode 3 first adds the
                // clip to mVideoList, and once isRecordFinish is set it joins the collected clips
                // through appendVideo.
                if (this.activity.mediaMode == 3) {
                    this.activity.mVideoList.add(videoPath);
                    if (this.activity.isRecordFinish) {
                        if (this.activity.mVideoList.size() > 0) {
                            this.activity.appendVideo();
                        } else {
                            PLog.e("CameraPreviewActivity", "clickView: **** 视频片段集合为空");
                        }
                    }
                }
                this.activity.prepareRecord(100);
            }
        }
    }

    final void _lambda$onStop$4() {
        if (this.activity.mRenderer != null) {
            // Ending drawing is switched off before the state becomes 7, in the same order as
            // _lambda$onStop$5.
            this.activity.mRenderer.setDrawEndingEnable(false);
            this.activity.mRenderer.setRecordState(7);
        }
    }

    final void _lambda$onStop$5() {
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setDrawEndingEnable(false);
            this.activity.mRenderer.setRecordState(7);
        }
    }

    // Trims the recorded clip for GIF editing; falls back to the original file if trimming fails.
    final void _lambda$onStop$6(String videoPath) {
        // The target name is VIDEO_PATH followed by the current time in milliseconds, with no
        // extension added, so each call writes to a new name.
        String gifVideo = CreateConstants.VIDEO_PATH + System.currentTimeMillis();
        try {
            Mp4ParseUtil.splitMp4(videoPath, gifVideo);
            // The editor opens on the trimmed file only after splitMp4 returns normally.
            GifEditActivity.actionStart(this.activity, gifVideo);
        } catch (IOException e) {
            e.printStackTrace();
            GifEditActivity.actionStart(this.activity, videoPath);
        }
    }
}
