/*
 * Adapts PGLFramebuffer to the name the filter stages use for the texture it renders into.
 */
package cn.garmevio.glfilter;

import cn.garmevio.pgles.PGLFramebuffer;

/**
 * An offscreen framebuffer with a colour texture, as the camera filters name it.
 */
public class GLFramebuffer extends PGLFramebuffer
{
	public GLFramebuffer(int width, int height)
	{
		super(width, height);
	}

	public int getTextureId()
	{
		return get_textureid();
	}
}
