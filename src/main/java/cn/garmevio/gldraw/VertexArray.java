/*
 * Keeps one reusable direct buffer of four x, y vertices that update overwrites, so a moving quad
 * needs no new buffer per frame.
 */
package cn.garmevio.gldraw;

import cn.garmevio.glfilter.GlUtil;

import java.nio.FloatBuffer;

/**
 * The vertices of a quad (x, y per vertex, in Drawable2d's order) in a buffer GL can read.
 */
public class VertexArray
{
	public static final int COORDS_PER_VERTEX = 2;
	public static final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;

	private final FloatBuffer mBuffer = GlUtil.createFloatBuffer(new float[COORDS_PER_VERTEX * 4]);

	public FloatBuffer update(float[] coords)
	{
		mBuffer.clear();
		// coords must hold at least 8 floats; the position goes back to 0 so GL reads from the
		// first vertex.
		mBuffer.put(coords, 0, COORDS_PER_VERTEX * 4).position(0);
		return mBuffer;
	}
}
