/*
 * A filter's life runs through init (which builds the program via onInit), then
 * onOutputSizeChanged, then onDraw per frame. onDraw uses the program and runs the queued uniform
 * updates. It then feeds the quad and texture coordinates, binds the input as "texture0" on unit
 * 0, calls onDrawArraysPre for subclass state, and draws four vertices. setFloat and setFloatVec4
 * only queue work, so they may be called before init or from another thread. setFloatArray and
 * setUniformMatrix4f act at once and need the program in use.
 */
package cn.garmevio.pgles;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * A filter of the picture GL library: a program of the library's named shaders drawing a texture
 * over a quad ("a_position", "a_textureCoord", "texture0"). Subclasses add their attributes,
 * textures and uniforms; uniforms set from other threads reach GL on the next draw.
 */
public class PFFilter
{
	protected final String mVertexShader;
	protected final String mFragmentShader;
	protected int mGLProgId;
	protected int mOutputWidth;
	protected int mOutputHeight;
	/**
	 * Guarded by its own lock, since setters fill it from any thread and the GL thread drains it.
	 */
	private final LinkedList<Runnable> mRunOnDraw = new LinkedList<>();
	/**
	 * The next free texture unit in the current draw, reset to 0 by each onDraw.
	 */
	private int mTextureUnit;

	public PFFilter(Context context, String vertexShader, String fragmentShader)
	{
		mVertexShader = vertexShader;
		mFragmentShader = fragmentShader;
	}

	/**
	 * Builds the program; on the GL thread.
	 */
	public void init()
	{
		onInit();
		onInitialized();
	}

	public void onInit()
	{
		mGLProgId = PGLNativeIpl.loadProgrambyname(mVertexShader, mFragmentShader);
	}

	public void onInitialized()
	{
	}

	public int getProgram()
	{
		return mGLProgId;
	}

	public void onOutputSizeChanged(int width, int height)
	{
		mOutputWidth = width;
		mOutputHeight = height;
	}

	/**
	 * Draws textureId over the quad (x, y per vertex) with its texture coordinates.
	 */
	public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer)
	{
		GLES20.glUseProgram(mGLProgId);
		// Queued tasks run after glUseProgram, because glUniform acts on the program in use.
		runPendingOnDrawTasks();
		// The reset makes "texture0" always unit 0, so samplers bound in onDrawArraysPre take
		// units 1, 2 and on.
		mTextureUnit = 0;
		cubeBuffer.position(0);
		activeAttribute("a_position", 2, GLES20.GL_FLOAT, 0, cubeBuffer);
		textureBuffer.position(0);
		activeAttribute("a_textureCoord", 2, GLES20.GL_FLOAT, 0, textureBuffer);
		bindSampler("texture0", textureId);
		onDrawArraysPre();
		// Always four vertices: the quad as a triangle strip.
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
	}

	protected void onDrawArraysPre()
	{
	}

	protected void runOnDraw(Runnable runnable)
	{
		synchronized(mRunOnDraw)
		{
			mRunOnDraw.addLast(runnable);
		}
	}

	private void runPendingOnDrawTasks()
	{
		synchronized(mRunOnDraw)
		{
			// Tasks run in the order queued, so a later value for one uniform overwrites an
			// earlier one.
			while(!mRunOnDraw.isEmpty())
			{
				mRunOnDraw.removeFirst().run();
			}
		}
	}

	/**
	 * Feeds the named attribute from the buffer; absent from the program, it is skipped.
	 */
	protected void activeAttribute(String name, int size, int type, int stride, FloatBuffer buffer)
	{
		int location = GLES20.glGetAttribLocation(mGLProgId, name);
		if(location >= 0)
		{
			GLES20.glEnableVertexAttribArray(location);
			// A stride of 0 means the values are tightly packed.
			GLES20.glVertexAttribPointer(location, size, type, false, stride, buffer);
		}
	}

	/**
	 * Binds the texture to the next texture unit and the named sampler to it.
	 */
	protected void bindSampler(String name, int textureId)
	{
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + mTextureUnit);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(mGLProgId, name), mTextureUnit);
		mTextureUnit++;
	}

	protected void setFloat(final int location, final float value)
	{
		runOnDraw(new Runnable()
		{
			@Override
			public void run()
			{
				GLES20.glUniform1f(location, value);
			}
		});
	}

	protected void setFloatVec4(final int location, final float[] values)
	{
		runOnDraw(new Runnable()
		{
			@Override
			public void run()
			{
				GLES20.glUniform4fv(location, 1, values, 0);
			}
		});
	}

	/**
	 * Sets a float array uniform; with the program in use (from onDrawArraysPre) it applies at
	 * once.
	 */
	protected void setFloatArray(int location, float[] values)
	{
		GLES20.glUniform1fv(location, values.length, values, 0);
	}

	protected void setUniformMatrix4f(int location, float[] matrix)
	{
		GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
	}
}
