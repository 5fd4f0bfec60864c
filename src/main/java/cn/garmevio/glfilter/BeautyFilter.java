/*
 * A stage that averages each pixel with eight samples about two pixels away, weighting each sample
 * by how close its colour is. It then blends 60% of that average into the original.
 */
package cn.garmevio.glfilter;

import android.content.Context;
import android.opengl.GLES20;

/**
 * Skin smoothing: each pixel is mixed with the neighbours close to it in colour, so flat skin
 * smooths while edges stay.
 */
public class BeautyFilter extends AbstractFilter
{
	/**
	 * A sample's weight falls from 1 to 0 as its RGB distance from the centre grows to 0.25; for a
	 * distance of 0.1, k = 1 - 0.4 = 0.6. The centre counts with weight 1, so sum.a is never below
	 * 1.
	 */
	private static final String FRAGMENT_SHADER =
			"precision mediump float;\n" +
			"varying vec2 vTextureCoord;\n" +
			"uniform sampler2D sTexture;\n" +
			"uniform vec2 uStep;\n" +
			"vec4 sum;\n" +
			"void add(vec3 c, vec2 offset) {\n" +
			"    vec3 s = texture2D(sTexture, vTextureCoord + offset * uStep).rgb;\n" +
			"    float k = 1.0 - min(distance(s, c) * 4.0, 1.0);\n" +
			"    sum += vec4(s * k, k);\n" +
			"}\n" +
			"void main() {\n" +
			"    vec4 c = texture2D(sTexture, vTextureCoord);\n" +
			"    sum = vec4(c.rgb, 1.0);\n" +
			"    add(c.rgb, vec2(-2.0, 0.0));\n" +
			"    add(c.rgb, vec2(2.0, 0.0));\n" +
			"    add(c.rgb, vec2(0.0, -2.0));\n" +
			"    add(c.rgb, vec2(0.0, 2.0));\n" +
			"    add(c.rgb, vec2(-1.5, -1.5));\n" +
			"    add(c.rgb, vec2(1.5, 1.5));\n" +
			"    add(c.rgb, vec2(-1.5, 1.5));\n" +
			"    add(c.rgb, vec2(1.5, -1.5));\n" +
			"    gl_FragColor = vec4(mix(c.rgb, sum.rgb / sum.a, 0.6), c.a);\n" +
			"}\n";

	private final int muStepLoc;

	public BeautyFilter(Context context)
	{
		super(context, FRAGMENT_SHADER);
		muStepLoc = GLES20.glGetUniformLocation(mProgram, "uStep");
	}

	@Override
	protected void onDrawArraysPre()
	{
		// uStep is one pixel in texture units, e.g. 1/720 for a view 720 wide; with no size the
		// step is 0 and every sample reads the centre pixel.
		GLES20.glUniform2f(muStepLoc, mWidth > 0 ? 1f / mWidth : 0f, mHeight > 0 ? 1f / mHeight : 0f);
	}
}
