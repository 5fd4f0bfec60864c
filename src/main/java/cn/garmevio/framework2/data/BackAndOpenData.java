/*
 * Records a backAndOpen jump: a back site class, an open site class with its params map, and an
 * AnimatorHolder.
 */
package cn.garmevio.framework2.data;

import android.content.Context;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BaseSite;

import java.util.HashMap;

public class BackAndOpenData extends SiteJumpData
{
	public Class<? extends BaseSite> mBackClass;
	public Class<? extends BaseSite> mOpenClass;
	public HashMap<String, Object> mOpenParams;
	public AnimatorHolder mHolder;

	/**
	 * The no-argument form sets only the type tag, so every other field, mContext included, stays
	 * null.
	 */
	public BackAndOpenData()
	{
		super(SiteJumpType.backAndOpen);
	}

	public BackAndOpenData(Context context, Class<? extends BaseSite> backClass, Class<? extends BaseSite> openClass, HashMap<String, Object> openParams, AnimatorHolder holder)
	{
		super(SiteJumpType.backAndOpen);
		this.mContext = context;
		this.mBackClass = backClass;
		this.mOpenClass = openClass;
		this.mOpenParams = openParams;
		this.mHolder = holder;
	}
}
