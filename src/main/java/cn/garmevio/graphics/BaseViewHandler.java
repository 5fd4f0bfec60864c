/*
 * Stores drawing state that the view sets from outside and the drawing thread reads while it
 * handles messages on its looper. A bitmap background is kept as a repeating BitmapShader.
 */
package cn.garmevio.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;

/**
 * The drawing thread's handler of a surface view: the size to draw, whether drawing is on, and
 * the background (a colour, or a bitmap tiled over it). THREAD_LOCK guards a frame.
 */
public class BaseViewHandler extends Handler
{
	public final Object THREAD_LOCK = new Object();

	protected int m_w;
	protected int m_h;
	protected boolean m_cmdEnabled;
	protected int m_bkColor;
	protected BitmapShader m_bkBmpShader;

	public BaseViewHandler(Looper looper)
	{
		super(looper);
	}

	/**
	 * Stores the size only; nothing is redrawn here.
	 */
	public void SetSize(int w, int h)
	{
		m_w = w;
		m_h = h;
	}

	/**
	 * Drawing is skipped while off (before the surface exists and after it is gone).
	 */
	public void SetCmdEnabled(boolean enabled)
	{
		m_cmdEnabled = enabled;
	}

	public void SetBkColor(int color)
	{
		m_bkColor = color;
	}

	/**
	 * A tiled background bitmap, drawn in place of the colour; null goes back to the colour.
	 */
	public void SetBkBmp(Bitmap bmp)
	{
		// The shader is made once here, not per frame, and it tiles the bitmap in both directions.
		m_bkBmpShader = bmp != null ? new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) : null;
	}
}
