/*
 * Keeps a bounded first-in first-out list of objects that drops the oldest entries once it grows
 * past MAX_SIZE; every method that touches the list is synchronized.
 */
package cn.garmevio.tianutils;

import java.util.ArrayList;

public class ProcessQueue
{
	public int MAX_SIZE = 1;

	private ArrayList<Object> m_queue;

	public ProcessQueue()
	{
		m_queue = new ArrayList<Object>();
	}

	synchronized public void SetQueueSize(int sizes)
	{
		// Sizes of zero or less become 1. Shrinking removes the oldest items, so five items with a
		// new size of 2 leave the newest two.
		MAX_SIZE = sizes <= 0? 1:sizes;
		int len = m_queue.size();
		if(len > MAX_SIZE)
		{
			len -= MAX_SIZE;
			for(int i = 0; i < len; i++)
			{
				m_queue.remove(0);
			}
		}
	}

	synchronized public void AddItem(Object obj)
	{
		m_queue.add(obj);
		if(m_queue.size() > MAX_SIZE)
		{
			m_queue.remove(0);
		}
	}

	/**
	 * Removes and returns the oldest item, or null when the queue is empty.
	 */
	synchronized public Object GetItem()
	{
		Object out = null;

		if(m_queue.size() > 0)
		{
			out = m_queue.get(0);
			m_queue.remove(0);
		}

		return(out);
	}

	synchronized public int GetSize()
	{
		return(m_queue.size());
	}

	synchronized public void ClearAll()
	{
		m_queue.clear();
	}
}
