/*
 * Loads the native library named utilitys when the class initializes and exposes three static
 * native methods whose work is done in that library.
 */
package cn.garmevio.utils;

import android.graphics.Bitmap;

public class JniUtils
{
	static
	{
		System.loadLibrary("utilitys");
	}

	public static native void yuv2rgb(int width, int height, int orientation, byte[] yuv, int[] rgb);

	public static native boolean getMaskedBitmap(Bitmap src, Bitmap mask);

	public static native boolean imgFilter(String dstPath);
}
