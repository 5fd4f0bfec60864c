/*
 * Abstract page factory that remembers its id and its opening params.
 */
package cn.garmevio.framework;

import android.content.Context;

import java.util.HashMap;

/**
 * One entry of a layer's page stack: it keeps its id and the params it was opened with, and makes
 * its page again whenever the framework shows it.
 */
public abstract class BaseSite
{
	public final int m_id;
	/**
	 * Set after construction, since MakeSite passes no params.
	 */
	public HashMap<String, Object> m_inParams;

	public BaseSite(int id)
	{
		m_id = id;
	}

	public abstract IPage MakePage(Context context);

	/**
	 * Sites are built through their no-argument constructor.
	 */
	public static BaseSite MakeSite(Class<? extends BaseSite> siteClass)
	{
		try
		{
			// Any failure, such as a missing public no-argument constructor, comes out as a
			// RuntimeException naming the class.
			return siteClass.newInstance();
		}
		catch(Exception e)
		{
			throw new RuntimeException("can't make site " + siteClass, e);
		}
	}
}
