/*
 * updatePreviewFrame copies a frame's Y and VU planes into two direct buffers. The next onDraw
 * uploads them in onDrawArraysPre to textures on units 1 and 2, where the shader turns them into
 * RGB. Having no framebuffer, the stage draws into whatever target is bound, and
 * getFramebufferTextureId hands back the texture it is given. Without a valid frame it clears to
 * black instead of drawing.
 */
package cn.garmevio.glfilter;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * The first stage: turns the camera's NV21 preview frames into RGB. The Y plane and the
 * interleaved VU plane go to two textures that the shader converts.
 */
public class CameraYUVFilter extends AbstractFilter
{
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n" +
			"varying vec2 vTextureCoord;\n" +
			"uniform sampler2D yTexture;\n" +
			"uniform sampler2D uvTexture;\n" +
			"void main() {\n" +
			"    float y = texture2D(yTexture, vTextureCoord).r;\n" +
			"    vec4 vu = texture2D(uvTexture, vTextureCoord);\n" +
			"    float v = vu.r - 0.5;\n" +
			"    float u = vu.a - 0.5;\n" +
			"    gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n" +
			"}\n";

	private final int muYTextureLoc;
	private final int muUVTextureLoc;
	private final int[] mTextures = new int[2];
	private ByteBuffer mYBuffer;
	private ByteBuffer mUVBuffer;
	private int mFrameWidth;
	private int mFrameHeight;
	private boolean mHasFrame;

	public CameraYUVFilter(Context context)
	{
		super(context, FRAGMENT_SHADER);
		muYTextureLoc = GLES20.glGetUniformLocation(mProgram, "yTexture");
		muUVTextureLoc = GLES20.glGetUniformLocation(mProgram, "uvTexture");
		mTextures[0] = GlUtil.createTexture(GLES20.GL_TEXTURE_2D);
		mTextures[1] = GlUtil.createTexture(GLES20.GL_TEXTURE_2D);
	}

	@Override
	protected boolean needFramebuffer()
	{
		return false;
	}

	/**
	 * Takes the newest NV21 frame; a size below 1 means the frame size is changing, and nothing is
	 * drawn until a frame of the new size comes.
	 */
	public void updatePreviewFrame(byte[] data, int width, int height)
	{
		// NV21 needs width*height bytes of Y and half as many of VU, so a 640x480 frame needs
		// 460800 bytes.
		if(width < 1 || height < 1 || data == null || data.length < width * height * 3 / 2)
		{
			mHasFrame = false;
			return;
		}
		int ySize = width * height;
		// The buffers are reallocated only when the Y size changes, so frames of one size reuse
		// them.
		if(mYBuffer == null || mYBuffer.capacity() != ySize)
		{
			mYBuffer = ByteBuffer.allocateDirect(ySize);
			mUVBuffer = ByteBuffer.allocateDirect(ySize / 2);
		}
		mYBuffer.clear();
		mYBuffer.put(data, 0, ySize).position(0);
		mUVBuffer.clear();
		// The VU plane starts right after the Y plane.
		mUVBuffer.put(data, ySize, ySize / 2).position(0);
		mFrameWidth = width;
		mFrameHeight = height;
		mHasFrame = true;
	}

	@Override
	public void onDraw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride)
	{
		if(mHasFrame)
		{
			// The texture matrix is replaced by identity, so the coordinates in texBuffer alone
			// orient the frame.
			super.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, GlUtil.IDENTITY_MATRIX, texBuffer, textureId, texStride);
		}
		else
		{
			GLES20.glClearColor(0f, 0f, 0f, 1f);
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		}
	}

	@Override
	protected void onDrawArraysPre()
	{
		// Rows are tightly packed bytes, so under the default alignment of 4 a width that is not a
		// multiple of 4 would be misread.
		GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, mFrameWidth, mFrameHeight, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, mYBuffer);
		GLES20.glUniform1i(muYTextureLoc, 1);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[1]);
		// Each LUMINANCE_ALPHA texel takes two bytes, V into luminance (read as r) and U into
		// alpha. A quarter-size texture therefore holds the whole VU plane: 320x240x2 = 153600
		// bytes for a 640x480 frame.
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, mFrameWidth / 2, mFrameHeight / 2, 0, GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, mUVBuffer);
		GLES20.glUniform1i(muUVTextureLoc, 2);
		// Unit 0 is made active again so the base onDraw's unbind at the end acts on unit 0.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
	}

	@Override
	public void releaseProgram()
	{
		GLES20.glDeleteTextures(2, mTextures, 0);
		super.releaseProgram();
	}
}
