/*
 * Transcodes a video into a new file with a bitmap laid over it, on its own thread. The
 * constructor reads the video's info and builds the player, the renderer and the EGL helper. run
 * sizes the output, starts the encoder, makes the EGL context on the encoder's input surface and
 * creates the renderer. The renderer's callback then wires the SoftPlayer to the new SoftTexture.
 * Each decoded frame arrives at onFrameAvailable, which draws through EGLHelper; the renderer's
 * per-frame callback swaps buffers with the timestamp, asks the encoder to encode and posts
 * progress. Listener events are posted to the main looper.
 */
package poco.cn.videodemo.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import poco.cn.videodemo.decode.DecodeUtils;
import poco.cn.videodemo.decode.SoftPlayer;
import poco.cn.videodemo.decode.SoftTexture;
import poco.cn.videodemo.decode.VideoInfo;
import poco.cn.videodemo.encode.EncodeConfig;
import poco.cn.videodemo.encode.EncodeThread;
import poco.cn.videodemo.utils.EncodeUtils;

/**
 * 图片合成到视频转码
 */
public class SaveThread extends Thread implements SoftTexture.OnFrameAvailableListener {
    private Context mContext;
    // 水印图片
    private Bitmap mBitmap;
    // 视频播放器
    private SoftPlayer mSoftPlayer;
    // 编码线程
    private EncodeThread mEncodeThread;
    // 渲染器
    private SaveRenderer mSaveRenderer;
    // EGL
    private EGLHelper mEGLHelper;
    // video path
    private String mVideoPath;
    private VideoInfo mVideoInfo;
    // 线程切换
    private Handler mHandler;
    // 输出
    private String mOutputPath;
    // 分辨率
    private int mWidth;
    private int mHeight;
    // 转码监听
    private OnSaveListener mOnSaveListener;

    /**
     * prepare runs here, on the caller's thread, so the video info is read before the thread
     * starts.
     */
    public SaveThread(Context context, Bitmap bitmap, String videoPath, String output) {
        mBitmap = bitmap;
        mContext = context;
        mVideoPath = videoPath;
        mOutputPath = output;
        // Every OnSaveListener callback is posted through this main-looper Handler, so listeners
        // run on the main thread, not on this one.
        mHandler = new Handler(Looper.getMainLooper());
        prepare();
    }

    private void prepare() {
        // mVideoInfo is used later for the player's duration and rotation, the encoder size and
        // the progress math.
        mVideoInfo = DecodeUtils.getVideoInfo(mVideoPath);
        mSoftPlayer = new SoftPlayer();
        mSaveRenderer = new SaveRenderer(mContext);
        mSaveRenderer.setOnRendererListener(mOnRendererListener);
        mEGLHelper = new EGLHelper(mSaveRenderer);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * prepare hands it to the renderer.
     */
    private SaveRenderer.OnRendererListener mOnRendererListener = new SaveRenderer.OnRendererListener() {

        @Override
        public void onSurfaceCreated(SoftTexture softTexture) {
            // The frame listener is attached before the player is configured and prepared.
            softTexture.setOnFrameAvailableListener(SaveThread.this);
            // 设置纹理
            mSoftPlayer.setSoftTexture(softTexture);
            // 设置视频内容
            mSoftPlayer.setDataSource(mVideoPath);
            // 设置播放时长
            mSoftPlayer.setDuration(mVideoInfo.duration);
            // 角度
            mSoftPlayer.setRotation(mVideoInfo.rotation);
            // 设置准备播放
            mSoftPlayer.prepare();
        }

        @Override
        public void onDrawFrame(long timestamp) {
            // 渲染
            mEGLHelper.onSwapBuffers(timestamp);
            // 编码
            mEncodeThread.encode();
            // 进度
            onProgress(timestamp);
        }
    };

    /**
     * The listener is read when each posted Runnable runs on the main thread, not when the event
     * is posted.
     */
    public void setOnSaveListener(OnSaveListener listener) {
        mOnSaveListener = listener;
    }

    /**
     * 开始转码
     */
    @Override
    public void run() {
        // onStart is posted before any work, so listeners always get onStart before onEnd or
        // onError.
        setName("SaveThread " + getId());
        onStart();

        boolean saved = false;
        try {
            // ensureEnd runs after a failure too; it then reports onError instead of onEnd.
            guardedRun();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ensureEnd(saved);
        }
    }


    private void guardedRun() throws IOException {
        // 分辨率
        int[] results = EncodeUtils.limitVideoWidthAndHeight("video/avc", mVideoInfo.width,
                mVideoInfo.height, 0);
        mWidth = results[0];
        mHeight = results[1];

        // 转码配置信息
        EncodeConfig config = new EncodeConfig(mWidth, mHeight, 25, mOutputPath);

        mEncodeThread = new EncodeThread(config);
        mEncodeThread.start();

        // The encoder thread must be started first, because its input surface becomes the EGL draw
        // target.
        mEGLHelper.initEGLContext(mEncodeThread.getEncodeSurface());
        mEGLHelper.onSurfaceCreated();
        // The bitmap passed here becomes the watermark drawn on every frame.
        mEGLHelper.onSurfaceChanged(mWidth, mHeight, mBitmap);
        mSoftPlayer.start();

        // Surface teardown follows start() directly, so rendering resources are freed as soon as
        // start returns.
        mEGLHelper.onSurfaceDestroy();
    }

    private void ensureEnd(boolean saved) {
        // mEncodeThread is still null if a failure happens before it is created; the player and
        // EGL helper always exist from the constructor.
        if (mEncodeThread != null) {
            mEncodeThread.waitForFinish();
        }
        // The wait for the encoder comes before the player and EGL are released.
        mSoftPlayer.release();
        mEGLHelper.release();
        if (saved) {
            onEnd();
        } else {
            onError();
        }
    }

    private void onStart() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSaveListener != null) {
                    mOnSaveListener.onStart();
                }
            }
        });
    }

    private void onProgress(final long timestamp) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // progress = timestamp / 10 / duration, capped at 100. For example, timestamp
                // 2,000,000 with duration 40,000 gives 200,000 / 40,000 = 5. A zero duration gives
                // Infinity, which is capped to 100, or NaN when the timestamp is also 0.
                float oneValue = timestamp;
                //换算为百分比
                oneValue=oneValue/10;
                float progress = Math.min(oneValue / mVideoInfo.duration, 100f);
                if (mOnSaveListener != null) {
                    mOnSaveListener.onProgress(progress);
                }
            }
        });
    }

    private void onEnd() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSaveListener != null) {
                    mOnSaveListener.onEnd();
                }
            }
        });
    }

    private void onError() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSaveListener != null) {
                    mOnSaveListener.onError();
                }
            }
        });
    }

    /**
     * Each available frame triggers one draw, which leads to one swap, one encode call and one
     * progress post.
     */
    @Override
    public void onFrameAvailable(SoftTexture softTexture) {
        mEGLHelper.onDrawFrame();
    }

    /**
     * 转码监听
     */
    public interface OnSaveListener {

        void onStart();

        void onProgress(float progress);

        void onEnd();

        void onError();
    }
}
