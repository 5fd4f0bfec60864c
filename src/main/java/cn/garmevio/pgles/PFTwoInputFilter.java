/*
 * Base for filters that add a second texture, texture1, with its own coordinate attribute
 * a_textureCoord1 and a float uniform percent. The one-argument constructor pairs any fragment
 * shader with twoinputs.vsh. onInit looks up percent, onInitialized sets it to 1, and
 * onDrawArraysPre binds the coordinates and the second texture before each draw. setTexture goes
 * through runOnDraw, while setRotation rewrites the coordinate buffer immediately.
 */
package cn.garmevio.pgles;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PFTwoInputFilter extends PFFilter
{
    protected int mTexture1;
    protected FloatBuffer mTexture1buffer;

    protected int mUniform_percent;
    protected float mPercent;

    protected PFTwoInputFilter(Context context, String vshader, String fshader)
    {
        super(context,vshader,fshader);
        // -1 marks "no second texture yet" and is what gets bound until a setTexture runnable has
        // run.
        mTexture1 = -1;

        // The buffer is sized to TEXTURE_NO_ROTATION's length, which is the capacity setRotation
        // later writes into.
        mTexture1buffer = ByteBuffer.allocateDirect(PGLTextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mTexture1buffer.put(PGLTextureRotationUtil.TEXTURE_NO_ROTATION).position(0);
    }
    public PFTwoInputFilter(Context context, String fshader)
    {
        this(context,"twoinputs.vsh",fshader);
    }

    @Override
    public void onInit()
    {
        super.onInit();

        mUniform_percent = GLES20.glGetUniformLocation(getProgram(), "percent");
    }

    @Override
    public void onInitialized()
    {
        // Percent starts at full strength, 1.0.
        setPercent(1.0f);
    }

    @Override
    protected void onDrawArraysPre()
    {
        // Rewinds so the attribute reads from the first coordinate, including after setRotation
        // has rewritten the buffer.
        mTexture1buffer.position(0);
        activeAttribute("a_textureCoord1",2, GLES20.GL_FLOAT,0,mTexture1buffer);
        bindSampler("texture1",mTexture1);
    }

    public void setTexture(final int texture)
    {
        runOnDraw(new Runnable() {
            @Override
            public void run()
            {
                mTexture1 = texture;
            }
        });
    }

    /**
     * The value is kept in mPercent as well as passed to setFloat with the location found in
     * onInit.
     */
    public void setPercent(float percent)
    {
        mPercent = percent;
        setFloat(mUniform_percent,mPercent);
    }

    public void setRotation(final PGLRotation rotation, final boolean flipHorizontal, final boolean flipVertical)
    {
        float[] texturecoor = PGLTextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);
        // clear resets position and limit before refilling. getRotation must return no more floats
        // than the buffer's capacity, or put throws BufferOverflowException.
        mTexture1buffer.clear();
        mTexture1buffer.put(texturecoor).position(0);
    }
}
