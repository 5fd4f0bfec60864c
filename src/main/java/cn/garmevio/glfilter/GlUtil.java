/*
 * Static helpers the filter stages call on the GL thread. createProgram compiles two shaders with
 * loadShader and links them, createTexture makes and configures texture objects, and
 * createFloatBuffer wraps coordinates in a buffer GL can read. Failures are logged and reported as
 * 0 instead of being thrown.
 */
package cn.garmevio.glfilter;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Shader programs, textures and buffers for the GL filters; every call needs a current GL context.
 */
public class GlUtil
{
	private static final String TAG = "GlUtil";

	/**
	 * Set to identity once when the class loads and shared by every caller.
	 */
	public static final float[] IDENTITY_MATRIX = new float[16];

	static
	{
		Matrix.setIdentityM(IDENTITY_MATRIX, 0);
	}

	/**
	 * @return the program, or 0 when a shader does not compile or the program does not link
	 */
	public static int createProgram(String vertexSource, String fragmentSource)
	{
		int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
		int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
		if(vertex == 0 || fragment == 0)
		{
			return 0;
		}
		int program = GLES20.glCreateProgram();
		GLES20.glAttachShader(program, vertex);
		GLES20.glAttachShader(program, fragment);
		GLES20.glLinkProgram(program);
		int[] status = new int[1];
		GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
		// On a link failure the program is deleted and 0 is returned, the value the filter stage
		// constructors test for.
		if(status[0] != GLES20.GL_TRUE)
		{
			Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
			GLES20.glDeleteProgram(program);
			program = 0;
		}
		// The shaders are deleted either way; once linked, the program keeps working without them.
		GLES20.glDeleteShader(vertex);
		GLES20.glDeleteShader(fragment);
		return program;
	}

	public static int loadShader(int type, String source)
	{
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		int[] status = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
		// The info log is read before the shader is deleted, since the log goes with the shader.
		if(status[0] == 0)
		{
			Log.e(TAG, "shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
			GLES20.glDeleteShader(shader);
			shader = 0;
		}
		return shader;
	}

	/**
	 * A texture of the target (GL_TEXTURE_2D or the external camera target), linear and clamped.
	 */
	public static int createTexture(int target)
	{
		int[] id = new int[1];
		GLES20.glGenTextures(1, id, 0);
		GLES20.glBindTexture(target, id[0]);
		// Linear filtering without mipmaps makes the texture complete with one level; clamping
		// keeps edge samples from wrapping to the opposite side.
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		return id[0];
	}

	/**
	 * A 2D texture holding the bitmap; an external target cannot hold pixels, so it is made 2D.
	 */
	public static int createTexture(int target, Bitmap bitmap)
	{
		if(target == GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
		{
			target = GLES20.GL_TEXTURE_2D;
		}
		int id = createTexture(target);
		GLUtils.texImage2D(target, 0, bitmap, 0);
		// Unbinds so the current texture unit is left with nothing bound.
		GLES20.glBindTexture(target, 0);
		return id;
	}

	public static FloatBuffer createFloatBuffer(float[] coords)
	{
		// GL reads vertex data from direct buffers in native byte order, at 4 bytes per float.
		FloatBuffer out = ByteBuffer.allocateDirect(coords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		out.put(coords).position(0);
		return out;
	}
}
