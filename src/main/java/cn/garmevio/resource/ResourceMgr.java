/*
 * The list is static and shared by all callers; only its adder is synchronized, on the class.
 */
package cn.garmevio.resource;

import java.util.ArrayList;

/**
 * Ids of the resources the user has, newest first, by kind.
 */
public class ResourceMgr
{
	public static final ArrayList<Integer> m_videoFaceIds = new ArrayList<Integer>();

	public static synchronized void AddVideoFaceId(int id)
	{
		// Removing first keeps each id only once. Integer.valueOf makes remove match by value
		// rather than by index.
		m_videoFaceIds.remove(Integer.valueOf(id));
		m_videoFaceIds.add(0, id);
	}
}
