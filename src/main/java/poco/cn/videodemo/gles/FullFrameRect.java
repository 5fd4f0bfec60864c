/*
 * Draws a 2D texture over the rectangle held in Drawable2d, into whatever surface is current on
 * the calling thread's GL context, and can then lay a WatermarkFilter over it with alpha blending.
 * The constructor builds the shader program from two raw resources and looks up its attribute and
 * uniform locations once, and drawFrame reuses them on every call. Because drawFrame clears the
 * color buffer first, a frame is drawn by calling drawFrame and then drawWatermark. release
 * deletes the program, after which the object must not draw again.
 */
package poco.cn.videodemo.gles;

import android.content.Context;
import android.opengl.GLES20;

import com.elnenor.kidscamera.R;

import poco.cn.videodemo.filter.WatermarkFilter;

public class FullFrameRect {
    private Context mContext;
    private final Drawable2d mRectDrawable = new Drawable2d();
    private int mProgramHandle;
    private int maPositionLoc;
    private int maTextureCoordLoc;
    private int muMVPMatrixLoc;
    private int muTexMatrixLoc;
    private int msTextureLoc;
    private OffscreenBuffer mOffscreenBuffer;

    public FullFrameRect(Context context) {
        mContext = context;
        // GlUtil signals a failed build with 0, which is turned into an exception so no instance
        // exists without a program.
        mProgramHandle = GlUtil.createProgram(context, R.raw.vertex_shader,R.raw.fragment_shader);
        if (mProgramHandle == 0) {
            throw new RuntimeException("Unable to create program");
        }

        // get locations of attributes and uniforms

        maPositionLoc = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        // These names must match the shader sources; a name missing from the program gives -1, and
        // that value would then be passed on unchecked in drawFrame.
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgramHandle, "uTexMatrix");
        msTextureLoc = GLES20.glGetUniformLocation(mProgramHandle, "sTexture");
    }

    /**
     * Draws {@code textureId} into the currently-bound surface.
     *
     * @param textureId 2D texture id
     * @param mvpMatrix MVP matrix
     * @param texMatrix texture matrix
     */
    public void drawFrame(int textureId, float[] mvpMatrix, float[] texMatrix) {
        GLES20.glUseProgram(mProgramHandle);

        // The texture goes on unit 0, and the sampler uniform is set to 0 below; the two values
        // must stay equal.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(msTextureLoc, 0);

        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);

        GLES20.glEnableVertexAttribArray(maPositionLoc);
        // Position size and stride come from Drawable2d, while texture coordinates are fixed at
        // two floats per vertex.
        GLES20.glVertexAttribPointer(maPositionLoc, mRectDrawable.getCoordsPerVertex(),
                GLES20.GL_FLOAT, false, mRectDrawable.getVertexStride(), mRectDrawable.getVertexArray());
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2,
                GLES20.GL_FLOAT, false, mRectDrawable.getTexCoordStride(), mRectDrawable.getTexCoordArray());

        // This clear erases anything already drawn this frame, so overlays must be drawn after
        // drawFrame returns.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mRectDrawable.getVertexCount());

        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);

        // Unbinding the texture and program leaves no state behind, so the next draw, such as the
        // watermark, has to set up its own.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Get texture object corresponding to the framebuffer object
     *
     * @return texture object
     */
    public int getTextureId() {
        return mOffscreenBuffer.getTextureId();
    }

    /**
     * Create a 2D texture object
     *
     * @return texture id
     */
    public int createTextureObject() {
        return GlUtil.createTexture(GLES20.GL_TEXTURE_2D);
    }

    private boolean mBlendEnable;
    /**
     * Blending is switched on only around the filter's draw, so the video frame below is written
     * opaque. A null filter draws nothing.
     */
    public void drawWatermark(WatermarkFilter watermarkFilter) {
        if (watermarkFilter != null) {
            blendEnable(true);
            watermarkFilter.draw(0);
            blendEnable(false);
        }
    }
    private void blendEnable(boolean enable) {
        // The flag caches the last state set and skips repeated GL calls: two enables in a row
        // issue GL commands only once. This holds only while nothing else toggles GL_BLEND.
        if (enable != mBlendEnable) {
            mBlendEnable = enable;
            if (enable) {
                GLES20.glDepthMask(false);
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
                // Color is treated as premultiplied: result = src + dst × (1 − srcAlpha). For
                // example, src 0.4 with alpha 0.5 over dst 1.0 gives 0.4 + 0.5 = 0.9. Alpha values
                // simply add.
                GLES20.glBlendFuncSeparate(GLES20.GL_ONE,GLES20.GL_ONE_MINUS_SRC_ALPHA,GLES20
                        .GL_ONE,GLES20.GL_ONE);
            } else {
                GLES20.glDisable(GLES20.GL_BLEND);
                GLES20.glDepthMask(true);
            }
        }
    }
    /**
     * Release resources.
     */
    public void release() {
        // The offscreen buffer is released before the program is deleted. The handle is then set
        // to -1 as a released marker.
        releaseFrameBuffer();
        GLES20.glDeleteProgram(mProgramHandle);
        mProgramHandle = -1;
    }

    private void releaseFrameBuffer() {
        if (mOffscreenBuffer != null) {
            mOffscreenBuffer.release();
            mOffscreenBuffer = null;
        }
    }
}
