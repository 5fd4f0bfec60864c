/*
 * Supplies the full-viewport quad and its texture coordinates as direct float buffers, with the
 * counts and strides that AbstractFilter.onDraw passes to glVertexAttribPointer and glDrawArrays.
 * The vertex order is bottom left, bottom right, top left, top right, which is the order a
 * triangle strip needs.
 */
package cn.garmevio.gldraw;

import cn.garmevio.glfilter.GlUtil;

import java.nio.FloatBuffer;

/**
 * A rectangle filling the viewport, drawn as a triangle strip, with its texture coordinates.
 */
public class Drawable2d
{
	private static final int SIZEOF_FLOAT = 4;
	private static final int COORDS_PER_VERTEX = 2;
	private static final float[] RECTANGLE_COORDS = {
			-1.0f, -1.0f,
			1.0f, -1.0f,
			-1.0f, 1.0f,
			1.0f, 1.0f
	};
	private static final float[] RECTANGLE_TEX_COORDS = {
			0.0f, 0.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			1.0f, 1.0f
	};

	private final FloatBuffer mVertexArray = GlUtil.createFloatBuffer(RECTANGLE_COORDS);
	private final FloatBuffer mTexCoordArray = GlUtil.createFloatBuffer(RECTANGLE_TEX_COORDS);

	public FloatBuffer getVertexArray()
	{
		return mVertexArray;
	}

	public FloatBuffer getTexCoordArray()
	{
		return mTexCoordArray;
	}

	public int getVertexCount()
	{
		// Eight floats at two per vertex give 4 vertices.
		return RECTANGLE_COORDS.length / COORDS_PER_VERTEX;
	}

	public int getCoordsPerVertex()
	{
		return COORDS_PER_VERTEX;
	}

	public int getVertexStride()
	{
		// Two floats of 4 bytes each, so 8 bytes from one vertex to the next.
		return COORDS_PER_VERTEX * SIZEOF_FLOAT;
	}

	public int getTexCoordStride()
	{
		return 2 * SIZEOF_FLOAT;
	}
}
