/*
 * A stage that copies its input texture unchanged, through the shared vertex shader and a plain
 * sampling fragment shader; LastFilter builds on it.
 */
package cn.garmevio.glfilter;

import android.content.Context;

/**
 * The stage that draws its texture as it is.
 */
public class DefaultFilter extends AbstractFilter
{
	protected static final String FRAGMENT_SHADER =
			"precision mediump float;\n" +
			"varying vec2 vTextureCoord;\n" +
			"uniform sampler2D sTexture;\n" +
			"void main() {\n" +
			"    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
			"}\n";

	public DefaultFilter(Context context)
	{
		super(context, FRAGMENT_SHADER);
	}
}
