/*
 * Keeps a linear undo/redo history of opaque objects with a cursor m_index. AddData drops
 * everything after the cursor, appends the new object, and trims the oldest or m_delIndex entries
 * once m_maxSize is exceeded. Dropped objects go to a reuse cache when one exists, otherwise to
 * Callback.DeleteData. CanUndo needs the cursor above 0, so the first entry acts as a base state.
 */
package cn.garmevio.tianutils;

import java.util.ArrayList;

public class UndoRedoDataMgr
{
	protected ArrayList<Object> m_arr = new ArrayList<Object>();
	protected ArrayList<Object> m_cache;
	protected Callback m_cb;
	protected int m_index = -1;

	/**
	 * SetDeleteIndex accepts only 0 to m_maxSize - 1; if the value is no longer a valid position,
	 * eviction falls back to index 0.
	 */
	protected int m_delIndex = 0; //超出最大数量时删除的位置，默认删除最早的数据
	protected int m_maxSize;

	public UndoRedoDataMgr(int size, boolean reuse, Callback cb)
	{
		m_maxSize = size;

		if(reuse)
		{
			m_cache = new ArrayList<Object>();
		}

		m_cb = cb;
	}

	public boolean SetDeleteIndex(int index)
	{
		boolean out = false;
		if(index > -1 && index < m_maxSize)
		{
			m_delIndex = index;
			out = true;
		}
		return out;
	}

	public int AddData(Object data)
	{
		//清除当前位置到尾部的数据(undo后再添加数据，则需要清除后面的)
		// 1 2 [3] 4 5
		int startIndex = m_index + 1;
		int len = m_arr.size() - startIndex;
		for(int i = 0; i < len; i++)
		{
			Object temp = m_arr.remove(startIndex);
			if(m_cache != null)
			{
				m_cache.add(temp);
			}
			else if(m_cb != null)
			{
				m_cb.DeleteData(temp);
			}
		}

		m_arr.add(data);
		m_index++;

		//检测添加数据后是否多于最大尺寸，如果多，则删除多出的项
		if(m_maxSize > 0)
		{
			// With m_maxSize 3, adding to [A B C] gives [A B C D]; index 0 is evicted, leaving [B
			// C D] with the cursor at 2.
			len = m_arr.size() - m_maxSize;
			for(int i = 0; i < len; i++)
			{
				int index = 0;
				if(m_delIndex > -1 && m_delIndex < m_arr.size())
				{
					index = m_delIndex;
				}
				Object temp = m_arr.remove(index);
				m_index--;
				if(m_cache != null)
				{
					m_cache.add(temp);
				}
				else if(m_cb != null)
				{
					m_cb.DeleteData(temp);
				}
			}
		}

		return m_index;
	}

	public Object GetReuseData()
	{
		Object out = null;
		if(m_cache != null)
		{
			if(m_cache.size() > 0)
			{
				// Returns the oldest cached object, or null when reuse is off or the cache is
				// empty.
				out = m_cache.remove(0);
			}
		}
		return out;
	}

	/**
	 * @return 是否可以向后回退
	 */
	public boolean CanUndo()
	{
		boolean out = false;
		if(m_index > 0)
		{
			out = true;
		}
		return out;
	}

	public boolean CanRedo()
	{
		boolean out = false;
		if(m_index + 1 < m_arr.size())
		{
			out = true;
		}
		return out;
	}

	public Object Undo()
	{
		Object out = null;
		if(CanUndo())
		{
			m_index--;
			out = m_arr.get(m_index);
		}
		return out;
	}

	/**
	 * Returns the first entry only when an undo is possible, so a history of one entry gives null.
	 */
	public Object getOrigin()
	{
		Object out = null;
		if(CanUndo())
		{
			out = m_arr.get(0);
		}
		return out;
	}

	public Object Redo()
	{
		Object out = null;
		if(CanRedo())
		{
			m_index++;
			out = m_arr.get(m_index);
		}
		return out;
	}

	/**
	 * 当前位置
	 * @return
	 */
	public int GetCurrentIndex()
	{
		//获取当前位置
		return m_index;
	}

	/**
	 * 总数量
	 * @return
	 */
	public int GetSize()
	{
		return m_arr.size();
	}

	public Object GetData(int index)
	{
		Object out = null;
		if(-1 < index && index < m_arr.size())
		{
			out = m_arr.get(index);
		}
		return out;
	}

	public Object GetCurrentData()
	{
		return GetData(m_index);
	}

	/**
	 * 跳到指定位置
	 * @param index
	 * @return
	 */
	public Object SetIndex(int index)
	{
		Object out = null;
		if(-1 < index && index < m_arr.size())
		{
			m_index = index;
			out = m_arr.get(m_index);
		}
		return out;
	}

	/**
	 * Objects in both the history and the reuse cache go to the callback, and the cursor returns
	 * to -1.
	 */
	public void ClearAll()
	{
		if(m_arr != null)
		{
			int len = m_arr.size();
			for(int i = 0; i < len; i++)
			{
				Object temp = m_arr.remove(0);
				if(m_cb != null)
				{
					m_cb.DeleteData(temp);
				}
			}
		}

		if(m_cache != null)
		{
			int len = m_cache.size();
			for(int i = 0; i < len; i++)
			{
				Object temp = m_cache.remove(0);
				if(m_cb != null)
				{
					m_cb.DeleteData(temp);
				}
			}
		}

		m_index = -1;
	}

	public interface Callback
	{
		void DeleteData(Object data);
	}
}
