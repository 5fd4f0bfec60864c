/*
 * A copy stage like DefaultFilter, kept as a type of its own for the chain's last step.
 */
package cn.garmevio.glfilter;

import android.content.Context;

/**
 * The end of the chain: draws the finished frame to the screen and to the record buffer.
 */
public class LastFilter extends DefaultFilter
{
	public LastFilter(Context context)
	{
		super(context);
	}
}
