/*
 * Offscreen render target: one framebuffer object whose color attachment 0 is an RGBA texture of
 * the given size. The constructor issues GL calls, so it needs a current GL context. bind directs
 * drawing into it, get_textureid hands the rendered texture to a later pass, and destroy deletes
 * both the texture and the framebuffer.
 */
package cn.garmevio.pgles;

import android.opengl.GLES20;

public class PGLFramebuffer
{
    private int[] mFramebuffer;
    private PGLTexture mTexture;
    private int mWidth;
    private int mHeight;

    public PGLFramebuffer(int width, int height)
    {
        mWidth = width;
        mHeight = height;

        mTexture = new PGLTexture();
        // Allocates empty RGBA storage of width×height for the color attachment.
        mTexture.bind(width,height);

        mFramebuffer = new int[1];
        GLES20.glGenFramebuffers(1, mFramebuffer, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                mTexture.getId(), 0);
        // Unbinding both leaves the default framebuffer and no 2D texture bound after
        // construction.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void bind(boolean bclear)
    {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFramebuffer[0]);
        // Only the framebuffer binding changes here; the viewport is left as it was.
        if(bclear)
        {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glClearColor(0f, 0f, 0f, 0f);
        }
    }

    public int get_textureid()
    {
        return mTexture.getId();
    }

    public int get_width()
    {
        return mWidth;
    }

    public int get_height()
    {
        return mHeight;
    }
    /**
     * Deletes the texture and then the framebuffer; the object must not be bound or read after
     * this.
     */
    public void destroy()
    {
        mTexture.destroy();
        GLES20.glDeleteFramebuffers(mFramebuffer.length, mFramebuffer, 0);
    }
}
