/*
 * Pools items in an in-use list and a recycled list. GetItem reuses the oldest recycled item or
 * calls MakeItem but does not register it, so callers must AddItem it.
 */
package cn.garmevio.tianutils;

import java.util.ArrayList;

public abstract class CacheArr<T>
{
	protected ArrayList<T> m_arr = new ArrayList<T>(); // 使用中的item
	protected ArrayList<T> m_cache = new ArrayList<T>(); // 已回收、可复用的item

	public void AddItem(T item)
	{
		m_arr.add(item);
	}

	public T GetItem()
	{
		T out;
		if(m_cache.size() > 0)
		{
			out = m_cache.remove(0);
		}
		else
		{
			out = MakeItem();
		}
		return out;
	}

	public boolean DelItem(T item)
	{
		boolean out = false;
		T temp;
		for(int i = 0, len = m_arr.size(); i < len; i ++)
		{
			temp = m_arr.get(i);
			// Matched by identity, first occurrence only. An item not in use returns false and is
			// neither recycled nor cached.
			if(temp == item)
			{
				m_arr.remove(i);
				RecycleItem(temp);
				m_cache.add(temp);
				out = true;
				break;
			}
		}
		return out;
	}

	/**
	 * 回收item资源，用于清理资源
	 * @param item
	 */
	public abstract void RecycleItem(T item);

	/**
	 * 创建新item
	 * @return
	 */
	public abstract T MakeItem();
}
