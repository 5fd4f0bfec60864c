/*
 * Turns a rotation in degrees into texture coordinates by way of PGLRotation.fromDegree, which
 * truncates to quarter turns and wraps.
 */
package cn.garmevio.gldraw;

import cn.garmevio.pgles.PGLRotation;
import cn.garmevio.pgles.PGLTextureRotationUtil;

/**
 * Texture coordinates for a rotation given in degrees; see PGLTextureRotationUtil.
 */
public class TextureRotationUtils
{
	public static float[] getRotation(int degree, boolean flipHorizontal, boolean flipVertical)
	{
		return PGLTextureRotationUtil.getRotation(PGLRotation.fromDegree(degree), flipHorizontal, flipVertical);
	}
}
