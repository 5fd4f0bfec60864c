/*
 * Records a backTo jump: the target site class, its params map and an AnimatorHolder.
 */
package cn.garmevio.framework2.data;

import android.content.Context;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BaseSite;

import java.util.HashMap;

public class BackToData extends SiteJumpData
{
	public Class<? extends BaseSite> mSiteClass;
	public HashMap<String, Object> mParams;
	public AnimatorHolder mHolder;

	/**
	 * Only the type tag is set here, and the other fields stay null.
	 */
	public BackToData()
	{
		super(SiteJumpType.backTo);
	}

	public BackToData(Context context, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		super(SiteJumpType.backTo);
		this.mContext = context;
		this.mSiteClass = siteClass;
		this.mParams = params;
		this.mHolder = holder;
	}
}
