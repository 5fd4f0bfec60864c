/*
 * Holds a drawn item's geometry as public fields that callers read and write directly.
 */
package cn.garmevio.graphics;

/**
 * Where a thing is drawn: its top left (m_x, m_y) and size, scaled and turned (degrees) about its
 * centre (m_centerX, m_centerY from its top left).
 */
public class Shape implements Cloneable
{
	public float m_x;
	public float m_y;
	public int m_w;
	public int m_h;
	public float m_centerX;
	public float m_centerY;
	public float m_scaleX = 1f;
	public float m_scaleY = 1f;
	public float m_degree;

	/**
	 * A copy with the same values.
	 */
	public Shape Clone()
	{
		// clone keeps the runtime class and copies every field, so the primitives here become
		// independent while a subclass's object fields stay shared. Since Cloneable is
		// implemented, the exception cannot occur.
		try
		{
			return (Shape)clone();
		}
		catch(CloneNotSupportedException e)
		{
			throw new AssertionError(e);
		}
	}
}
