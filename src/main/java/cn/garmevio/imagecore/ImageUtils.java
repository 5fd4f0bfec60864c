/*
 * Exposes a native image library to Java: the static block loads the BeautyImage library when the
 * class is first initialized, and the native methods test a file's format, decode files or JPEG
 * bytes into Bitmaps at a sample size, encode Bitmaps to files or JPEG bytes, and read or write
 * GIFs through numbered step calls. Init has an empty body, so calling it only forces that class
 * initialization and library load.
 */
package cn.garmevio.imagecore;

import android.graphics.Bitmap;

public class ImageUtils
{
	static
	{
		System.loadLibrary("BeautyImage");
	}
	
	public static void Init()
	{
	}
	
	/**
	 * 生成ARGB_8888的bitmap
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap CreateBmp(int w, int h)
	{
		Bitmap bitmap = null;

		// The bitmap is mutable and uses four bytes per pixel; createBitmap throws if w or h is
		// not positive.
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		
		return bitmap;
	}

	public static native int CheckIfFastBmp(String path);
	public static native int CheckIfBmp(String path);
	public static native int CheckIfJpg(String path);
	public static native int CheckIfPng(String path);
	public static native int CheckIfGif(String path);
	
	public static native Bitmap ReadFastBmp(String path, int sample_size);
	public static native Bitmap ReadBmp(String path, int sample_size);
	public static native Bitmap ReadJpg(String path, int sample_size);
	public static native Bitmap ReadPng(String path, int sample_size);
	
	public static native int WriteFastBmp(Bitmap bmp, int stride, String path);
	public static native int WriteBmp(Bitmap bmp, int stride, String path);
	public static native int WriteJpg(Bitmap bmp, int quality, String path);
	public static native int WritePng(Bitmap bmp, int color_num, String path);

	/**
	 * These GIF calls pass no handle between them, so the decoder state they share is kept inside
	 * the native library from one call to the next.
	 */
	public static native int ReadGif_Step1Path(String path);
	public static native int ReadGif_Step2GetW();
	public static native int ReadGif_Step2GetH();
	public static native int ReadGif_Step2GetFrames();
	public static native int ReadGif_Step3GetDelay(int index);
	public static native int ReadGif_Step3Draw2Bmp(int index, Bitmap bmp);
	public static native int ReadGif_Step4DestroyImage();
	
	public static native int WriteGif_Step1Path(String path, int loop, int transparent_index);
	public static native int WriteGif_Step2AddImage(Bitmap bmp, int delay);
	public static native int WriteGif_Step3Finish();
	
	public static native byte[] JpgEncode(Bitmap bmp, int quality);
	public static native Bitmap DecodeJpg(byte[] data, int sample_size);
}
