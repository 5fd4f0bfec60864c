/*
 * Every hook is empty and every boolean hook returns false, so a page that overrides nothing
 * consumes no key or result.
 */
package cn.garmevio.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * A page view that follows its activity: the framework hands on the activity's life cycle, keys and
 * results to each page it shows.
 */
public class BasePage extends FrameLayout
{
	public BasePage(Context context)
	{
		super(context);
	}

	public void onCreate(Bundle savedInstanceState)
	{
	}

	public void onStart()
	{
	}

	public void onRestart()
	{
	}

	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
	}

	public void onResume()
	{
	}

	public void onPause()
	{
	}

	public void onSaveInstanceState(Bundle outState)
	{
	}

	public void onStop()
	{
	}

	public void onDestroy()
	{
	}

	/**
	 * @return true when the page consumed the key
	 */
	public boolean onActivityKeyDown(int keyCode, KeyEvent event)
	{
		return false;
	}

	/**
	 * As with onActivityKeyDown, this returns true when the page consumed the key.
	 */
	public boolean onActivityKeyUp(int keyCode, KeyEvent event)
	{
		return false;
	}

	/**
	 * @return true when the page consumed the result
	 */
	public boolean onActivityResult_2(int requestCode, int resultCode, Intent data)
	{
		return false;
	}
}
