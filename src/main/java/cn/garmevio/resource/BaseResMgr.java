/*
 * Both helpers scan linearly by m_id alone and never look at the resource kind.
 */
package cn.garmevio.resource;

import java.util.ArrayList;

/**
 * Lookups in lists of resources by id.
 */
public class BaseResMgr
{
	/**
	 * @return the index of the first resource with this id, or -1
	 */
	public static int HasItem(ArrayList<? extends BaseRes> arr, int id)
	{
		for(int i = 0; i < arr.size(); i++)
		{
			if(arr.get(i).m_id == id)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Removes every resource with this id.
	 */
	public static void DeleteItem(ArrayList<? extends BaseRes> arr, int id)
	{
		// Walks backwards so that removing index i leaves the indices still to visit unchanged; a
		// forward loop would skip the item after each removal.
		for(int i = arr.size() - 1; i >= 0; i--)
		{
			if(arr.get(i).m_id == id)
			{
				arr.remove(i);
			}
		}
	}
}
