/*
 * Records an open jump: the newLink flag, the site class, its params map and an AnimatorHolder.
 */
package cn.garmevio.framework2.data;

import android.content.Context;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BaseSite;

import java.util.HashMap;

public class OpenData extends SiteJumpData
{
	public boolean mNewLink;
	public Class<? extends BaseSite> mSiteClass;
	public HashMap<String, Object> mParams;
	public AnimatorHolder mHolder;

	/**
	 * Only the type tag is set, mNewLink stays false and the other fields stay null.
	 */
	public OpenData()
	{
		super(SiteJumpType.open);
	}

	public OpenData(Context context, boolean newLink, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		super(SiteJumpType.open);
		this.mContext = context;
		this.mNewLink = newLink;
		this.mSiteClass = siteClass;
		this.mParams = params;
		this.mHolder = holder;
	}
}
