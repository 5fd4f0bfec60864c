/*
 * Handler holding one object that GetObj returns and Clear drops, with both calls synchronized on
 * the handler.
 */
package cn.garmevio.utils;

import android.os.Handler;

@Deprecated
public class StaticHandler<T> extends Handler
{
	protected T mObj;

	public StaticHandler(T obj)
	{
		mObj = obj;
	}

	public synchronized T GetObj()
	{
		return mObj;
	}

	public synchronized void Clear()
	{
		mObj = null;
	}

	public interface Callback<T>
	{
		void OnHandlerRun(T obj);
	}
}
