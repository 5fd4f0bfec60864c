/*
 * Holds a single kind, VIDEO_FACE, whose GetValue is 1.
 */
package cn.garmevio.resource;

/**
 * Kinds of downloadable resources; the value is what BaseRes.m_resType holds.
 */
public enum ResType
{
	VIDEO_FACE(1);

	private final int m_value;

	ResType(int value)
	{
		m_value = value;
	}

	public int GetValue()
	{
		return m_value;
	}
}
