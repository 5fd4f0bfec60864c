/*
 * Hosts a camera preview on a SurfaceView. The constructor builds a CameraWrapper around an
 * adapter that exposes this view's SurfaceHolder, and the holder's created, changed and destroyed
 * callbacks are forwarded to the wrapper. Surface teardown and onPause's stop are both posted on
 * the view's message queue after delayDestroyTime milliseconds. onResume removes a pending stop
 * before restarting preview. Several ICameraView setters have empty bodies here, and only the
 * ratio and delay values are stored.
 */
package cn.garmevio.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback, ICameraView {
    private static final String TAG = CameraView.class.getName();
    private CameraWrapper   cameraWrapper;

    private SurfaceHolder   holder;
    /**
     * Set by surfaceCreated and not cleared in this class; until then onMeasure records sizes and
     * requestView is ignored.
     */
    private boolean         surfaceReady = false;

    private int             measuredWidth;
    private int             measuredHeight;
    private float           previewRatio = DEFAULT_RATIO;
    /**
     * Milliseconds; at 0 the deferred work still waits for a later pass of the message queue
     * instead of running inline.
     */
    private int             delayDestroyTime = 0;
    /**
     * Holds the latest stop posted by onPause so onResume can remove it from the queue.
     */
    private Runnable        pendingStop;

    public CameraView(Context context) {
        super(context);

        setupCamera();
    }

    private void setupCamera() {
        holder = getHolder();
        holder.addCallback(this);
        // Older platform versions require a push-buffers surface for camera preview; newer ones
        // ignore this type.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        cameraWrapper = new CameraWrapper(getContext(), new CameraWrapper.CameraSurfaceView() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }

            @Override
            public SurfaceTexture getSurfaceTexture() {
                // Only the holder path is offered; this view has no SurfaceTexture.
                return null;
            }

            @Override
            public void requestView() {
                // Layout requests made before the surface exists are dropped, not queued.
                if (surfaceReady) {
                    requestLayout();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(!surfaceReady) {
            // resolveSize caps the suggested minimum by an AT_MOST size and takes an EXACTLY size
            // outright, so EXACTLY 1080 yields 1080.
            int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            if(width != measuredWidth || height != measuredHeight) {
                measuredWidth = width;
                measuredHeight = height;
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        cameraWrapper.onSurfaceViewCreate();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        cameraWrapper.onSurfaceViewChange();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unlike the stop from onPause, this post is not kept, so onResume cannot cancel it.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cameraWrapper != null) {
                    cameraWrapper.onSurfaceViewDestory();
                }
            }
        }, delayDestroyTime);
    }

    @Override
    public CameraWrapper getCamera() {
        return cameraWrapper;
    }

    @Override
    public void setPreviewRatio(float ratio) {
        previewRatio = ratio;
    }

    @Override
    public void switchCamera() {
        cameraWrapper.switchCamera();
    }

    @Override
    public void setPreviewDegree(int degree) {}

    @Override
    public void setPatchMode(boolean patchMode) {}

    @Override
    public int patchPreviewDegree() {
        return cameraWrapper.patchPreviewDegree();
    }

    @Override
    public void setBeautyEnable(boolean enable) {}

    @Override
    public void setFilterEnable(boolean enable) {}

    @Override
    public void onPreviewSuccess() {}

    @Override
    public void setFaceData(Object... faceData) {}

    @Override
    public void setFilterId(int filterId) {}

    @Override
    public void setDelayDestroyTime(int delayTime) {
        delayDestroyTime = delayTime;
    }

    @Override
    public void onResume() {
        // Without this removal, a stop posted by a recent onPause would run after startPreview and
        // halt the restarted preview.
        removeCallbacks(pendingStop);
        cameraWrapper.startPreview();
    }

    @Override
    public void onPause() {
        // Stopping uses the same delay as surface teardown, so a pause and a destroy arriving
        // together run in the order they were posted. A resume within the delay cancels it.
        postDelayed(pendingStop = new Runnable() {
            @Override
            public void run() {
                if (cameraWrapper != null) {
                    cameraWrapper.stopPreview();
                }
            }
        }, delayDestroyTime);
    }

    @Override
    public void onDestroy() {
        recycleAll();
    }

    @Override
    public void recycleAll() {
        // Only the holder field is cleared, so the wrapper's adapter then returns null from
        // getSurfaceHolder.
        holder = null;
    }
}
