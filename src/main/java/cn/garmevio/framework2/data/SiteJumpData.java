/*
 * Base jump record: a type tag fixed at construction, plus a Context.
 */
package cn.garmevio.framework2.data;

import android.content.Context;

public class SiteJumpData
{
	public SiteJumpData(SiteJumpType type)
	{
		this.mType = type;
	}
	public SiteJumpType mType;
	public Context mContext;
}
