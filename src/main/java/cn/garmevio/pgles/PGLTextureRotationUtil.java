/*
 * Picks one of four fixed coordinate tables by rotation and applies the flips to a copy, so the
 * public tables keep their values.
 */
package cn.garmevio.pgles;

/**
 * Texture coordinates of the viewport rectangle (in Drawable2d's vertex order) for a rotation and
 * flips.
 */
public class PGLTextureRotationUtil
{
	public static final float[] TEXTURE_NO_ROTATION = {
			0.0f, 1.0f,
			1.0f, 1.0f,
			0.0f, 0.0f,
			1.0f, 0.0f
	};
	public static final float[] TEXTURE_ROTATED_90 = {
			1.0f, 1.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			0.0f, 0.0f
	};
	public static final float[] TEXTURE_ROTATED_180 = {
			1.0f, 0.0f,
			0.0f, 0.0f,
			1.0f, 1.0f,
			0.0f, 1.0f
	};
	public static final float[] TEXTURE_ROTATED_270 = {
			0.0f, 0.0f,
			0.0f, 1.0f,
			1.0f, 0.0f,
			1.0f, 1.0f
	};

	public static float[] getRotation(PGLRotation rotation, boolean flipHorizontal, boolean flipVertical)
	{
		float[] src;
		switch(rotation)
		{
			case ROTATION_90:
				src = TEXTURE_ROTATED_90;
				break;
			case ROTATION_180:
				src = TEXTURE_ROTATED_180;
				break;
			case ROTATION_270:
				src = TEXTURE_ROTATED_270;
				break;
			default:
				src = TEXTURE_NO_ROTATION;
				break;
		}
		// The flips act after rotation, as 1 minus each u or v; NORMAL with flipHorizontal gives
		// 1,1, 0,1, 1,0, 0,0.
		float[] out = src.clone();
		for(int i = 0; i < out.length; i += 2)
		{
			if(flipHorizontal)
			{
				out[i] = 1.0f - out[i];
			}
			if(flipVertical)
			{
				out[i + 1] = 1.0f - out[i + 1];
			}
		}
		return out;
	}
}
