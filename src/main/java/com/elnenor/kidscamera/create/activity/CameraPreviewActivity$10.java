package com.elnenor.kidscamera.create.activity;

import android.graphics.Color;

import com.elnenor.kidscamera.create.CreateConstants;

/**
 * Burst-shot step: each run flashes the capture overlay and asks the renderer for one more frame
 * via state 10, until nine frames are saved.
 */
class CameraPreviewActivity$10 implements Runnable {
    final CameraPreviewActivity activity;

    CameraPreviewActivity$10(CameraPreviewActivity cameraPreviewActivity) {
        this.activity = cameraPreviewActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The counter rises by 125 per run. The first nine runs each ask for a frame; the tenth,
        // posted once the ninth frame is saved, ends the burst (10 × 125 = 1250).
        this.activity.perBurstTime += 125;
        if (this.activity.perBurstTime <= 1125) {
            this.activity.mViewCaptureAnim.setBackgroundColor(Color.parseColor("#000000"));
            this.activity.burstAnim(this.activity.mViewCaptureAnim);
            // Renderer calls go through queueEvent so they run on the GL thread, not the handler
            // thread that runs this.
            this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$10$$Lambda$1.lambdaFactory$(this));
        } else {
            // Removes any pending repost of this task; the counter is reset so the next burst
            // starts from zero.
            this.activity.mHandler.removeCallbacks(this);
            this.activity.perBurstTime = 0;
            this.activity.mGLSurfaceView.queueEvent(CameraPreviewActivity$10$$Lambda$2.lambdaFactory$(this));
            this.activity.removeSafeView();
            // Opens selection with the collected frames; 205 is the request code the activity gets
            // back in its result.
            BurstSelectActivity.actionStart(this.activity, this.activity.mBurstPhotoList, this.activity.currentRatio, CreateConstants.CAMERA_NEXT_REQUEST_CODE);
        }
    }

    final void _lambda$run$0() {
        // The renderer may already be released when the GL event runs, so the null check is
        // repeated on that thread.
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setRecordState(10);
        }
    }

    final void _lambda$run$1() {
        if (this.activity.mRenderer != null) {
            this.activity.mRenderer.setRecordState(0);
        }
    }
}
