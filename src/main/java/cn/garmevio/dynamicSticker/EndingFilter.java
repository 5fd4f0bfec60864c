/*
 * Draws each frame with a strength uAlpha that multiplies both colour and alpha and falls from 1
 * to 0 over the set number of frames, so the picture darkens to black. onDraw swaps in the held
 * bitmap's texture when there is one, draws, then steps the counter.
 */
package cn.garmevio.dynamicSticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import cn.garmevio.glfilter.AbstractFilter;
import cn.garmevio.glfilter.GlUtil;

/**
 * The ending of a video: the last frame fades to black over the ending's frames.
 */
public class EndingFilter extends AbstractFilter
{
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n" +
			"varying vec2 vTextureCoord;\n" +
			"uniform sampler2D sTexture;\n" +
			"uniform float uAlpha;\n" +
			"void main() {\n" +
			"    vec4 c = texture2D(sTexture, vTextureCoord);\n" +
			"    gl_FragColor = vec4(c.rgb * uAlpha, uAlpha);\n" +
			"}\n";

	private final int muAlphaLoc;
	private int mFrameCount;
	private int mFrameIndex;
	private Bitmap mLastFrame;
	/**
	 * -1 means no texture has been made yet; onDraw makes one on first use, on the GL thread.
	 */
	private int mLastFrameTexture = -1;

	public EndingFilter(Context context)
	{
		super(context, FRAGMENT_SHADER);
		muAlphaLoc = GLES20.glGetUniformLocation(mProgram, "uAlpha");
	}

	@Override
	protected boolean needFramebuffer()
	{
		return false;
	}

	/**
	 * Starts an ending of endingFrameCount frames over lastFrame (over the drawn texture when
	 * null).
	 */
	public void setEndingFrameCount(int endingFrameCount, Bitmap lastFrame)
	{
		// A different bitmap frees the old texture, so the next onDraw uploads the new one.
		if(lastFrame != mLastFrame && mLastFrameTexture != -1)
		{
			GLES20.glDeleteTextures(1, new int[]{mLastFrameTexture}, 0);
			mLastFrameTexture = -1;
		}
		// Only a change of count or bitmap restarts the fade; the same values keep its progress.
		if(endingFrameCount != mFrameCount || lastFrame != mLastFrame)
		{
			mFrameIndex = 0;
		}
		mFrameCount = endingFrameCount;
		mLastFrame = lastFrame;
	}

	@Override
	public void onDraw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride)
	{
		if(mLastFrame != null && !mLastFrame.isRecycled())
		{
			if(mLastFrameTexture == -1)
			{
				mLastFrameTexture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D, mLastFrame);
			}
			textureId = mLastFrameTexture;
		}
		super.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, texBuffer, textureId, texStride);
		// The counter stops at mFrameCount, so after the last step alpha stays 0.
		if(mFrameIndex < mFrameCount)
		{
			mFrameIndex++;
		}
	}

	@Override
	protected void onDrawArraysPre()
	{
		// Example: with count 30, alpha is 1 at index 0, 0.5 at 15 and 0 from 30 on. A count of 0
		// keeps alpha at 1.
		GLES20.glUniform1f(muAlphaLoc, mFrameCount > 0 ? 1f - (float)mFrameIndex / mFrameCount : 1f);
	}
}
