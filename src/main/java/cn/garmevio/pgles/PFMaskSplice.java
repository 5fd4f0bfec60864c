/*
 * Filter for mask.fsh that samples seven extra textures, texture1 to texture7. All seven read the
 * same vertically flipped coordinate buffer. Each setTextureN passes its field write to runOnDraw
 * rather than assigning directly. onDrawArraysPre then wires the seven coordinate attributes and
 * the seven samplers before each draw. No uniform lookup is needed here, because all per-draw
 * state goes through activeAttribute and bindSampler by name.
 */
package cn.garmevio.pgles;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PFMaskSplice extends PFFilter
{
    /**
     * Each texture id stays at the Java default 0 until its setter's runnable has run.
     */
    private int mTexture1;
    private int mTexture2;
    private int mTexture3;
    private int mTexture4;
    private int mTexture5;
    private int mTexture6;
    private int mTexture7;

    protected FloatBuffer mTexture1buffer;
    /**
     * One buffer is shared by all seven coordinate attributes, since every mask texture uses the
     * same mapping.
     */
    protected final FloatBuffer mGLTextureFlipBuffer;

    public PFMaskSplice(Context context)
    {
        super(context,"mask.vsh","mask.fsh");

        // NORMAL rotation with flipHorizontal false and flipVertical true gives coordinates
        // mirrored top to bottom.
        float[] flipTexture = PGLTextureRotationUtil.getRotation(PGLRotation.NORMAL, false, true);
        // Direct, native-order storage with four bytes per float lets GL read the coordinates
        // straight from the buffer.
        mGLTextureFlipBuffer = ByteBuffer.allocateDirect(flipTexture.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mGLTextureFlipBuffer.put(flipTexture).position(0);
    }

    @Override
    protected void onDrawArraysPre()
    {
        // Rewinds once before the seven attributes so each reads from the first coordinate.
        mGLTextureFlipBuffer.position(0);
        activeAttribute("a_textureCoord1",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);
        activeAttribute("a_textureCoord2",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);
        activeAttribute("a_textureCoord3",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);
        activeAttribute("a_textureCoord4",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);
        activeAttribute("a_textureCoord5",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);
        activeAttribute("a_textureCoord6",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);
        activeAttribute("a_textureCoord7",2, GLES20.GL_FLOAT,0,mGLTextureFlipBuffer);

        // Each sampler name must match mask.fsh exactly; the ids bound are whatever the setters
        // last stored.
        bindSampler("texture1",mTexture1);
        bindSampler("texture2",mTexture2);
        bindSampler("texture3",mTexture3);
        bindSampler("texture4",mTexture4);
        bindSampler("texture5",mTexture5);
        bindSampler("texture6",mTexture6);
        bindSampler("texture7",mTexture7);
    }

    /**
     * All seven setters follow this pattern. Only the texture field they write differs.
     */
    public void setTexture1(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture1 = texture;
            }
        });
    }

    public void setTexture2(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture2 = texture;
            }
        });
    }

    public void setTexture3(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture3 = texture;
            }
        });
    }

    public void setTexture4(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture4 = texture;
            }
        });
    }

    public void setTexture5(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture5 = texture;
            }
        });
    }

    public void setTexture6(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture6 = texture;
            }
        });
    }

    public void setTexture7(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture7 = texture;
            }
        });
    }
}
