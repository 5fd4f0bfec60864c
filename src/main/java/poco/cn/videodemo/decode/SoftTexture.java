/*
 * Holds the latest RGBA frame a SoftPlayer hands over and uploads it into a GL texture on demand.
 * setFrame stores the buffer, size and time and calls the listener on the decoding thread; the GL
 * thread then calls updateTexImage to upload and getTransformMatrix to flip and rotate the texture
 * coordinates. The listener is the only signal between the two threads, and only the latest frame
 * is kept.
 */
package poco.cn.videodemo.decode;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;

/**
 * A GL texture filled with frames decoded in software (RGBA); like a SurfaceTexture, a frame is
 * announced, then updateTexImage loads it on the GL thread.
 */
public class SoftTexture {
    public interface OnFrameAvailableListener {
        void onFrameAvailable(SoftTexture softTexture);
    }

    private final int mTextureId;
    private OnFrameAvailableListener mListener;
    private ByteBuffer mFrame;
    private int mWidth;
    private int mHeight;
    private long mTimestamp;
    private int mRotation;

    public SoftTexture(int textureId) {
        mTextureId = textureId;
    }

    public void setOnFrameAvailableListener(OnFrameAvailableListener listener) {
        mListener = listener;
    }

    void setRotation(int rotation) {
        mRotation = rotation;
    }

    /**
     * A decoded frame, rows top down; announced to the listener.
     *
     * @param timestamp us
     */
    void setFrame(ByteBuffer rgba, int width, int height, long timestamp) {
        // Keeps the buffer itself, so a frame set before the last one was uploaded replaces it.
        mFrame = rgba;
        mWidth = width;
        mHeight = height;
        mTimestamp = timestamp;
        if (mListener != null) {
            mListener.onFrameAvailable(this);
        }
    }

    public void updateTexImage() {
        // Before the first frame there is nothing to upload and the texture is left as it was.
        if (mFrame != null) {
            // glTexImage2D reads from the buffer's position, so it is rewound on every upload.
            mFrame.position(0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mWidth, mHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mFrame);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    /**
     * Texture coordinates that show the frame upright: rows turned top up, then the video's
     * rotation.
     */
    public void getTransformMatrix(float[] matrix) {
        // Matrix calls post-multiply, so a coordinate goes through the steps in reverse: centre
        // moved to the origin, rotated by mRotation, flipped vertically, moved back. With rotation
        // 0, (0, 0) maps to (0, 1), because the frame's first row, its top, was uploaded at t = 0.
        Matrix.setIdentityM(matrix, 0);
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
        Matrix.rotateM(matrix, 0, mRotation, 0f, 0f, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
    }

    /**
     * The frame's time in us.
     */
    public long getTimestamp() {
        return mTimestamp;
    }

    public void release() {
        // Drops the frame and the listener; the GL texture named by mTextureId is not deleted
        // here.
        mFrame = null;
        mListener = null;
    }
}
