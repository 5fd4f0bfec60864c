/*
 * A stage builds its program in the constructor, sizes its framebuffer in setViewSize and draws in
 * onDraw. onDraw sets the shared matrices and attributes, then calls onDrawArraysPre so a subclass
 * can bind its own uniforms and textures while the program is in use. The caller chains stages by
 * binding one stage's framebuffer, drawing into it, and passing getFramebufferTextureId on as the
 * next stage's input. Subclasses turn the framebuffer off through needFramebuffer or sample
 * another target through getTextureTarget.
 */
package cn.garmevio.glfilter;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * One stage of the camera's filter chain: a shader program drawing a texture over the vertices it
 * is given, and a framebuffer of the view's size that the stage before it draws into.
 */
public abstract class AbstractFilter
{
	/**
	 * The texture coordinate is multiplied by uTexMatrix before sampling, so an identity matrix
	 * samples the coordinates exactly as given.
	 */
	protected static final String VERTEX_SHADER =
			"uniform mat4 uMVPMatrix;\n" +
			"uniform mat4 uTexMatrix;\n" +
			"attribute vec4 aPosition;\n" +
			"attribute vec4 aTextureCoord;\n" +
			"varying vec2 vTextureCoord;\n" +
			"void main() {\n" +
			"    gl_Position = uMVPMatrix * aPosition;\n" +
			"    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
			"}\n";

	protected Context mContext;
	protected int mProgram;
	protected int maPositionLoc;
	protected int maTextureCoordLoc;
	protected int muMVPMatrixLoc;
	protected int muTexMatrixLoc;
	protected int mWidth;
	protected int mHeight;
	protected boolean mIsRecord;
	protected GLFramebuffer mFramebuffer;

	/**
	 * Needs the GL context; throws when the shaders do not build.
	 */
	public AbstractFilter(Context context, String fragmentShader)
	{
		mContext = context;
		mProgram = GlUtil.createProgram(VERTEX_SHADER, fragmentShader);
		if(mProgram == 0)
		{
			throw new RuntimeException("Unable to create program of " + getClass().getSimpleName());
		}
		// Locations are looked up once here; a name the linked program does not use gives -1.
		maPositionLoc = GLES20.glGetAttribLocation(mProgram, "aPosition");
		maTextureCoordLoc = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
		muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
		muTexMatrixLoc = GLES20.glGetUniformLocation(mProgram, "uTexMatrix");
	}

	/**
	 * Makes the framebuffer of the new size; none while the size is 0.
	 */
	public void setViewSize(int width, int height)
	{
		mWidth = width;
		mHeight = height;
		// The old framebuffer is freed before a new one is made, so a resize never leaves two
		// alive.
		if(mFramebuffer != null)
		{
			mFramebuffer.destroy();
			mFramebuffer = null;
		}
		if(width > 0 && height > 0 && needFramebuffer())
		{
			mFramebuffer = new GLFramebuffer(width, height);
		}
	}

	protected boolean needFramebuffer()
	{
		return true;
	}

	public boolean hasInitFramebuffer()
	{
		return mFramebuffer != null;
	}

	/**
	 * Makes this stage's framebuffer the target of the next draw.
	 */
	public void bindFramebuffer(boolean clear)
	{
		mFramebuffer.bind(clear);
	}

	/**
	 * What this stage reads: its framebuffer's texture, or the given texture when it has none.
	 */
	public int getFramebufferTextureId(int textureId)
	{
		return mFramebuffer != null ? mFramebuffer.getTextureId() : textureId;
	}

	public GLFramebuffer getGLFramebuffer()
	{
		return mFramebuffer;
	}

	/**
	 * @param isRecord drawing a frame of the video being recorded, not the preview
	 */
	public void setDrawType(boolean isRecord)
	{
		mIsRecord = isRecord;
	}

	public void resetFilterData()
	{
	}

	public void loadNextTexture(boolean loadNext)
	{
	}

	public void releaseProgram()
	{
		GLES20.glDeleteProgram(mProgram);
		// -1 marks the program as released.
		mProgram = -1;
		if(mFramebuffer != null)
		{
			mFramebuffer.destroy();
			mFramebuffer = null;
		}
	}

	protected int getTextureTarget()
	{
		return GLES20.GL_TEXTURE_2D;
	}

	/**
	 * Sets the stage's own uniforms and textures, with the program in use.
	 */
	protected void onDrawArraysPre()
	{
	}

	public void onDraw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride)
	{
		GLES20.glUseProgram(mProgram);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(getTextureTarget(), textureId);
		GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
		GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
		// glVertexAttribPointer reads from the buffer's current position, so both buffers are
		// rewound first.
		vertexBuffer.position(0);
		GLES20.glEnableVertexAttribArray(maPositionLoc);
		GLES20.glVertexAttribPointer(maPositionLoc, coordsPerVertex, GLES20.GL_FLOAT, false, vertexStride, vertexBuffer);
		texBuffer.position(0);
		GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
		GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, texStride, texBuffer);
		// Called after the shared state is set and before the draw, so a subclass's uniforms go to
		// this program.
		onDrawArraysPre();
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, firstVertex, vertexCount);
		// Attributes, texture and program are unbound so that nothing of this stage stays bound
		// for the next one.
		GLES20.glDisableVertexAttribArray(maPositionLoc);
		GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
		GLES20.glBindTexture(getTextureTarget(), 0);
		GLES20.glUseProgram(0);
	}
}
