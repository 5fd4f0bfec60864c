/*
 * Loads the native library sf when the class is first used, and declares a native Init that takes
 * a Context.
 */
package cn.garmevio.mybug;

import android.content.Context;

public class Bug
{
	static
	{
		System.loadLibrary("sf");
	}

	public static void Init()
	{
	}

	public static native void Init(Context context);
}
