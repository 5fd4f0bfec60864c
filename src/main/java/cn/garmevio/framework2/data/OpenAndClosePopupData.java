/*
 * Records an openAndClosePopup jump: newLink, a layer count, the site class to open, its params
 * and an AnimatorHolder.
 */
package cn.garmevio.framework2.data;

import android.content.Context;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BaseSite;

import java.util.HashMap;

public class OpenAndClosePopupData extends SiteJumpData
{
	public boolean mNewLink;
	public int mLayerNum;
	public Class<? extends BaseSite> mSiteClass;
	public HashMap<String, Object> mParams;
	public AnimatorHolder mHolder;

	/**
	 * Only the type tag is set, mNewLink stays false, mLayerNum stays 0 and the rest stay null.
	 */
	public OpenAndClosePopupData()
	{
		super(SiteJumpType.openAndClosePopup);
	}

	public OpenAndClosePopupData(Context context, boolean newLink, int layerNum, Class<? extends BaseSite> siteClass, HashMap<String, Object> params, AnimatorHolder holder)
	{
		super(SiteJumpType.openAndClosePopup);
		this.mContext = context;
		this.mNewLink = newLink;
		this.mLayerNum = layerNum;
		this.mSiteClass = siteClass;
		this.mParams = params;
		this.mHolder = holder;
	}
}
