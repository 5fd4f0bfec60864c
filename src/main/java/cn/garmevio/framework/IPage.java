/*
 * Binds a page view to the site that made it, kept in m_site, and adds the hooks the framework
 * calls as the stack changes.
 */
package cn.garmevio.framework;

import android.content.Context;

import java.util.HashMap;

/**
 * The page of a site: it gets the site's params, is told when a page above it returns and is
 * closed when it leaves the stack.
 */
public abstract class IPage extends BasePage
{
	protected BaseSite m_site;

	public IPage(Context context, BaseSite site)
	{
		super(context);
		m_site = site;
	}

	public abstract void SetData(HashMap<String, Object> params);

	/**
	 * The back key on this page.
	 */
	public abstract void onBack();

	public void onClose()
	{
	}

	/**
	 * A popup closed over this page; siteID is the id of the site that was on top.
	 */
	public void onPageResult(int siteID, HashMap<String, Object> params)
	{
	}

	/**
	 * This page was gone back to; siteID is the id of the site that was on top.
	 */
	public void onBackResult(int siteID, HashMap<String, Object> params)
	{
	}
}
