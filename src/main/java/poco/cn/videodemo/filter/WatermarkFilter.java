/*
 * Draws a textured quad over part of the current render target with DefaultFilter's program.
 * calculatePosition sets the quad in normalized device coordinates, changeBitmap uploads the
 * picture as a texture this filter owns, and draw renders either that texture or one passed in.
 * release deletes the texture and the program on the GL thread.
 */
package poco.cn.videodemo.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import cn.garmevio.gldraw.VertexArray;
import cn.garmevio.glfilter.DefaultFilter;
import cn.garmevio.glfilter.GlUtil;
import cn.garmevio.pgles.PGLTextureRotationUtil;

/**
 * A picture drawn over a part of the frame (the stickers put on a video).
 */
public class WatermarkFilter extends DefaultFilter {
    private final VertexArray mQuad = new VertexArray();
    private final FloatBuffer mTexCoords = GlUtil.createFloatBuffer(PGLTextureRotationUtil.TEXTURE_NO_ROTATION);
    /**
     * Strip order bottom left, bottom right, top left, top right; it starts as the full frame.
     */
    private float[] mPosition = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private int mTexture;

    public WatermarkFilter(Context context) {
        super(context);
    }

    /**
     * Where the picture goes, as parts of the frame from its top left corner: (0, 0, 1, 1) is all
     * of it.
     */
    public void calculatePosition(float x, float y, float width, float height) {
        // Maps 0..1 from the top left into -1..1 with y up: x 0.25, y 0.1, width 0.5, height 0.2
        // gives left -0.5, right 0.5, top 0.8, bottom 0.4.
        float l = x * 2f - 1f;
        float r = (x + width) * 2f - 1f;
        float t = 1f - y * 2f;
        float b = 1f - (y + height) * 2f;
        mPosition = new float[]{l, b, r, b, l, t, r, t};
    }

    /**
     * The picture; on the GL thread.
     */
    public void changeBitmap(Bitmap bitmap) {
        // The old texture is deleted first, so repeated calls do not keep earlier pictures on the
        // GPU.
        DeleteTexture();
        mTexture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D, bitmap);
    }

    /**
     * @param textureId a texture to draw in place of the picture; 0 draws the picture
     */
    public void draw(int textureId) {
        onDraw(GlUtil.IDENTITY_MATRIX, mQuad.update(mPosition), 0, 4, VertexArray.COORDS_PER_VERTEX, VertexArray.VERTEX_STRIDE, GlUtil.IDENTITY_MATRIX, mTexCoords, textureId > 0 ? textureId : mTexture, 8);
    }

    public void release() {
        DeleteTexture();
        releaseProgram();
    }

    /**
     * 0 marks no texture, and resetting to it makes a second call do nothing.
     */
    private void DeleteTexture() {
        if (mTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{mTexture}, 0);
            mTexture = 0;
        }
    }
}
