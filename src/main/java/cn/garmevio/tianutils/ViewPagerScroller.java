/*
 * Overrides only startScroll with a duration, replacing whatever duration the caller passes with
 * SCROLL_DURATION, 800 ms.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.widget.Scroller;

/**
 * The scroller LoopViewPager puts into its pager so that each page turn takes the same, slower
 * time.
 */
public class ViewPagerScroller extends Scroller
{
	public static final int SCROLL_DURATION = 800;

	public ViewPagerScroller(Context context)
	{
		super(context);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration)
	{
		super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
	}
}
