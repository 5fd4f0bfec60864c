/*
 * Holds one GL texture name in m_id and uploads to it through several bind overloads. The
 * size-based bind allocates or reallocates 2D storage with linear filtering and clamp-to-edge
 * wrapping. The byte-array bind applies caller-chosen filter and wrap settings and uploads only
 * when data is given. The Bitmap bind takes its id from PGLNativeIpl. The two GL-side overloads
 * that upload storage unbind GL_TEXTURE_2D before returning.
 */
package cn.garmevio.pgles;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PGLTexture {

    /**
     * 0 means no name has been generated yet. The first GL-side bind generates one, and later
     * binds reuse it.
     */
    int[] m_id = new int[1];
    int mWidth;
    int mHeight;

    /**
     * Both helpers act on whatever texture is currently bound to GL_TEXTURE_2D, so they are only
     * called after binding.
     */
    void set_wrap(int wrap_s,int wrap_t)
    {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,wrap_s);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,wrap_t);
    }
    void set_filter(int min_filter,int mag_filter)
    {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,min_filter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,mag_filter);
    }

    public boolean bind(int width,int height)
    {
        // Passing null pixels allocates RGBA storage without data; PGLFramebuffer uses this for
        // its color attachment.
        bind(GLES20.GL_RGBA,GLES20.GL_RGBA,width,height,GLES20.GL_UNSIGNED_BYTE,null);
        return true;
    }

    public boolean bind(int internalformat,int format,int width,int height,int type,Buffer pixels)
    {
        mWidth = width;
        mHeight = height;

        // A repeated bind keeps the same name and reallocates its storage at the new size.
        if(m_id[0]==0)
        {
            GLES20.glGenTextures(1, m_id, 0);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,m_id[0]);

        set_filter(GLES20.GL_LINEAR,GLES20.GL_LINEAR);
        set_wrap(GLES20.GL_CLAMP_TO_EDGE,GLES20.GL_CLAMP_TO_EDGE);

        // The recorded width and height are what getWidth and getHeight report afterwards.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalformat, mWidth, mHeight, 0, format, type,pixels);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return true;
    }

    public boolean bind(int textureTarget, final byte[] buffer, int width, int height, int minFilter,
                        int magFilter, int wrapS, int wrapT)
    {
        // This overload leaves mWidth and mHeight unchanged.
        if(m_id[0]==0)
        {
            GLES20.glGenTextures(1, m_id, 0);
        }
        GLES20.glBindTexture(textureTarget,m_id[0]);

        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MIN_FILTER,  minFilter);
        GLES20.glTexParameterf(textureTarget, GLES20.GL_TEXTURE_MAG_FILTER, magFilter);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_S, wrapS);
        GLES20.glTexParameteri(textureTarget, GLES20.GL_TEXTURE_WRAP_T, wrapT);

        // With a null buffer only the parameters are set. Otherwise the array must hold
        // width×height×4 bytes of RGBA, so a 2×2 texture needs 16.
        if (buffer != null) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,
                    ByteBuffer.wrap(buffer));
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return true;
    }

    public boolean bind(Bitmap bmp,boolean bClear){
        boolean result = false;

        if(bmp != null){
            // Recycling happens only after the native call has returned its id.
            m_id[0] = PGLNativeIpl.genNbindTexture(bmp);
            if(bClear)
            {    bmp.recycle();        }
            result = true;
        }

        // false only for a null bitmap, and m_id is left untouched in that case.
        return result;
    }

    public int getId()
    {
        return m_id[0];
    }
    public int getWidth()
    {
        return mWidth;
    }
    public int getHeight()
    {
        return mHeight;
    }

    public void destroy()
    {
        // Deleting name 0 is silently ignored by GL, so destroying a never-bound texture does
        // nothing.
        GLES20.glDeleteTextures(m_id.length, m_id,0);
    }

}
