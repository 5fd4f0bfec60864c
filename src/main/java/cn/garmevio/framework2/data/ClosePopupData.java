/*
 * Records a closePopup jump: a params map, a layer count and an AnimatorHolder.
 */
package cn.garmevio.framework2.data;

import android.content.Context;

import cn.garmevio.framework.AnimatorHolder;

import java.util.HashMap;

public class ClosePopupData extends SiteJumpData
{
	public HashMap<String, Object> mParams;
	public int mLayerNum;
	public AnimatorHolder mHolder;

	/**
	 * Only the type tag is set, mLayerNum stays 0 and the other fields stay null.
	 */
	public ClosePopupData()
	{
		super(SiteJumpType.closePopup);
	}

	public ClosePopupData(Context context, HashMap<String, Object> params, int layerNum, AnimatorHolder holder)
	{
		super(SiteJumpType.closePopup);
		this.mContext = context;
		this.mParams = params;
		this.mLayerNum = layerNum;
		this.mHolder = holder;
	}
}
