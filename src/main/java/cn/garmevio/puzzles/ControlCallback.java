/*
 * A stateless callback: the caller hands back its own info object and a target size and gets a new
 * bitmap for each of four uses.
 */
package cn.garmevio.puzzles;

import android.graphics.Bitmap;

/**
 * Makes the bitmaps a core view shows and outputs from what its images and pendants were made of.
 */
public interface ControlCallback
{
	/**
	 * The image for showing, fitting w x h.
	 */
	Bitmap MakeShowImg(Object info, int w, int h);

	/**
	 * The pendant counterpart of MakeShowImg, taking the same info object and size.
	 */
	Bitmap MakeShowPendant(Object info, int w, int h);

	/**
	 * The image for the output, at w x h pixels.
	 */
	Bitmap MakeOutputImg(Object info, int w, int h);

	/**
	 * The pendant counterpart of MakeOutputImg.
	 */
	Bitmap MakeOutputPendant(Object info, int w, int h);
}
