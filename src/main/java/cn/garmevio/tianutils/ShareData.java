/*
 * The static fields hold the sizes only once InitData has been called with an activity. Before
 * that, widths and heights read 0 and the scale stays 2, so PxToDpi_xhdpi returns its input
 * unchanged.
 */
package cn.garmevio.tianutils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Screen sizes of the device, read from an activity's display, and the conversion of sizes drawn
 * for an xhdpi screen (density 2) to this one.
 */
public class ShareData
{
	public static int m_screenWidth;
	public static int m_screenHeight;
	/**
	 * The whole screen, system bars included.
	 */
	public static int m_screenRealWidth;
	public static int m_screenRealHeight;
	/**
	 * Display density: 2 on an xhdpi screen.
	 */
	public static float m_resScale = 2f;

	public static void InitData(Activity ac)
	{
		Display display = ac.getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		m_screenWidth = dm.widthPixels;
		m_screenHeight = dm.heightPixels;
		// density is the dp-to-px factor of the display.
		m_resScale = dm.density;
		// The same metrics object is refilled with the full display size after the usable size has
		// been copied out.
		display.getRealMetrics(dm);
		m_screenRealWidth = dm.widthPixels;
		m_screenRealHeight = dm.heightPixels;
	}

	public static int getScreenW()
	{
		return m_screenWidth;
	}

	/**
	 * A size in px of an xhdpi design to px of this screen.
	 */
	public static int PxToDpi_xhdpi(int size)
	{
		// Example: 100 px on a density 3 screen gives round(100 * 3 / 2) = 150.
		return Math.round(size * m_resScale / 2f);
	}
}
