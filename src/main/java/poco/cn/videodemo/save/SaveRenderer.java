/*
 * Renders video frames for saving, driven through the EGLHelper.Renderer callbacks. On surface
 * creation it builds a FullFrameRect and a 2D texture, wraps that texture in a SoftTexture, and
 * hands it to the listener so a decoder can fill it. On surface change it sets the viewport and,
 * if a bitmap is given, a watermark filter. Each onDrawFrame pulls the latest decoded image, draws
 * it, overlays the watermark and reports the frame's timestamp to the listener. A static helper
 * also joins two bitmaps side by side.
 */
package poco.cn.videodemo.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;

import poco.cn.videodemo.decode.SoftTexture;
import poco.cn.videodemo.filter.WatermarkFilter;
import poco.cn.videodemo.gles.FullFrameRect;
import poco.cn.videodemo.gles.GlUtil;

/**
 * 合成渲染
 */
public class SaveRenderer implements EGLHelper.Renderer {
    private Context mContext;
    private FullFrameRect mFullFrameRect;
    /**
     * Texture transform, refilled from the SoftTexture on every frame.
     */
    private float[] mSTMatrix = new float[16];
    /**
     * -1 means no texture exists; release checks it before deleting.
     */
    private int mTextureId = -1;
    private int mWidth;
    private int mHeight;

    // 软解播放
    private SoftTexture mSoftTexture;
    // 图片
    private Bitmap mBitmap;
    // 水印
    private WatermarkFilter mWatermarkFilter;

    // 渲染监听
    private OnRendererListener mOnRendererListener;

    public SaveRenderer(Context context) {
        mContext = context;
    }

    @Override
    public void onSurfaceCreated() {
        GLES20.glClearColor(0f, 0f, 0f, 1.0f);
        // 视频纹理
        mFullFrameRect = new FullFrameRect(mContext);
        // The texture is made after FullFrameRect, so a failed program build throws before any
        // texture is allocated.
        mTextureId = mFullFrameRect.createTextureObject();
        // 软解
        mSoftTexture = new SoftTexture(mTextureId);

        if (mOnRendererListener != null) {
            // This is the only point where the SoftTexture is handed out; a listener set after
            // onSurfaceCreated never receives it.
            mOnRendererListener.onSurfaceCreated(mSoftTexture);
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height, Bitmap bitmap) {
        // The viewport matches the size given to the encoder, so the full-frame quad fills the
        // output.
        GLES20.glViewport(0, 0, width, height);
        mWidth = width;
        mHeight = height;
        // A watermark is set up only when a bitmap is given; with null, mWatermarkFilter stays as
        // it was and frames are drawn bare.
        if (bitmap != null) {
            mWatermarkFilter = new WatermarkFilter(mContext);
            mWatermarkFilter.calculatePosition(0f, 0f, 1.0f, 1.0f);
            mWatermarkFilter.changeBitmap(bitmap);
        }
    }

    @Override
    public void onDrawFrame() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // 纹理覆盖
        mSoftTexture.updateTexImage();
        mSoftTexture.getTransformMatrix(mSTMatrix);
        // An identity MVP leaves the quad's positions unchanged; only the texture transform is
        // applied.
        mFullFrameRect.drawFrame(mTextureId, GlUtil.IDENTITY_MATRIX, mSTMatrix);

        // 绘制
        onDraw(mSoftTexture.getTimestamp());
    }


    /**
     * 水印
     */
    private void onDraw(long timestamp) {
        if (mWatermarkFilter != null) {
             mFullFrameRect.drawWatermark(mWatermarkFilter);
        }

        // Completion is reported on every frame, with or without a watermark, so the listener sees
        // every timestamp.
        onDrawFinish(timestamp);
    }

    /**
     *   图片合成
     */
    public  static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        // A null background returns null. The foreground is used without a check, so it must be
        // non-null.
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        //create the new blank bitmap 创建一个能并排容纳bg和fg的新位图
        Bitmap newbmp = Bitmap.createBitmap(bgWidth + fgWidth, Math.max(bgHeight, fgHeight), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);

        //draw bg into
        cv.drawBitmap(background, 0, 0, null);//在 0，0坐标开始画入bg
        //draw fg into
        cv.drawBitmap(foreground, bgWidth, 0, null);//在bg右侧开始画入fg
        //save all clip
        cv.save(Canvas.ALL_SAVE_FLAG);//保存
        //store
        cv.restore();

        return newbmp;
    }

    private void onDrawFinish(long timestamp) {
        if (mOnRendererListener != null) {
            mOnRendererListener.onDrawFrame(timestamp);
        }
    }

    @Override
    public void onSurfaceDestroy() {
        release();
    }

    /**
     * The SoftTexture is released before the texture it was built on, and that texture is deleted
     * last. Each step is null- or sentinel-guarded, so a second call does nothing.
     */
    private void release() {
        releaseWatermark();

        if (mFullFrameRect != null) {
            mFullFrameRect.release();
            mFullFrameRect = null;
        }

        if (mSoftTexture != null) {
            mSoftTexture.release();
            mSoftTexture = null;
        }

        if (mTextureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = -1;
        }
    }

    private void releaseWatermark() {
        if (mWatermarkFilter != null) {
            mWatermarkFilter.release();
            mWatermarkFilter = null;
        }
    }

    public void setOnRendererListener(OnRendererListener listener) {
        mOnRendererListener = listener;
    }

    /**
     * Lets the saving thread receive the SoftTexture it should feed, and a callback after each
     * frame is drawn.
     */
    public interface OnRendererListener {
        /**
         * 视频播放器
         *
         * @param softTexture 软解码
         */
        void onSurfaceCreated(SoftTexture softTexture);

        /**
         * @param timestamp 转码时间戳
         */
        void onDrawFrame(long timestamp);
    }
}
