/*
 * Keeps nothing itself: its one method forwards to CreateFixBitmapV2, reordering the arguments and
 * always passing FLIP_NONE.
 */
package cn.garmevio.tianutils;

import android.graphics.Bitmap;

/**
 * The older bitmap maker; it hands on to MakeBmpV2.
 */
public class MakeBmp
{
	/**
	 * Fills outW x outH with img, cropping what overflows; posType takes MakeBmpV2's POS_* flags.
	 */
	public static Bitmap CreateFixBitmap(Bitmap img, int outW, int outH, int posType, int rotation, Bitmap.Config config)
	{
		return MakeBmpV2.CreateFixBitmapV2(img, rotation, MakeBmpV2.FLIP_NONE, posType, outW, outH, config);
	}
}
