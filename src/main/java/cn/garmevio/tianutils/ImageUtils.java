/*
 * Static and stateless; each helper works only on its arguments and returns a new value.
 */
package cn.garmevio.tianutils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Small geometry and bitmap helpers of the list and preview views.
 */
public class ImageUtils
{
	/**
	 * Length of the vector (dx, dy), e.g. the distance of two fingers.
	 */
	public static float Spacing(float dx, float dy)
	{
		// Example: dx 3 and dy 4 give 5.
		return (float)Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * A copy of bmp with its corners rounded to radius px, transparent outside.
	 */
	public static Bitmap MakeRoundBmp(Bitmap bmp, float px)
	{
		// ARGB_8888 keeps an alpha channel, so the cut corners can stay transparent.
		Bitmap out = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
		Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
		// With CLAMP, the shader paints bmp at its own size from the canvas origin. The round rect
		// covers exactly that area, so no edge pixels are stretched.
		pt.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(out).drawRoundRect(new RectF(0, 0, bmp.getWidth(), bmp.getHeight()), px, px, pt);
		return out;
	}
}
