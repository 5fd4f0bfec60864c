/*
 * Static helpers that measure and move points where the x and y units may differ in scale.
 */
package cn.garmevio.dynamicSticker;

import android.graphics.PointF;

/**
 * Geometry of face points and sticker quads.
 */
public class PointsUtils
{
	public static float getDistance(PointF a, PointF b)
	{
		return getDistance(a, b, 1f, 1f);
	}

	/**
	 * The distance with x and y first scaled by their ratios, so that units of the two axes match.
	 */
	public static float getDistance(PointF a, PointF b, float dxRatio, float dyRatio)
	{
		float dx = (b.x - a.x) * dxRatio;
		float dy = (b.y - a.y) * dyRatio;
		return (float)Math.sqrt(dx * dx + dy * dy);
	}

	public static PointF getCenterPoint(PointF a, PointF b)
	{
		return new PointF((a.x + b.x) / 2f, (a.y + b.y) / 2f);
	}

	/**
	 * Turns the points (x, y pairs) about (cx, cy) by angle radians. y offsets are divided by ratio
	 * (the width over height of the view, as the quad lies) before turning and multiplied after, so
	 * the turn is true on screen. A quad mirrored before turning is mirrored back: in x for
	 * orientation 1, in y for 3. Offsets from the centre are then scaled by sx, sy.
	 */
	public static float[] rotate(float[] points, float cx, float cy, float angle, float ratio, int orientation, float sx, float sy)
	{
		float cos = (float)Math.cos(angle);
		float sin = (float)Math.sin(angle);
		float[] out = new float[points.length];
		// Only whole pairs are read; a trailing odd value stays 0 in the output.
		for(int i = 0; i + 1 < points.length; i += 2)
		{
			float dx = points[i] - cx;
			float dy = (points[i + 1] - cy) / ratio;
			float x = (dx * cos - dy * sin) * sx;
			// Example: point (1, 0), centre (0, 0), angle π/2, ratio 0.5, both scales 1: dx is 1
			// and dy 0, so x is about 0 and y is 1 × 0.5 = 0.5.
			float y = (dx * sin + dy * cos) * ratio * sy;
			out[i] = orientation == 1 ? -(cx + x) : cx + x;
			out[i + 1] = orientation == 3 ? -(cy + y) : cy + y;
		}
		return out;
	}
}
