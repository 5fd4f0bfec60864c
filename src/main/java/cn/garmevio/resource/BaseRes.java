/*
 * m_resType is fixed at construction, while m_id is public and left to the caller to set.
 */
package cn.garmevio.resource;

/**
 * A downloadable resource: its id and its kind (ResType value); subclasses say where it is saved
 * and what to do once it is downloaded.
 */
public abstract class BaseRes implements IDownload
{
	public int m_id;
	public final int m_resType;

	public BaseRes(int resType)
	{
		m_resType = resType;
	}
}
