/*
 * Adds a bitmap, a source object and scale limits to Shape; Clone returns a ShapeEx sharing the
 * same bitmap and source.
 */
package cn.garmevio.graphics;

import android.graphics.Bitmap;

/**
 * A shape showing a bitmap, with the scales it starts at and may range between, and what it was
 * made from (m_ex).
 */
public class ShapeEx extends Shape
{
	public Bitmap m_bmp;
	public Object m_ex;
	public float DEF_SCALE = 1f;
	public float MIN_SCALE = 1f;
	public float MAX_SCALE = 1f;
}
