/*
 * Box blur filter on the boxblur shaders that sends one uniform per draw, texelOffset: the blur
 * size in pixels divided by the output size in pixels.
 */
package cn.garmevio.pgles;

import android.content.Context;
import android.opengl.GLES20;

public class PFBoxBlur extends PFFilter
{
	protected int		mUniform_texelOffset;

	private float[] m_blursize;

	public PFBoxBlur(Context context)
	{
		super(context,"boxblur.vsh","boxblur.fsh");
	}

	@Override
	public void onInit()
	{
        super.onInit();
		mUniform_texelOffset = GLES20.glGetUniformLocation(mGLProgId, "texelOffset");
	}

    @Override
    protected void onDrawArraysPre()
    {
		// m_blursize is read on every draw, so setBlurSize must first get at least two values. For
		// example, size {4,2} at 800x400 gives {0.005, 0.005}.
		setFloatArray(mUniform_texelOffset,new float[]{(float)m_blursize[0]/(float)mOutputWidth,(float)m_blursize[1]/(float)mOutputHeight});
    }

	public void setBlurSize(float[] size)
	{
		m_blursize = size;
	}
}
