/*
 * The lookup texture is made lazily in onDrawArraysPre, on the GL thread, from the bitmap given by
 * setBitmap. It is held until setmFilterSourceTexture2(-1) deletes it, so the next draw loads the
 * current bitmap. The shader samples the two slices on either side of the blue value and blends
 * them.
 */
package cn.garmevio.glfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * A colour filter from a 512x512 lookup image (an 8x8 grid of 64x64 blue slices), mixed with the
 * original by the intensity.
 */
public class ImageLookupFilter extends AbstractFilter
{
	/**
	 * Worked example: b = 0.5 gives blue = 31.5, so slice 31 (column 7, row 3) and slice 32
	 * (column 0, row 4) are mixed half and half. Red and green pick the texel inside a slice,
	 * offset by half a texel.
	 */
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n" +
			"varying vec2 vTextureCoord;\n" +
			"uniform sampler2D sTexture;\n" +
			"uniform sampler2D lookupTexture;\n" +
			"uniform float intensity;\n" +
			"void main() {\n" +
			"    vec4 c = texture2D(sTexture, vTextureCoord);\n" +
			"    float blue = c.b * 63.0;\n" +
			"    vec2 q1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));\n" +
			"    vec2 q2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));\n" +
			"    vec2 rg = 0.5 / 512.0 + (63.0 / 512.0) * c.rg;\n" +
			"    vec4 c1 = texture2D(lookupTexture, q1 * 0.125 + rg);\n" +
			"    vec4 c2 = texture2D(lookupTexture, q2 * 0.125 + rg);\n" +
			"    vec4 lut = mix(c1, c2, fract(blue));\n" +
			"    gl_FragColor = mix(c, vec4(lut.rgb, c.a), intensity);\n" +
			"}\n";

	private final int muLookupLoc;
	private final int muIntensityLoc;
	/**
	 * -1 means no lookup texture yet.
	 */
	private int mLookupTexture = -1;
	private Bitmap mBitmap;
	private float mIntensity = 1.0f;

	public ImageLookupFilter(Context context)
	{
		super(context, FRAGMENT_SHADER);
		muLookupLoc = GLES20.glGetUniformLocation(mProgram, "lookupTexture");
		muIntensityLoc = GLES20.glGetUniformLocation(mProgram, "intensity");
	}

	/**
	 * Sets the lookup texture; -1 drops the current one so that the next bitmap is loaded.
	 */
	public void setmFilterSourceTexture2(int texture)
	{
		if(texture == -1 && mLookupTexture > 0)
		{
			GLES20.glDeleteTextures(1, new int[]{mLookupTexture}, 0);
		}
		mLookupTexture = texture;
	}

	/**
	 * The lookup image, loaded into a texture at the next draw.
	 */
	public void setBitmap(Bitmap bitmap)
	{
		mBitmap = bitmap;
	}

	public void setIntensity(float intensity)
	{
		mIntensity = intensity;
	}

	@Override
	protected void onDrawArraysPre()
	{
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		// A null or recycled bitmap is skipped; the texture stays -1 and loading is tried again at
		// the next draw.
		if(mLookupTexture == -1 && mBitmap != null && !mBitmap.isRecycled())
		{
			mLookupTexture = GlUtil.createTexture(GLES20.GL_TEXTURE_2D, mBitmap);
		}
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mLookupTexture);
		GLES20.glUniform1i(muLookupLoc, 1);
		// intensity 0 leaves the input unchanged, and 1 gives the lookup colour alone.
		GLES20.glUniform1f(muIntensityLoc, mIntensity);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
	}
}
